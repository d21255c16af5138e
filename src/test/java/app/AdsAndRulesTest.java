/*
 * Robolectric tests of the ad rules on the coin and spin screens and of the reward cache timing,
 * built on AppTestBase's menu launch, mock server and remote values. Each test first appends
 * remote keys to config, then opens a screen through the menu, then drives the main looper with
 * idle or idleUntil, so queued ad callbacks and server answers run in a set order. Ad state is
 * read through AdManager's singleton, which AppTestBase clears before each test.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.CoinActivity;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.SpinActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Collections;

import ads.AdManager;

import static org.junit.Assert.*;

/** Ads on the reward screens, and the rules that the reward screens rest on. */
public class AdsAndRulesTest extends AppTestBase {

    /**
     * Remote values must be added before open, since launch writes config to the file the app
     * reads at start.
     */
    void adsOn(String banner, String full) {
        config.add("show_ads=1");
        config.add("key_banner_fan=" + banner);
        config.add("key_full_fan=" + full);
    }

    @Test
    public void adsOnShowTheBannerAndTheInterstitialThatFinishesTheScreen() throws Exception {
        adsOn("banner-placement", "full-placement");
        CoinActivity screen = open(R.id.layoutCoin, CoinActivity.class);
        // rewardList fills as soon as the answer arrives, but with ads on, the adapter stays empty
        // until one more second of looper time has passed.
        idleUntil(() -> !screen.rewardList.isEmpty());
        LinearLayout banner = screen.findViewById(R.id.banner_container);
        assertTrue(banner.isShown());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(screen.adapter.rewards.isEmpty());
        idle(Duration.ofSeconds(1));
        assertEquals(2, rows(screen.recyclerView).size());

        assertTrue(AdManager.getInstance().interstitialAd.isAdLoaded());
        screen.onBackPressed();
        // With an interstitial loaded, the back press does not finish the screen at once.
        // Finishing waits for the tasks that idle(Duration.ZERO) then runs, and it uses up the
        // loaded ad.
        assertFalse(screen.isFinishing());
        idle(Duration.ZERO);
        assertTrue(screen.isFinishing());
        assertFalse(AdManager.getInstance().interstitialAd.isAdLoaded());
    }

    /** The first show, then none until the interval has passed since the stored time. */
    @Test
    public void interstitialShowsFirstThenOnlyAfterTheInterval() throws Exception {
        adsOn("banner-placement", "full-placement");
        SpinActivity first = open(R.id.layoutSpin, SpinActivity.class);
        first.onBackPressed();
        // The first back press shows the interstitial and stores its time under the file and key
        // time, so the interval has not passed right after.
        long shown = context.getSharedPreferences("time", 0).getLong("time", 0);
        assertTrue(shown > 0);
        assertFalse(AppUtils.isIntervalPassed(context, "time"));

        SpinActivity second = open(R.id.layoutSpin, SpinActivity.class);
        second.onBackPressed();
        // Within the interval, the back press finishes at once, the loaded ad is kept and the
        // stored time is left alone.
        assertTrue(second.isFinishing());
        assertTrue(AdManager.getInstance().interstitialAd.isAdLoaded());
        assertEquals(shown, context.getSharedPreferences("time", 0).getLong("time", 0));

        // Moving the time back by exactly INTERSTITIAL_INTERVAL makes now minus the stored time at
        // least 180000 ms, since now is never before shown, so the >= check passes.
        context.getSharedPreferences("time", 0).edit().putLong("time", shown - AppUtils.INTERSTITIAL_INTERVAL).commit();
        assertTrue(AppUtils.isIntervalPassed(context, "time"));
        SpinActivity third = open(R.id.layoutSpin, SpinActivity.class);
        third.onBackPressed();
        assertFalse(AdManager.getInstance().interstitialAd.isAdLoaded());
        assertTrue(context.getSharedPreferences("time", 0).getLong("time", 0) >= shown);
    }

    /** Both ads retry once; the banner stays hidden and a back press closes the screen at once. */
    @Test
    public void failedAdsRetryOnceThenHideTheBannerAndLetBackClose() throws Exception {
        // Empty placement keys make both ad loads fail; the test expects one retry for each and
        // then no ad.
        adsOn("", "");
        CoinActivity screen = open(R.id.layoutCoin, CoinActivity.class);
        AdManager adManager = AdManager.getInstance();
        assertTrue(adManager.bannerRetried);
        assertTrue(adManager.interstitialRetried);
        assertEquals(View.GONE, screen.findViewById(R.id.banner_container).getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The server at most once a minute, the cache in between. */
    @Test
    public void viewModelsAskTheServerOnceAMinuteAndTheCacheBetween() throws Exception {
        SpinActivity screen = open(R.id.layoutSpin, SpinActivity.class);
        idleUntil(() -> !screen.rewardList.isEmpty());
        int requests = server.getRequestCount();
        // Replacing spins with cached in the body makes the row read 5 cached, so the rows show
        // which source was used.
        String cached = SPINS.replace("spins", "cached");
        context.getSharedPreferences("save_spin_json_text", 0).edit().putString("save_spin_json_text", cached).commit();
        // Within a minute of the last answer, the refresh reads the overwritten cache and sends no
        // request.
        screen.viewModel.refreshRewards(screen.serverUrl);
        idle(Duration.ZERO);
        assertEquals(Collections.singletonList("5 cached"), rows(screen.rvSpinList));

        // Moving the last update back 61 s puts it just past one minute, so the next refresh asks
        // the server exactly once and its list replaces the cached one.
        age("last_time_update_spin", 61);
        screen.viewModel.refreshRewards(screen.serverUrl);
        idleUntil(() -> server.getRequestCount() > requests && screen.spinAdapter.rewards.get(0).getTitle().equals("5 spins"));
        assertEquals(requests + 1, server.getRequestCount());
        assertEquals(Collections.singletonList("5 spins"), rows(screen.rvSpinList));
    }
}
