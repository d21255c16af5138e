/*
 * Renders the native ad stored in AdManager into the activity's native ad container. When a load
 * succeeds and the callback is for the manager's current ad, it inflates a row layout and adds an
 * ad options view. It then fills the title, body, social context, call-to-action and sponsored
 * label from the ad and makes the title and button clickable. Errors hide the container, and the
 * other events only log. The manager's nativeAd must be set before loading, or onAdLoaded ignores
 * the callback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.jalvivik.coinmasterfreespins.spinlink.R;

import java.util.ArrayList;
import java.util.List;

public class NativeListener implements NativeAdListener {

    public final Activity activity;
    public final AdManager adManager;

    public NativeListener(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.getErrorMessage());
        // findViewById returns null when the activity's layout has no view with this id, so the
        // check avoids a crash on screens without the container.
        FrameLayout nativeAdContainer = activity.findViewById(R.id.layout_native_ad_container);
        if(nativeAdContainer != null) {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        FrameLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // Screens without the container skip rendering but still log the load.
        if (nativeAdContainer != null) {
            // The container becomes visible before the ad check, so it shows even when the
            // callback is then ignored.
            nativeAdContainer.setVisibility(View.VISIBLE);
            if (adManager.nativeAd == null || adManager.nativeAd != ad) {
                // ignore callbacks for any ad other than the current one
                return;
            }
            // Inflate Native Ad into Container
            adManager.nativeAdLayout = (NativeAdLayout) nativeAdContainer;
            // Renders into the container just stored in the manager, so other code can reach the
            // same layout through adManager.nativeAdLayout.
            inflateAd(adManager.nativeAd, adManager.nativeAdLayout, activity);
        }
        // Native ad is loaded and ready to be displayed
        Log.d("FBAudienceNetwork", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    /**
     * Rebuilds the ad's views each time it runs. It drops the previous registration, inflates and
     * adds a new row, binds the metadata, and registers the views for interaction. The ad choices
     * container is found through the activity, which works because the new row has already been
     * added to a container inside the activity's view tree.
     */
    private void inflateAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout, Activity activity) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing the parent with attachToRoot false gives the row layout params from the
        // container, while addView below attaches it, so the row is added only once.
        adManager.nativeAdView = (LinearLayout) inflater.inflate(R.layout.fan_native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adManager.nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Clearing first drops any options view left from an earlier ad, so only one is shown, at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adManager.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adManager.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adManager.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adManager.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adManager.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adManager.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adManager.nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adManager.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
