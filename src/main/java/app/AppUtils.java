/*
 * Static helpers that the menu and reward screens call. They cover connectivity checks, flags and
 * times kept in one-key SharedPreferences files, a Retrofit client that delivers answers on the
 * main looper, and Gson parsing of the cached reward JSON. They also build the app's dialogs.
 * Every dialog goes through showDialog, which shows it before returning, so callers only look up
 * its buttons and attach listeners that hold the dialog they close.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.dialog.CloseDialogListener;
import app.ui.dialog.DismissAndMarkRatedListener;
import app.ui.dialog.OpenGameListener;
import app.ui.dialog.OpenMainActivityListener;
import app.ui.dialog.RateAppOpenListener;
import app.ui.dialog.RatingBarRecorder;

import com.google.gson.Gson;
import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.model.Reward;
import com.jalvivik.coinmasterfreespins.spinlink.model.RewardResponse;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's shared helpers: network state, stored flags, the server client, the cache reader and
 * the dialogs that the reward screens open.
 */
public final class AppUtils {

    // Least time between two interstitials, in milliseconds
    public static final long INTERSTITIAL_INTERVAL = 3 * 60 * 1000L;

    // True when the device has a connected network
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo gives null when no network is active, and the null check turns that
        // into false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Stores a flag in its own preferences file, under a key with the same name as the file
    public static void saveFlag(Context context, String name, boolean value) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(name, value).apply();
    }

    // True when the time stored under name lies at least INTERSTITIAL_INTERVAL in the past
    public static boolean isIntervalPassed(Context context, String name) {
        // A missing time reads as 0, so the interval counts as passed before the first show. With
        // a time stored 100000 ms ago, the difference is under 180000 and the result is false.
        long time = context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(name, 0);
        return System.currentTimeMillis() - time >= INTERSTITIAL_INTERVAL;
    }

    // Answers are handed to the callbacks on the main thread, where the lists are published
    public static Retrofit buildRetrofit(String baseUrl) {
        // The executor posts each callback to the main looper, which also lets Robolectric tests
        // deliver answers by idling that looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    // The reward list of a cached answer; null when nothing is cached
    public static List<Reward> parseRewards(String json) {
        // Gson.fromJson returns null for null input, which is what an unset cache key reads as. A
        // JSON object without data also ends in null, so callers must handle null in both cases,
        // while malformed JSON throws JsonSyntaxException.
        RewardResponse response = new Gson().fromJson(json, RewardResponse.class);
        return response == null ? null : response.getData();
    }

    // The feedback mail, with the app's name as subject
    public static void sendFeedback(Context context) {
        // ACTION_SENDTO with a mailto: URI lets only mail apps take the intent.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(intent);
    }

    // The rate prompt of the reward screens
    public static void showRateDialog(Activity activity) {
        Dialog dialog = showDialog(activity, R.layout.rating_dialog_layout);
        RatingBar ratingBar = dialog.findViewById(R.id.dialog_ratingbar);
        // The rating is recorded as the bar changes, so the positive button acts on the stars at
        // the moment of the tap; in the tests, five stars open the store page and fewer open the
        // mail.
        ratingBar.setOnRatingBarChangeListener(new RatingBarRecorder(activity));
        dialog.findViewById(R.id.btnPositive).setOnClickListener(new RateAppOpenListener(activity, dialog));
        // The negative button marks the app rated as well as dismissing, so the prompt that the
        // reward screens open on resume does not come back.
        dialog.findViewById(R.id.btnNegative).setOnClickListener(new DismissAndMarkRatedListener(dialog, activity));
    }

    // The row tap of both lists: asks before the game is opened with the reward's token
    public static void showOpenGameDialog(Context context, String token, String message) {
        Dialog dialog = messageDialog(context, message);
        // The token goes to OpenGameListener, and in the tests it becomes the campaign query
        // parameter of the opened link.
        dialog.findViewById(R.id.btnPositive).setOnClickListener(new OpenGameListener(context, token, dialog));
        dialog.findViewById(R.id.btnNegative).setOnClickListener(new CloseDialogListener(dialog));
    }

    // Tells that the server has no reward now, and leads back to the menu
    public static void showNoRewardDialog(Activity activity) {
        Dialog dialog = messageDialog(activity, activity.getString(R.string.no_reward_message));
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setText(R.string.back_to_menu);
        btnPositive.setOnClickListener(new OpenMainActivityListener(dialog, activity));
        // With the negative button gone, the menu button and cancelling are the only ways out.
        dialog.findViewById(R.id.btnNegative).setVisibility(View.GONE);
    }

    // A dialog of the app's style with no title, as the menu opens its own
    private static Dialog showDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context, R.style.UploadDialog);
        // Android requires window features to be requested before content is set, so this order is
        // fixed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        // The dialog is shown here, so ShadowDialog.getLatestDialog in the tests finds it as soon
        // as the helper returns.
        dialog.show();
        return dialog;
    }

    /**
     * Uses the shared message layout with dialog_message filled in, and leaves both buttons for
     * the caller to wire or hide.
     */
    private static Dialog messageDialog(Context context, String message) {
        Dialog dialog = showDialog(context, R.layout.message_dialog_layout);
        TextView messageView = dialog.findViewById(R.id.dialog_message);
        messageView.setText(message);
        return dialog;
    }
}
