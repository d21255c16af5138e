/*
 * RecyclerView adapter that lists spin rewards by title and creation time. It dims each row whose
 * campaign token has a true entry in the preferences file of the same name, which OpenGameListener
 * sets. Every bind attaches a SpinClickTag with the adapter and reward. Clicking a row casts that
 * tag back and shows the open-game dialog for the token with the spin message.
 */
package app.ui.rewards;

import app.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;

import java.util.ArrayList;
import java.util.List;

public class SpinAdapter extends RecyclerView.Adapter {

    /**
     * Empty marker type. SpinViewHolder keeps its tag through it and casts to SpinClickTag on
     * click.
     */
    public interface SpinClickTagInterface {}

    public List<Reward> rewards;
    public Context context;

    public SpinAdapter(List<Reward> rewards, Context context) {
        // Copies the passed items into an adapter-owned list, so structural changes to the
        // caller's list are not seen.
        this.rewards = new ArrayList<>();
        this.rewards.addAll(rewards);

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.spin_item, parent, false);
        return new SpinViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpinViewHolder itemController = (SpinViewHolder) holder;
        Reward r = rewards.get(position);

        itemController.titleView.setText(r.getTitle());
        itemController.dateView.setText(r.getCreatedTime());
        // Set on each bind, so a recycled holder always targets the reward now at its position.
        itemController.clickTag = new SpinClickTag(this, r);

        String campaign = r.getToken();

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                campaign, Context.MODE_PRIVATE);

        // A missing key reads as false, so rewards never opened stay at full opacity. Both alpha
        // values are set explicitly, because a recycled row would otherwise keep a stale 0.4.
        boolean used = sharedPreferences.getBoolean(campaign, false);

        // Rewards already opened are shown dimmed
        itemController.itemView.setAlpha(used ? 0.4f : 1.0f);
    }

    public class SpinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView dateView;

        /**
         * Holds the SpinClickTag from the latest bind; it stays null until the first bind.
         */
        public SpinClickTagInterface clickTag;

        public SpinViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.numSpins);
            dateView = itemView.findViewById(R.id.date);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The cast holds because onBindViewHolder stores a SpinClickTag before the row can be
            // clicked.
            SpinClickTag clickTag = (SpinClickTag) this.clickTag;
            AppUtils.showOpenGameDialog(clickTag.adapter.context, clickTag.reward.getToken(), clickTag.adapter.context.getString(R.string.open_spin_message));
        }

    }
}
