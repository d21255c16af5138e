/*
 * Click listener that dismisses its dialog and hands the stored url to whichever app handles
 * ACTION_VIEW for it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenUrlListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public final String url;

    public OpenUrlListener(Dialog dialog, Context context, String url) {
        this.dialog = dialog;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is gone even if starting the activity throws.
        dialog.dismiss();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
