/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: shows its placement id while its container shows it. */
public class AdView extends TextView implements Ad {
    private final LoadableAd ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText(placementId);
        // TextView.setHeight takes pixels, while the SDK's 50 is in density-independent pixels.
        setHeight(adSize.height);
        ad = new LoadableAd(placementId) {
        };
    }

    public void setAdListener(AdListener listener) {
        ad.listener = listener;
    }

    public void loadAd() {
        ad.loadAd();
    }

    public void destroy() {
        ad.destroy();
    }
}
