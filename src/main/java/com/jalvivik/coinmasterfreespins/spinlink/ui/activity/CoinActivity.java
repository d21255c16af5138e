/*
 * Shows a list of rewards loaded through CoinViewModel, with optional ads around it. onCreate
 * wires the views and an adapter over rewardList, reads the ad switch, ad ids and server URL from
 * the launching intent, then subscribes to the repository's coinRewards and asks for a load with
 * that URL, so the intent must be read before observeRewards runs. A non-empty result refills
 * rewardList in place and posts a CoinUpdateTask. When show_ads is 1, a back press may show an
 * interstitial instead of leaving, and its dismiss callback closes the screen.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

import ads.AdManager;
import ads.InterstitialListener;
import refresh.CoinRefreshListener;
import refresh.CoinUpdateTask;
import app.ui.rewards.CoinAdapter;
import app.viewmodel.CoinViewModel;

import java.util.ArrayList;
import java.util.List;

public class CoinActivity extends AppCompatActivity implements View.OnClickListener{

    public CoinViewModel viewModel;
    public RecyclerView recyclerView;
    public CoinAdapter adapter;
    /**
     * Created once with the activity and handed to CoinAdapter; the observer clears and refills
     * this same object rather than replacing it.
     */
    public ArrayList<Reward> rewardList=new ArrayList<>();
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public View networkErrorContainer;
    public ProgressBar networkErrorProgressBar;
    public View networkErrorLinear;
    /**
     * Only the value 1 turns ads on; every check in this class compares against 1, so 0, a missing
     * extra or any other number means no ads.
     */
    public long showAds;
    public String serverUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.rvCoinList);
        progressBar = findViewById(R.id.coin_progress_bar);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        networkErrorContainer = findViewById(R.id.network_error_container);
        networkErrorProgressBar = networkErrorContainer.findViewById(R.id.network_error_progress_bar);
        networkErrorLinear = networkErrorContainer.findViewById(R.id.network_error_linear);
        networkErrorContainer.setClickable(true);
        networkErrorContainer.setOnClickListener(this);
        Log.d("dev","mRewardList size : "+ rewardList.size());
        adapter = new CoinAdapter(rewardList,CoinActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(CoinActivity.this));
        recyclerView.setAdapter(adapter);
        // The list is still empty here, so this hides the RecyclerView and shows the loading
        // spinner until rewards arrive.
        updateListVisibility();
        swipeRefresh.setOnRefreshListener(new CoinRefreshListener(this));

        // This first connectivity check decides whether the error view or the list is shown before
        // any data is requested.
        if (!AppUtils.isNetworkConnected(this)){
            setErrorVisible(true);
        }else {
            setErrorVisible(false);
        }
        String bannerId = "";
        String fullId = "";
        Intent intent = getIntent();
        if (intent != null){
            // MainActivity.putAdExtras stores show_ads as a long, which getLongExtra needs;
            // without the extra the default 0 keeps ads off.
            showAds = intent.getLongExtra("show_ads",0);
            bannerId = intent.getStringExtra("key_banner_fan");
            fullId = intent.getStringExtra("key_full_fan");
            serverUrl = intent.getStringExtra("server_url");
        }
        observeRewards();
        Log.d("dev","onCreate: showAds : "+showAds);
        if (showAds == 1){
            AdManager.getInstance().loadBanner(CoinActivity.this,bannerId);
            AdManager adManager = AdManager.getInstance();
            adManager.interstitialCallback = new AdManager.OnDismissListener() {
                @Override
                public void onDismissed() {
                    finish();
                }
            };
            // The interstitial lives on the shared AdManager and is replaced each time this
            // activity is created; onDestroy destroys it.
            adManager.interstitialAd = new InterstitialAd(CoinActivity.this, fullId);
            adManager.interstitialAd.setAdListener(new InterstitialListener(adManager));
            adManager.interstitialAd.loadAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeRewards runs again on every resume, registering one more observer on coinRewards
        // and requesting another load.
        observeRewards();
        boolean used = getSharedPreferences("rate",MODE_PRIVATE).getBoolean("rate",false);
        boolean isUsed = getSharedPreferences("used",MODE_PRIVATE).getBoolean("used",false);
        // The rate dialog appears only when the used flag is true and the rate flag is false:
        // used=true with rate=false gives show=true, while rate=true suppresses it.
        boolean show = isUsed && !used;
        Log.d("dev","rate : "+used);
        Log.d("dev","used : "+isUsed);
        if (show){
            AppUtils.showRateDialog(CoinActivity.this);
        }
    }

    // The observer of the coin list; the update task reaches the activity through it
    public abstract class CoinRefresher implements Observer<List<Reward>> {
        /**
         * Captures the enclosing activity when the observer is created, so code handed the
         * observer, such as CoinUpdateTask, can reach it.
         */
        public final CoinActivity activity = CoinActivity.this;
    }

    public final void observeRewards(){
        // ViewModelProvider returns the same CoinViewModel for this activity across calls, so
        // repeated observeRewards calls share one repository.
        viewModel = new ViewModelProvider(this).get(CoinViewModel.class);
        viewModel.repository.coinRewards.observe(this, new CoinRefresher() {
            @Override
            public void onChanged(List<Reward> rewards) {
                if (rewards != null){
                    // A null list is ignored. An empty list shows the error view when
                    // AppUtils.isNetworkConnected is false, otherwise it calls
                    // AppUtils.showNoRewardDialog and releases both ads.
                    if (rewards.size()>0){
                        // Clearing then adding keeps the list object the adapter was built with
                        // while replacing its contents.
                        rewardList.clear();
                        rewardList.addAll(rewards);
                        // With ads on, the update is delayed by 1000 ms; without ads it is posted
                        // with no delay, so it still runs only after the current callback returns.
                        int delay = showAds == 1 ? 1000:0;
                        Handler handler = new Handler();
                        handler.postDelayed(new CoinUpdateTask(this), delay);
                    }else {
                        if (!AppUtils.isNetworkConnected(CoinActivity.this)){
                            showErrorState(CoinActivity.this,true);
                        }else {
                            AppUtils.showNoRewardDialog(CoinActivity.this);
                            AdManager.getInstance().destroyBanner();
                            InterstitialAd interstitialAd = AdManager.getInstance().interstitialAd;
                            if (interstitialAd != null){
                                interstitialAd.destroy();
                            }
                        }
                    }
                }
            }
        });
        // Each call asks for a fresh load from serverUrl, which is null when the intent had no
        // server_url extra.
        viewModel.refreshRewards(serverUrl);
    }

    public static void showErrorState(CoinActivity activity, boolean visible) {
        activity.setErrorVisible(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner and this screen's interstitial and dismiss listener are released here.
        if (showAds == 1){
            AdManager.getInstance().destroyBanner();
            AdManager.getInstance().interstitialAd.destroy();
            AdManager.getInstance().interstitialCallback = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateListVisibility(){
        if (rewardList != null && rewardList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * true shows the error container with its retry content and hides the spinner, the loading bar
     * and the list; false hides the container and shows the list but leaves the loading bar as it
     * was.
     */
    public final void setErrorVisible(boolean visibility){
        if (visibility){
            networkErrorContainer.setVisibility(View.VISIBLE);
            networkErrorProgressBar.setVisibility(View.INVISIBLE);
            networkErrorLinear.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }else {
            networkErrorContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        if (showAds == 1){
            long value = getSharedPreferences("time",MODE_PRIVATE).getLong("time",0);
            // The interstitial is shown when no time is stored yet or the stored time check passes
            if (value == 0 || AppUtils.isIntervalPassed(this, "time")){
                // The interstitial is shown and super.onBackPressed is skipped, so leaving depends
                // on the dismiss callback from onCreate calling finish.
                AdManager.getInstance().showInterstitial();
                // Storing the current time under "time" means the next back press is no longer
                // decided by the zero check but by AppUtils.isIntervalPassed.
                SharedPreferences.Editor editor = getSharedPreferences("time",MODE_PRIVATE).edit();
                editor.putLong("time",System.currentTimeMillis());
                editor.apply();
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.network_error_container:
                // Tapping the error view swaps its retry content for a spinner and posts message 1
                // to retryHandler after 1000 ms.
                networkErrorProgressBar.setVisibility(View.VISIBLE);
                networkErrorLinear.setVisibility(View.INVISIBLE);
                Message message = new Message();
                message.what = 1;
                retryHandler.sendMessageDelayed(message,1000);
                break;
        }
    }

    // Retries loading the rewards, or shows the error view again when still offline
    @SuppressLint("HandlerLeak")
    public Handler retryHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1, the one onClick sends, is handled; when connected a new load is
            // requested from serverUrl, otherwise setErrorVisible(true) restores the retry content
            // and hides the spinner.
            if (msg.what == 1){
                if (AppUtils.isNetworkConnected(CoinActivity.this)){
                    viewModel.refreshRewards(serverUrl);
                }else {
                    setErrorVisible(true);
                }
            }
        }
    };


}
