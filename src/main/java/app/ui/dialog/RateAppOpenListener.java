/*
 * Click listener that reads the stored star rating from the "rate" preferences. It sends a five to
 * the store page and every other value to AppUtils.sendFeedback, then dismisses the dialog and
 * marks "rate" as done.
 */
package app.ui.dialog;

import app.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class RateAppOpenListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public RateAppOpenListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences sp = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
        // With no rating stored the default 1 applies, so the feedback path runs. Only an exact 5
        // reaches the store branch, so 4 does not.
        int rating = sp.getInt("rating", 1);

        // Only a five-star rating leads to the store page
        if (rating == 5) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalvivik.coinmasterfreespins.spinlink")));
        } else {
            AppUtils.sendFeedback(context);
        }
        dialog.dismiss();
        AppUtils.saveFlag(context, "rate", true);
    }
}
