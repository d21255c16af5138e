/*
 * Rating-bar listener that stores the bar's current star count as an int under "rating" in the
 * "rate" preferences. RateAppListener and RateAppOpenListener read it there on click.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RatingBar;

public final class RatingBarRecorder implements RatingBar.OnRatingBarChangeListener {
    public final Context context;

    public RatingBarRecorder(Context context) {
        this.context = context;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates toward zero, so half stars are dropped. A rating of 4.5 is stored as
        // 4, which no longer reaches the five-star branch.
        int ratingValue = (int) ratingBar.getRating();

        Log.d("dev", "ratingValue : " + ratingValue);

        SharedPreferences sp = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("rating", ratingValue);
        editor.apply();
    }
}
