/*
 * Runs one pass through the app's screens and prints each one after the main thread has had time
 * to run. The launcher activity, found through the package manager, comes first. Then, for each of
 * two menu entries, it clicks the entry and starts the activity the click asked for, read back
 * from the menu through AppTestBase.startedIntent. The same menu activity serves both clicks, and
 * each screen's texts are gathered depth first from its decor view.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivik.coinmasterfreespins.spinlink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as the README says: the manifest's launcher activity is resolved as a
 * phone's launcher would, set going, and what its screen shows is printed; then the two reward
 * screens are opened from its menu, with the reward server running. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity menu = AppTestBase.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        settle();
        print(menu);
        for (int entry : new int[]{R.id.layoutCoin, R.id.layoutSpin}) {
            menu.findViewById(entry).performClick();
            Activity screen = AppTestBase.start(AppTestBase.startedIntent(menu));
            settle();
            print(screen);
        }
    }

    /** The answer of the server and the app's delayed posts run on the main thread, whose clock moves with the time waited. */
    private static void settle() throws InterruptedException {
        // The condition never holds, so it never ends the wait early.
        AppTestBase.idleUntil(() -> false);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so the whole subtree of a hidden layout is left out
        // of the printout.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
