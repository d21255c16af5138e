/*
 * Click listener that opens the game through a custom-scheme deep link for one campaign token and
 * records the outcome per campaign in SharedPreferences. It dismisses the dialog either way. The
 * campaign string serves as both the preferences file name and the boolean key. CoinAdapter and
 * SpinAdapter read that key to dim rewards that were already opened.
 */
package app.ui.dialog;

import app.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalvivik.coinmasterfreespins.spinlink.R;

public final class OpenGameListener implements View.OnClickListener {
    public final Context context;
    public final String campaign;
    public final Dialog dialog;

    public OpenGameListener(Context context, String campaign, Dialog dialog) {
        this.context = context;
        this.campaign = campaign;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String deepLink = "coinmaster://promotions?af_deeplink=true&"
                    + "campaign=" + campaign
                    + "&media_source=FB_PAGE";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deepLink));
            // When no installed app handles the scheme, this throws ActivityNotFoundException, so
            // the success writes below are skipped.
            context.startActivity(intent);

            // Remember that this campaign has been opened
            SharedPreferences sharedPref = context.getSharedPreferences(campaign, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(campaign, true);
            editor.apply();

            // A global flag, separate from the per-campaign entry above.
            AppUtils.saveFlag(context, "used", true);
        } catch (ActivityNotFoundException e) {
            Log.e("dev", "ActivityNotFoundException");
            Toast.makeText(context, context.getString(R.string.game_not_install), Toast.LENGTH_LONG).show();
            // Stores false explicitly; the adapters treat false and an absent key alike, so the
            // row stays at full opacity.
            SharedPreferences sharedPref = context.getSharedPreferences(campaign, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(campaign, false);
            editor.apply();
        }
        // Runs after both branches, so the dialog closes whether or not the game opened.
        dialog.dismiss();
    }
}
