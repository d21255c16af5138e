/*
 * Robolectric tests of CoinActivity and SpinActivity. Each opens a screen from the menu, waits
 * with idleUntil for the server's answer to reach the adapter, then checks rows, cached JSON,
 * started intents, dialogs and toasts. Several tests swap the coins or spins response, take the
 * network down, age the cache time or clear preferences before the next step, so the order of
 * statements in each test matters. The cache lives in one-key preference files such as
 * save_coin_json_text and last_time_update_coin.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.CoinActivity;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.MainActivity;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.SpinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.*;

/** The coin and spin screens: loading, caching, opening a reward and their error paths. */
public class RewardScreenTest extends AppTestBase {

    CoinActivity coinScreen() throws Exception {
        CoinActivity screen = open(R.id.layoutCoin, CoinActivity.class);
        // Waits for the adapter rather than only the screen's list, so rows can be read at once.
        idleUntil(() -> !screen.adapter.rewards.isEmpty());
        return screen;
    }

    @Test
    public void coinScreenListsAndCachesTheServersRewards() throws Exception {
        CoinActivity screen = coinScreen();
        assertEquals(Arrays.asList("10 coins", "20 coins"), rows(screen.recyclerView));
        // Each row's date view shows the reward's created_time as sent.
        assertEquals("2026-12-01", ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.date)).getText().toString());
        // takeRequest gives the first recorded request, the one the screen sent on opening.
        assertEquals("/get-coins", server.takeRequest().getPath());
        assertTrue(context.getSharedPreferences("save_coin_json_text", 0).getString("save_coin_json_text", "").contains("20 coins"));
        // A stored update time above 0 is what later refreshes compare against to choose between
        // the server and the cache.
        assertTrue(context.getSharedPreferences("last_time_update_coin", 0).getLong("last_time_update_coin", 0) > 0);
    }

    @Test
    public void spinScreenListsAndCachesTheServersRewards() throws Exception {
        SpinActivity screen = open(R.id.layoutSpin, SpinActivity.class);
        idleUntil(() -> !screen.spinAdapter.rewards.isEmpty());
        assertEquals(Collections.singletonList("5 spins"), rows(screen.rvSpinList));
        assertEquals("/get-spins", server.takeRequest().getPath());
        assertTrue(context.getSharedPreferences("save_spin_json_text", 0).getString("save_spin_json_text", "").contains("5 spins"));
        assertTrue(context.getSharedPreferences("last_time_update_spin", 0).getLong("last_time_update_spin", 0) > 0);
    }

    @Test
    public void rowTapOpensTheGameWithTheRowsCampaignAndDimsTheRow() throws Exception {
        CoinActivity screen = coinScreen();
        // Lays out the rows first, since getChildAt finds only views that are bound.
        rows(screen.recyclerView);
        screen.recyclerView.getChildAt(1).performClick();
        Dialog dialog = dialog();
        // A tap on a row asks first instead of opening the game at once.
        assertEquals(string(R.string.open_coin_message), text(dialog, MESSAGE));
        dialog.findViewById(R.id.btnPositive).performClick();
        Uri link = startedIntent(screen).getData();
        // The row's token c2 becomes the campaign parameter of the opened link.
        assertEquals("c2", link.getQueryParameter("campaign"));
        assertEquals("FB_PAGE", link.getQueryParameter("media_source"));
        assertFalse(dialog.isShowing());
        // The token's own flag and used are both set; used later lets the rate prompt open.
        assertTrue(context.getSharedPreferences("c2", 0).getBoolean("c2", false));
        assertTrue(context.getSharedPreferences("used", 0).getBoolean("used", false));
        // Rebinding after the tap makes the adapter read the token flag again: the tapped row is
        // dimmed to 0.4 alpha, and the other stays at 1.
        screen.adapter.notifyDataSetChanged();
        rows(screen.recyclerView);
        assertEquals(0.4f, screen.recyclerView.getChildAt(1).getAlpha(), 0.001);
        assertEquals(1f, screen.recyclerView.getChildAt(0).getAlpha(), 0.001);
    }

    @Test
    public void gameNotInstalledToastsAndClearsTheCampaign() throws Exception {
        CoinActivity screen = coinScreen();
        // c1 is set beforehand so the test can see it cleared.
        context.getSharedPreferences("c1", 0).edit().putBoolean("c1", true).commit();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device without the game.
        Shadows.shadowOf(screen.getApplication()).checkActivities(true);
        rows(screen.recyclerView);
        screen.recyclerView.getChildAt(0).performClick();
        Dialog dialog = dialog();
        dialog.findViewById(R.id.btnPositive).performClick();
        assertEquals(string(R.string.game_not_install), ShadowToast.getTextOfLatestToast());
        // Reading with a default of true shows the flag was written as false rather than removed.
        assertFalse(context.getSharedPreferences("c1", 0).getBoolean("c1", true));
        // used stays unset, so a failed open does not count towards the rate prompt.
        assertFalse(context.getSharedPreferences("used", 0).contains("used"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineShowsTheErrorViewAndATapRetriesAfterASecond() throws Exception {
        network(false);
        CoinActivity screen = open(R.id.layoutCoin, CoinActivity.class);
        // Offline, the screen sends no request and shows the error view instead.
        assertTrue(screen.networkErrorContainer.isShown());
        screen.networkErrorContainer.performClick();
        // A tap shows the progress bar for a second; while still offline, the error text comes
        // back after it.
        assertTrue(screen.networkErrorProgressBar.isShown());
        idle(Duration.ofSeconds(1));
        assertTrue(screen.networkErrorLinear.isShown());
        network(true);
        screen.networkErrorContainer.performClick();
        int requests = server.getRequestCount();
        // 900 ms is just under the one-second retry delay, so no request may have gone out yet.
        idle(Duration.ofMillis(900));
        assertEquals(requests, server.getRequestCount());
        idleUntil(() -> !screen.adapter.rewards.isEmpty());
        assertEquals(requests + 1, server.getRequestCount());
        assertFalse(screen.networkErrorContainer.isShown());
        assertEquals(2, rows(screen.recyclerView).size());
    }

    @Test
    public void pullToRefreshToastsOfflineAndReloadsOnline() throws Exception {
        CoinActivity screen = coinScreen();
        // The refresh listener is read by reflection from mListener, so the pull can be triggered
        // without a gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(screen.swipeRefresh, "mListener");
        int requests = server.getRequestCount();
        network(false);
        pull.onRefresh();
        // Offline, the pull only shows a toast and sends nothing.
        assertEquals(string(R.string.no_network_text), ShadowToast.getTextOfLatestToast());
        network(true);
        // Aging the cache by 61 s and serving a one-row answer makes the reload come from the
        // server, which shows as 5 coins.
        age("last_time_update_coin", 61);
        coins = new MockResponse().setBody(SPINS.replace("spins", "coins"));
        pull.onRefresh();
        idleUntil(() -> screen.adapter.rewards.size() == 1);
        assertEquals(requests + 1, server.getRequestCount());
        assertEquals(Collections.singletonList("5 coins"), rows(screen.recyclerView));
    }

    @Test
    public void ratePromptOpensOnResumeOnceUsedAndNotRated() throws Exception {
        // used set and rate unset are the conditions for the prompt on resume.
        context.getSharedPreferences("used", 0).edit().putBoolean("used", true).commit();
        SpinActivity screen = open(R.id.layoutSpin, SpinActivity.class);
        Dialog prompt = dialog();
        assertNotNull(prompt.findViewById(R.id.dialog_ratingbar));
        prompt.findViewById(R.id.btnNegative).performClick();
        assertTrue(context.getSharedPreferences("rate", 0).getBoolean("rate", false));
        // Resetting the shadow makes dialog() null until a new dialog shows, so only the second
        // screen's resume is checked.
        ShadowDialog.reset();
        Robolectric.buildActivity(SpinActivity.class, screen.getIntent()).setup();
        assertNull(dialog());
    }

    @Test
    public void emptyAnswerOpensTheDialogBackToTheMenu() throws Exception {
        // An empty data list counts as no reward.
        coins = new MockResponse().setBody("{\"data\":[]}");
        CoinActivity screen = open(R.id.layoutCoin, CoinActivity.class);
        idleUntil(() -> dialog() != null);
        Dialog dialog = dialog();
        assertEquals(string(R.string.no_reward_message), text(dialog, MESSAGE));
        dialog.findViewById(R.id.btnPositive).performClick();
        Intent intent = startedIntent(screen);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP is tested through a mask, since other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Without a body the cache is republished; a failure republishes it only when there is one. */
    @Test
    public void failedOrEmptyRequestsFallBackToTheCache() throws Exception {
        String cached = SPINS.replace("spins", "cached");
        context.getSharedPreferences("save_spin_json_text", 0).edit().putString("save_spin_json_text", cached).commit();
        // A 500 answer brings no usable body, so the preset cache is shown.
        spins = new MockResponse().setResponseCode(500);
        SpinActivity screen = open(R.id.layoutSpin, SpinActivity.class);
        idleUntil(() -> !screen.spinAdapter.rewards.isEmpty());
        assertEquals(Collections.singletonList("5 cached"), rows(screen.rvSpinList));

        // With the server shut down, the request fails outright; the cleared list filling again
        // shows that the cache was republished.
        server.shutdown();
        screen.rewardList.clear();
        screen.viewModel.refreshRewards(screen.serverUrl);
        idleUntil(() -> screen.rewardList.size() == 1);
        assertEquals(1, screen.rewardList.size());

        // With the cache cleared and the LiveData reset, a failure leaves the value null and opens
        // no dialog, not even the no-reward one.
        context.getSharedPreferences("save_spin_json_text", 0).edit().clear().commit();
        screen.viewModel.repository.spinRewards.setValue(null);
        screen.viewModel.refreshRewards(screen.serverUrl);
        idle(Duration.ofSeconds(2));
        assertNull(screen.viewModel.repository.spinRewards.getValue());
        assertNull(dialog());
    }
}
