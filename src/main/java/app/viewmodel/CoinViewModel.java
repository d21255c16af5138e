/*
 * ViewModel that refreshes coin rewards. If the last recorded coin update is more than 60 seconds
 * old, it fetches from the server through Retrofit, with CoinCallback getting the shared
 * repository. Otherwise it loads the coins already held by RewardRepository.
 */
package app.viewmodel;

import app.AppUtils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import api.RewardApi;
import reward.CoinCallback;
import reward.RewardRepository;

public class CoinViewModel extends AndroidViewModel {
    public RewardRepository repository;

    public CoinViewModel(@NonNull Application application) {
        super(application);
        repository = new RewardRepository(application);
    }

    public void refreshRewards(String domain) {
        long currentTime = System.currentTimeMillis() / 1000L;
        // The stored value is divided by 1000, so it is read as milliseconds and compared in
        // seconds. A missing value gives 0, so the difference is the whole epoch-second count and
        // the server is asked.
        long lastTimeUpdate = getApplication().getSharedPreferences("last_time_update_coin", Context.MODE_PRIVATE).getLong("last_time_update_coin", 0) / 1000L;

        Log.d("dev", "currentTime : " + currentTime + ", lastTimeUpdate : " + lastTimeUpdate);

        // Ask the server at most once a minute, otherwise use the local data
        if (currentTime - lastTimeUpdate > 60) {
            Log.d("dev", "getAllCoinRewardFromServer");
            // For example, an update stored 45 s ago loads locally, while one stored 61 s ago
            // fetches again. The call is asynchronous, and its result is handled by CoinCallback.
            AppUtils.buildRetrofit(domain).create(RewardApi.class).getCoins().enqueue(new CoinCallback(repository));
        } else {
            Log.d("dev", "getCoinFromLocal");
            repository.loadCoins();
        }
    }
}
