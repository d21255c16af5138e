/*
 * Receives interstitial events for the shared AdManager. It passes dismissals to the manager's
 * callback, reloads once after a failed load using the manager's retry flag, and logs the other
 * events.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;

    public InterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if(adManager.interstitialCallback != null) {
            // The null check means a dismissal does nothing when no caller has set a callback.
            adManager.interstitialCallback.onDismissed();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        if(!adManager.interstitialRetried) {
            // The flag is set before reloading, so an error from the retry itself does not start
            // another reload.
            adManager.interstitialRetried = true;
            adManager.interstitialAd.loadAd();
        }
        Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * A successful load uses up the retry, so a later error on this ad is only logged and does not
     * reload.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        adManager.interstitialRetried = true;
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }
}
