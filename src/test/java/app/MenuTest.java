/*
 * Robolectric tests of MainActivity's menu. Each test launches the menu with chosen remote values,
 * taps an entry and checks either the dialog shown, through AppTestBase.dialog, or the intent
 * started, through startedIntent. The tests cover rating, share, feedback, credits, privacy, the
 * backup prompt and the native ad, and they drive dialogs by clicking their btnPositive and
 * btnNegative views.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.*;

/** The main menu and what its entries open. */
public class MenuTest extends AppTestBase {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The package name, which the expected store links end with.
     */
    final String APP = context.getPackageName();

    /** Taps a menu entry and gives the intent that it starts. */
    Intent tap(int entry) throws Exception {
        // A fresh menu is launched for each tap, so the returned intent is the first one that menu
        // started.
        MainActivity menu = launch();
        menu.findViewById(entry).performClick();
        return startedIntent(menu);
    }

    @Test
    public void launcherOpensMenuWithItsSevenEntries() throws Exception {
        MainActivity menu = launch();
        for (int entry : new int[]{R.id.layoutCoin, R.id.layoutSpin, R.id.layoutRate, R.id.layoutShare,
                R.id.layoutFeedback, R.id.layoutCredit, R.id.layoutPrivacy}) {
            // isShown needs the view and every parent to be visible; with ads off, nothing hides
            // the entries.
            assertTrue(menu.findViewById(entry).isShown());
            assertTrue(menu.findViewById(entry).hasOnClickListeners());
        }
        // With no backup value set, launch opens no dialog.
        assertNull(dialog());
    }

    /** Five stars open the store page, fewer the feedback mail, a half star counts as whole. */
    @Test
    public void rateDialogLeadsByStarsAndMarksTheAppRated() throws Exception {
        MainActivity menu = launch();
        // Each rating is paired by index with its expected action: 5 leads to ACTION_VIEW, and
        // 4.4, still under five, leads to ACTION_SENDTO.
        float[] ratings = {5, 4.4f};
        String[] opened = {Intent.ACTION_VIEW, Intent.ACTION_SENDTO};
        for (int i = 0; i < ratings.length; i++) {
            // The dialog is reopened each round, and dialog() returns the newest one.
            menu.findViewById(R.id.layoutRate).performClick();
            Dialog dialog = dialog();
            ((RatingBar) dialog.findViewById(R.id.dialog_ratingbar)).setRating(ratings[i]);
            dialog.findViewById(R.id.btnPositive).performClick();
            Intent intent = startedIntent(menu);
            assertEquals(opened[i], intent.getAction());
            assertFalse(dialog.isShowing());
            // Either choice marks the app rated.
            assertTrue(context.getSharedPreferences("rate", 0).getBoolean("rate", false));
            if (i == 0) {
                // Only the five-star round opens the store, so only that round is checked against
                // this package's store link.
                assertEquals(STORE + APP, intent.getDataString());
            }
        }
    }

    @Test
    public void rateDialogNegativeButtonOnlyCloses() throws Exception {
        MainActivity menu = launch();
        menu.findViewById(R.id.layoutRate).performClick();
        Dialog dialog = dialog();
        dialog.findViewById(R.id.btnNegative).performClick();
        assertFalse(dialog.isShowing());
        assertNull(startedIntent(menu));
        // Unlike the reward screens' prompt, this negative button writes no rate flag at all.
        assertFalse(context.getSharedPreferences("rate", 0).contains("rate"));
    }

    @Test
    public void shareStartsChooserWithTextAndStoreLink() throws Exception {
        Intent chooser = tap(R.id.layoutShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text must end with the store link, so any message text comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + APP));
    }

    @Test
    public void feedbackStartsTheMail() throws Exception {
        Intent mail = tap(R.id.layoutFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + string(R.string.feedback_email)), mail.getData());
        assertEquals(string(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void creditsOpenAndClose() throws Exception {
        MainActivity menu = launch();
        menu.findViewById(R.id.layoutCredit).performClick();
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        // The credits dialog closes through btnPositive.
        dialog.findViewById(R.id.btnPositive).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyOpensThePolicyLink() throws Exception {
        Intent intent = tap(R.id.layoutPrivacy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(string(R.string.privacy_policy_link), intent.getDataString());
    }

    /** "/" stands for this app's own store page, any other value for that package's. */
    @Test
    public void backupDialogOpensOnResumeAndLeadsToTheStore() throws Exception {
        config.add("backup=1");
        // config keeps growing, so the second launch's file holds both backup_url lines, and the
        // test expects the later one to count.
        for (String backupUrl : new String[]{"/", "org.example.next"}) {
            config.add("backup_url=" + backupUrl);
            MainActivity menu = launch();
            Dialog dialog = dialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnPositive).performClick();
            assertFalse(dialog.isShowing());
            // / maps to this app's package; any other value is used as the package in the store
            // link.
            assertEquals(STORE + ("/".equals(backupUrl) ? APP : backupUrl), startedIntent(menu).getDataString());
        }
    }

    @Test
    public void adsOnBindTheNativeAdIntoTheMenu() throws Exception {
        config.add("show_ads=1");
        config.add("key_native_fan=native-placement");
        MainActivity menu = launch();
        // The menu entries stay GONE until the native ad loads, which here takes one second of
        // looper time.
        assertEquals(View.GONE, menu.findViewById(R.id.layoutCoin).getVisibility());
        idle(Duration.ofSeconds(1));
        assertTrue(menu.findViewById(R.id.layoutCoin).isShown());
        assertTrue(menu.findViewById(R.id.native_ad_container).isShown());
        TextView title = menu.findViewById(R.id.native_ad_title);
        // The title shows the placement key given in config and takes clicks.
        assertEquals("native-placement", title.getText().toString());
        assertTrue(title.hasOnClickListeners());
    }
}
