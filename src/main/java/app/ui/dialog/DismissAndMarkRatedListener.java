/*
 * Click listener that dismisses its dialog, then stores the "rate" flag as true through
 * AppUtils.saveFlag. The rating listeners set this same flag after their own action.
 */
package app.ui.dialog;

import app.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DismissAndMarkRatedListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    public DismissAndMarkRatedListener(Dialog dialog,
                                       Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        AppUtils.saveFlag(context, "rate", true);
    }
}
