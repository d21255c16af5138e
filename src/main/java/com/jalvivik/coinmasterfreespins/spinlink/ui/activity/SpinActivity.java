/*
 * Shows a list of rewards fetched through SpinViewModel, with loading, network-error and ad
 * handling around it. onCreate binds views, reads ad settings and serverUrl from the launching
 * Intent, and starts observing the view model's spinRewards. Each non-empty emission refills
 * rewardList in place and posts a SpinUpdateTask, delayed 1000 ms when ads are on. A tap on the
 * error view schedules a handler message that, a second later, either retries refreshRewards or
 * shows the error again. showAds gates the banner, the interstitial, back-press and teardown, and
 * the rate dialog opens on resume when "used" is set and "rate" is not.
 */
package com.jalvivik.coinmasterfreespins.spinlink.ui.activity;

import app.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;
import ads.InterstitialListener;
import refresh.SpinRefreshListener;
import refresh.SpinUpdateTask;
import app.ui.rewards.SpinAdapter;
import app.viewmodel.SpinViewModel;

import com.facebook.ads.InterstitialAd;
import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

import java.util.ArrayList;
import java.util.List;

public class SpinActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The same list object is handed to SpinAdapter in onCreate and is later cleared and refilled
     * in place, never reassigned.
     */
    public ArrayList<Reward> rewardList = new ArrayList<>();
    public SpinAdapter spinAdapter;
    public RecyclerView rvSpinList;
    public ProgressBar spinProgressBar;
    public SpinViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * A value of 1 turns ads on; any other value, including the default 0 when the extra is
     * absent, leaves them off.
     */
    public long showAds;
    /**
     * Read from the launching Intent and passed to every refreshRewards call; it is null if the
     * "server_url" extra is missing.
     */
    public String serverUrl;
    public ProgressBar networkErrorProgressBar;
    public View networkErrorContainer;
    public View networkErrorLinear;

    @Override
    public void onBackPressed() {
        // The interstitial is shown only with ads on, and only if no time has been stored yet (the
        // default 0) or AppUtils.isIntervalPassed holds for "time". Otherwise the screen closes as
        // usual.
        if (this.showAds == 1
                && (getSharedPreferences("time", MODE_PRIVATE).getLong("time", 0) == 0 || AppUtils.isIntervalPassed(this, "time"))) {
            // Show the interstitial and remember when it was shown
            AdManager.getInstance().showInterstitial();
            // This branch does not call super, so the screen stays open until finish() runs in the
            // OnDismissListener installed in onCreate, if that listener is invoked.
            long timeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = getSharedPreferences("time", MODE_PRIVATE).edit();
            editor.putLong("time", timeMillis);
            editor.apply();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only showNetworkError registers this activity as a click listener, on the error
        // container. The tap swaps the retry text for a spinner and posts message 1 one second
        // later.
        if (view.getId() == R.id.network_error_container) {
            this.networkErrorProgressBar.setVisibility(View.VISIBLE);
            this.networkErrorLinear.setVisibility(View.INVISIBLE);
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 1000);
        }
    }

    // Retries loading the rewards once the network is back, otherwise shows the error view again
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (AppUtils.isNetworkConnected(SpinActivity.this)) {
                    SpinActivity.this.viewModel.refreshRewards(SpinActivity.this.serverUrl);
                } else {
                    SpinActivity.toggleNetworkError(SpinActivity.this, true);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);

        // getSupportActionBar is null when the theme has no action bar. The up arrow is routed to
        // the home case in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        rvSpinList = findViewById(R.id.rvSpinList);
        spinProgressBar = findViewById(R.id.spin_progress_bar);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        networkErrorContainer = findViewById(R.id.network_error_container);
        // The spinner and the text container are looked up inside the error container, not in the
        // whole layout.
        this.networkErrorProgressBar = networkErrorContainer.findViewById(R.id.network_error_progress_bar);
        this.networkErrorLinear = networkErrorContainer.findViewById(R.id.network_error_linear);

        Log.d("dev", "mRewardList size : " + rewardList.size());

        spinAdapter = new SpinAdapter(rewardList, this);

        rvSpinList.setLayoutManager(new LinearLayoutManager(this));
        rvSpinList.setAdapter(spinAdapter);

        // rewardList is still empty at this point, so this call hides the list and shows
        // spinProgressBar.
        updateListVisibility();

        swipeRefresh.setOnRefreshListener(new SpinRefreshListener(this));

        // showNetworkError uses the views bound above, so it must not run before them.
        if (!AppUtils.isNetworkConnected(this)) {
            showNetworkError(true);
        } else {
            showNetworkError(false);
        }

        // These defaults stay in place when the Intent is null. getStringExtra also yields null
        // for keys that are absent.
        String banner_id = "";
        String intersAd_id = "";
        showAds = 0L;

        Intent mIntent = getIntent();

        if (mIntent != null) {
            showAds = mIntent.getLongExtra("show_ads", 0);
            banner_id = mIntent.getStringExtra("key_banner_fan");
            intersAd_id = mIntent.getStringExtra("key_full_fan");
            serverUrl = mIntent.getStringExtra("server_url");
        }
        // serverUrl is read from the Intent just above, so it is set before the first
        // refreshRewards call made inside observeRewards.
        observeRewards();

        if (showAds == 1) {
            AdManager.getInstance().loadBanner(this, banner_id);
            AdManager adManager = AdManager.getInstance();
            // Closing the screen on dismissal completes a back press that showed the interstitial
            // instead of calling super.
            adManager.interstitialCallback = new AdManager.OnDismissListener() {
                @Override
                public void onDismissed() {
                    finish();
                }
            };
            // Loading starts here so that onBackPressed can show the interstitial later.
            adManager.interstitialAd = new InterstitialAd(this, intersAd_id);
            adManager.interstitialAd.setAdListener(new InterstitialListener(adManager));
            adManager.interstitialAd.loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so each return to the screen triggers another refreshRewards
        // call.
        observeRewards();

        // Both flags default to false, so the dialog stays closed until "used" is stored as true;
        // once "rate" is true it never opens.
        boolean rate = getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false);
        boolean used = getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false);
        boolean openDialog = false;

        if (!rate && used) {
            openDialog = true;
        }

        Log.d("dev", "rate : " + getSharedPreferences("rate", MODE_PRIVATE).getBoolean("rate", false));
        Log.d("dev", "used : " + getSharedPreferences("used", MODE_PRIVATE).getBoolean("used", false));

        if (openDialog) {
            AppUtils.showRateDialog(this);
        }
    }

    // The observer of the spin list; the update task reaches the activity through it
    public abstract class SpinRefresher implements Observer<List<Reward>> {
        public final SpinActivity activity = SpinActivity.this;
    }

    public final void observeRewards() {
        // ViewModelProvider returns the same SpinViewModel for this activity on each call, so
        // repeated calls reuse one view model.
        viewModel = new ViewModelProvider(this).get(SpinViewModel.class);
        viewModel.repository.spinRewards.observe(this, new SpinRefresher() {
            @Override
            public void onChanged(List<Reward> list) {
                // A null list is ignored and leaves the screen unchanged.
                if (list != null) {
                    if (list.size() > 0) {
                        // The contents are replaced rather than the reference, so the list object
                        // given to SpinAdapter is the one that changes.
                        rewardList.clear();
                        rewardList.addAll(list);

                        // With ads on, the task waits 1000 ms. Otherwise it is posted with a delay
                        // of 0, which still runs after the current message.
                        int delay = 0;

                        if (showAds == 1) {
                            delay = 1000;
                        }

                        (new Handler()).postDelayed(new SpinUpdateTask(this), delay);
                    } else {
                        // An empty result shows the error view when AppUtils.isNetworkConnected
                        // fails. Otherwise it calls AppUtils.showNoRewardDialog and tears down
                        // both ads.
                        if (!AppUtils.isNetworkConnected(SpinActivity.this)) {
                            toggleNetworkError(SpinActivity.this, true);
                        } else {
                            AppUtils.showNoRewardDialog(SpinActivity.this);
                            AdManager.getInstance().destroyBanner();
                            final InterstitialAd interstitialAd = AdManager.getInstance().interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.destroy();
                            }
                        }
                    }
                }
            }
        });
        // The observer is attached first, then data is requested from serverUrl.
        viewModel.refreshRewards(serverUrl);
    }

    /**
     * A static bridge that the handler and the observer use to reach showNetworkError.
     */
    public static void toggleNetworkError(SpinActivity activity, boolean show) {
        activity.showNetworkError(show);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is torn down whatever showAds holds. The interstitial and its callback are
        // torn down only when onCreate set them up. Clearing interstitialCallback stops the shared
        // AdManager from calling finish() on this destroyed activity.
        AdManager.getInstance().destroyBanner();
        if (showAds == 1) {
            AdManager.getInstance().interstitialAd.destroy();
            AdManager.getInstance().interstitialCallback = null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        // The toolbar up arrow goes through the back-press path, so it can show the interstitial
        // too.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void updateListVisibility() {
        // The list is shown only when it holds at least one reward. An empty or null list shows
        // spinProgressBar instead.
        if (rewardList != null && rewardList.size() > 0) {
            rvSpinList.setVisibility(View.VISIBLE);
            spinProgressBar.setVisibility(View.GONE);
        } else {
            rvSpinList.setVisibility(View.GONE);
            spinProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void showNetworkError(boolean show) {
        // Showing resets the container to its retry state, with the text visible and the spinner
        // hidden, and it hides the main spinner. Hiding touches only the container and leaves the
        // list and spinner as they are.
        if (show) {
            networkErrorContainer.setVisibility(View.VISIBLE);
            networkErrorContainer.setClickable(true);
            networkErrorContainer.setOnClickListener(this);
            networkErrorProgressBar.setVisibility(View.INVISIBLE);
            networkErrorLinear.setVisibility(View.VISIBLE);
            spinProgressBar.setVisibility(View.GONE);
        } else {
            networkErrorContainer.setVisibility(View.GONE);
        }
    }
}
