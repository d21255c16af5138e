/*
 * Click listener that dismisses its dialog and then starts MainActivity from the stored context.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.MainActivity;

public final class OpenMainActivityListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    public OpenMainActivityListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, MainActivity.class);
        // If a MainActivity is already in the task, the activities above it are closed instead of
        // a further copy being pushed on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
