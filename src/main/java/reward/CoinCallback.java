/*
 * Handles the coin rewards request. A non-null body is published to the repository's LiveData,
 * timestamped, and cached as JSON in shared preferences. A null body goes to loadCoins, and so
 * does a failure when a cache exists.
 */
package reward;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import com.jalvivik.coinmasterfreespins.spinlink.model.RewardResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinCallback implements Callback<RewardResponse> {

    public final RewardRepository repository;

    public CoinCallback(RewardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<RewardResponse> call, Response<RewardResponse> response) {
        // Retrofit returns a null body for non-2xx responses, so those publish the cached list
        // instead.
        if (null != response.body()) {
            repository.coinRewards.setValue(response.body().getData());
            repository.application.getSharedPreferences("last_time_update_coin", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("last_time_update_coin", System.currentTimeMillis())
                    .apply();
            // The whole response object is cached, not only the list from getData().
            String json = new Gson().toJson(response.body());
            repository.application.getSharedPreferences("save_coin_json_text", Context.MODE_PRIVATE)
                    .edit()
                    .putString("save_coin_json_text", json)
                    .apply();
        } else {
            repository.loadCoins();
        }
    }

    @Override
    public void onFailure(Call<RewardResponse> call, Throwable t) {
        Log.d("dev", "getAllCoinReward onFailure : " + t);
        String hasReward = repository.application.getSharedPreferences("save_coin_json_text", Context.MODE_PRIVATE).getString("save_coin_json_text", "");
        // Publishes only when a cache exists. With nothing cached, the LiveData keeps its previous
        // value.
        if (!"".equals(hasReward)) {
            repository.loadCoins();
        }
    }
}
