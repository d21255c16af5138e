/*
 * ViewModel that refreshes spin rewards. It enqueues a Retrofit request handled by SpinCallback
 * when the stored spin timestamp is more than 60 seconds old, and otherwise has RewardRepository
 * load the spins locally.
 */
package app.viewmodel;

import app.AppUtils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import api.RewardApi;
import reward.RewardRepository;
import reward.SpinCallback;

public class SpinViewModel extends AndroidViewModel {
    public RewardRepository repository;

    public SpinViewModel(@NonNull Application application) {
        super(application);
        this.repository = new RewardRepository(application);
    }

    public void refreshRewards(String domain) {
        long currentTime = System.currentTimeMillis() / 1000L;
        // Read as milliseconds and turned into seconds before comparing. With no stored value it
        // is 0, so the server branch runs. A timestamp 30 s old loads locally, while one 90 s old
        // fetches again.
        long lastTimeUpdate = getApplication().getSharedPreferences("last_time_update_spin", Context.MODE_PRIVATE).getLong("last_time_update_spin", 0) / 1000L;

        // Ask the server at most once a minute, otherwise use the local data
        if (currentTime - lastTimeUpdate > 60) {
            AppUtils.buildRetrofit(domain).create(RewardApi.class).getSpins().enqueue(new SpinCallback(repository));
        } else {
            repository.loadSpins();
        }
    }
}
