/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An empty frame; the SDK's view shows the ad's icon.
 */
public class AdIconView extends MediaView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
