/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad's choices mark. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // Just an "i" label with no click action; the SDK shows a tappable AdChoices icon.
        setText("i");
    }
}
