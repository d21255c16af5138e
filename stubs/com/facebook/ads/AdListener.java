/* Stand-in for the Audience Network ad SDK (com.facebook.ads), which can not be had here: only the
 * members that the app calls, loading and showing placeholder ads on this device. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
