/*
 * Links one bound reward to its adapter, whose context the click handler uses to open the game
 * dialog.
 */
package app.ui.rewards;

import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

public class SpinClickTag implements SpinAdapter.SpinClickTagInterface {

    public final SpinAdapter adapter;
    public final Reward reward;

    public SpinClickTag(SpinAdapter adapter, Reward reward) {
        this.adapter = adapter;
        this.reward = reward;
    }
}
