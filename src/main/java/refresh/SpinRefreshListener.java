/*
 * Handles a swipe-to-refresh on the spin screen. It asks the activity's view model to reload
 * rewards from the server URL, or shows a no-network toast when there is no connection. It then
 * clears the refresh spinner.
 */
package refresh;

import android.os.Handler;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppUtils;

import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.SpinActivity;

public class SpinRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SpinActivity activity;

    public SpinRefreshListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Without a connection only tell the user, otherwise reload the rewards
        if (!AppUtils.isNetworkConnected(activity)) {
            Toast.makeText(activity, activity.getText(R.string.no_network_text), Toast.LENGTH_LONG).show();
        } else {
            activity.viewModel.refreshRewards(activity.serverUrl);
        }
        // Stop the refresh indicator after a fixed delay
        new Handler().postDelayed(new Runnable() {
            // new Handler() binds to the calling thread's looper, which for a refresh callback is
            // the UI thread. The spinner stops after 1000 ms whether or not the reload has
            // finished.
            @Override
            public void run() {
                activity.swipeRefresh.setRefreshing(false);
            }
        }, 1000);
    }
}
