/*
 * Retrofit endpoints, relative to the base URL, that fetch coin and spin reward lists as
 * RewardResponse.
 */
package api;

import com.jalvivik.coinmasterfreespins.spinlink.model.RewardResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RewardApi {
    @GET("get-coins")
    Call<RewardResponse> getCoins();

    @GET("get-spins")
    Call<RewardResponse> getSpins();
}
