/*
 * Pairs a bound reward with the adapter whose context the row click uses to show the open-game
 * dialog.
 */
package app.ui.rewards;

import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

public class CoinClickTag implements CoinAdapter.CoinClickTagInterface {

    public final CoinAdapter adapter;
    public final Reward reward;

    public CoinClickTag(CoinAdapter adapter, Reward reward) {
        this.adapter = adapter;
        this.reward = reward;
    }
}
