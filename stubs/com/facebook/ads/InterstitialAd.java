/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad: show() reports it displayed, then dismissed. */
public class InterstitialAd extends LoadableAd {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
        post(() -> interstitialListener.onInterstitialDisplayed(this));
        // Dismissed straight after display, with no screen shown; the SDK dismisses when the user
        // closes the ad.
        post(() -> interstitialListener.onInterstitialDismissed(this));
        return true;
    }
}
