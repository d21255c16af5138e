/*
 * Holds the coin and spin reward lists as LiveData and can reload either list from its JSON cache
 * in shared preferences. The callbacks write that cache after each successful request.
 */
package reward;

import android.app.Application;
import android.content.Context;

import app.AppUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

import java.util.List;

public class RewardRepository {
    public MutableLiveData<List<Reward>> coinRewards = new MutableLiveData<>();
    public MutableLiveData<List<Reward>> spinRewards = new MutableLiveData<>();
    public Application application;

    public RewardRepository(Application app) {
        this.application = app;
    }

    // Publishes the cached coin rewards
    public void loadCoins() {
        String json = application.getSharedPreferences("save_coin_json_text", Context.MODE_PRIVATE).getString("save_coin_json_text", "");
        // setValue notifies active observers synchronously and must be called on the main thread.
        coinRewards.setValue(AppUtils.parseRewards(json));
    }

    // Publishes the cached spin rewards
    public void loadSpins() {
        String json = application.getSharedPreferences("save_spin_json_text", Context.MODE_PRIVATE).getString("save_spin_json_text", "");
        // Each preference file used here holds a single key with the same name as the file.
        spinRewards.setValue(AppUtils.parseRewards(json));
    }
}
