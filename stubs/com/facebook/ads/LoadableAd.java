/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * What the ad formats share: a load answers on the main thread as a network would, failing for a
 * missing or empty placement id; a destroyed ad reports nothing more.
 */
abstract class LoadableAd implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded, destroyed;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError("No fill: missing placement id"));
            } else {
                // Any non-empty id always loads; the SDK can also fail for a valid id, for example
                // with no fill.
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                event.run();
            }
        });
    }
}
