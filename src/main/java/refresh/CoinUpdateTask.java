/*
 * Replaces the coin adapter's rewards with the activity's current reward list, redraws the list,
 * hides the error view and updates list visibility.
 */
package refresh;

import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.CoinActivity.CoinRefresher;

import app.ui.rewards.CoinAdapter;

import java.util.ArrayList;

public class CoinUpdateTask implements Runnable {
    public final CoinRefresher owner;

    public CoinUpdateTask(CoinRefresher coinRefresher) {
        owner = coinRefresher;
    }

    @Override
    public void run() {
        CoinAdapter adapter = owner.activity.adapter;
        ArrayList<Reward> rewards_new = owner.activity.rewardList;
        // Clear then addAll changes the contents in place and keeps the adapter's list reference,
        // so notifyDataSetChanged redraws every row.
        adapter.rewards.clear();
        adapter.rewards.addAll(rewards_new);
        adapter.notifyDataSetChanged();
        owner.activity.setErrorVisible(false);
        owner.activity.updateListVisibility();
    }
}
