/*
 * Holds one shared set of banner, interstitial and native ad objects, plus the retry flags and
 * dismiss callback that the listener classes in this package read and write. Loading a banner
 * builds its view and attaches it to the activity's banner container, which stays hidden until an
 * ad arrives. Showing an interstitial calls the dismiss callback at once when no loaded ad exists,
 * so the caller continues the same way whether or not an ad appeared.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.jalvivik.coinmasterfreespins.spinlink.R;

public class AdManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static AdManager instance;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    /**
     * Each flag allows at most one reload after an error. A successful load also sets the flag, so
     * later errors stop retrying.
     */
    public boolean bannerRetried = false, interstitialRetried = false;
    /**
     * Called by InterstitialListener when an ad is dismissed, and by showInterstitial when there
     * is nothing ready to show.
     */
    public OnDismissListener interstitialCallback;

    // Called when an interstitial is dismissed or could not be shown
    public interface OnDismissListener {
        void onDismissed();
    }

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /********************** BANNER ADS *************************/
    public void loadBanner(Activity activity, String bannerPlacementId) {
        bannerAd = new AdView(activity, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        // The container stays hidden until onAdLoaded, so a failed or pending banner takes up no
        // space on screen.
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.addView(bannerAd);

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The first error starts one more loadAd with this same listener. A second error
                // finds the flag already set, so it only hides the container.
                if(!bannerRetried) {
                    bannerRetried = true;
                    bannerAd.loadAd();
                }
                activity.findViewById(R.id.banner_container).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FBAudienceNetwork", "Banner ad showed");
                bannerRetried = true;
                activity.findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        bannerAd.loadAd();
    }

    public void destroyBanner() {
        if(bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /* start methods on Interstitial ads */
    public void showInterstitial() {
        // Showing is allowed only once loading has finished. Otherwise the callback runs right
        // away, as if the ad had been dismissed.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            Log.d("FBAudienceNetwork", "Interstitial ad showed");
            interstitialAd.show();
        } else {
            interstitialCallback.onDismissed();
        }
    }

}
