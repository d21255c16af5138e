/*
 * Replaces the spin adapter's rewards with the activity's current reward list, redraws the list,
 * hides the network error and updates list visibility.
 */
package refresh;

import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.SpinActivity.SpinRefresher;

import app.ui.rewards.SpinAdapter;

import java.util.ArrayList;

public class SpinUpdateTask implements Runnable {
    public final SpinRefresher owner;

    public SpinUpdateTask(SpinRefresher spinRefresher) {
        owner = spinRefresher;
    }

    @Override
    public void run() {
        SpinAdapter adapter = owner.activity.spinAdapter;
        ArrayList<Reward> rewards_new = owner.activity.rewardList;
        // Clear then addAll changes the contents in place and keeps the adapter's list reference,
        // so notifyDataSetChanged redraws every row.
        adapter.rewards.clear();
        adapter.rewards.addAll(rewards_new);
        adapter.notifyDataSetChanged();
        owner.activity.showNetworkError(false);
        owner.activity.updateListVisibility();
    }
}
