/*
 * Shared Robolectric setup for the app tests: a MockWebServer that answers coin and spin requests,
 * a temporary properties file of remote values, and helpers that launch the menu, follow started
 * intents, switch the network and drive the main looper. A test edits config, coins or spins
 * first, then calls launch or open, which write config to the file, build MainActivity and let
 * taps start further activities. Server answers arrive on other threads and are posted to the main
 * looper, so tests poll with idleUntil before they assert.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalvivik.coinmasterfreespins.spinlink.R;
import com.jalvivik.coinmasterfreespins.spinlink.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launcher activity, with a reward server and remote values of the test's. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Two coin rewards and one spin reward in the shape of RewardResponse; tests change titles
     * with replace to tell server answers from cached ones.
     */
    static final String COINS = "{\"data\":[{\"id\":1,\"title\":\"10 coins\",\"created_time\":\"2026-12-01\",\"token\":\"c1\"},"
            + "{\"id\":2,\"title\":\"20 coins\",\"created_time\":\"2026-12-02\",\"token\":\"c2\"}]}";
    static final String SPINS = "{\"data\":[{\"id\":3,\"title\":\"5 spins\",\"created_time\":\"2026-12-03\",\"token\":\"s3\"}]}";

    final Context context = RuntimeEnvironment.getApplication();
    final MockWebServer server = new MockWebServer();
    /**
     * Lines of key=value remote values; within a test the list only grows, so a later line for a
     * key comes after the earlier one.
     */
    final List<String> config = new ArrayList<>();
    /**
     * Tests replace these before a request to change what the server sends, since the dispatcher
     * reads the fields at each request.
     */
    MockResponse coins = new MockResponse().setBody(COINS);
    MockResponse spins = new MockResponse().setBody(SPINS);
    /**
     * Stays null until network is first called; the dispatcher reads it from the server's thread.
     */
    Network network;

    @Before
    public void startServer() throws IOException {
        // Shared state of the process, which a device starts anew with the app
        AdManager.instance = null;
        // AndroidViewModelFactory keeps one instance bound to an Application; clearing it lets
        // each test's application be used.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // While the network is down, the server drops the connection before answering, so
                // requests fail as they would offline.
                if (network != null && network.isDown) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                }
                // Paths ending in get-coins get the coin answer, and every other path gets the
                // spin answer.
                return request.getPath().endsWith("get-coins") ? coins : spins;
            }
        });
        server.start();
        // The server takes a free port at start, so its URL is known only here and reaches the app
        // as the remote value server_url.
        config.add("server_url=" + server.url("/"));
    }

    @After
    public void stopServer() throws IOException {
        // Clearing the property keeps one test's remote values from reaching the next.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        server.shutdown();
    }

    /** The launcher activity, set going with the remote values in config. */
    MainActivity launch() throws Exception {
        // Each call writes the whole config list again, so values added since an earlier launch
        // are included.
        File file = File.createTempFile("remote", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), config);
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        return (MainActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Sets going the activity that an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is found from the component name in the intent, so the activity built is the
        // one the intent names.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the lifecycle up to resumed and visible, so views can be shown and clicked at
        // once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a menu entry and sets going the activity that it starts. */
    <T extends Activity> T open(int entry, Class<T> type) throws Exception {
        MainActivity menu = launch();
        menu.findViewById(entry).performClick();
        // The entry must start an activity, otherwise the intent passed here is null.
        return Robolectric.buildActivity(type, startedIntent(menu)).setup().get();
    }

    static Intent startedIntent(Activity activity) {
        // getNextStartedActivity removes the intent from the queue of started ones and gives null
        // when none is left, so each started intent is seen once.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** Takes the device's network, and so the server, down or up. */
    void network(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            // The first call keeps the active NetworkInfo so that bringing the network up can
            // restore it.
            network = new Network(manager.getActiveNetworkInfo());
        }
        // isDown is volatile because the dispatcher reads it on the server's thread.
        network.isDown = !up;
        // A null active network makes AppUtils.isNetworkConnected return false.
        shadowOf(manager).setActiveNetworkInfo(up ? network.info : null);
    }

    static final class Network {
        final NetworkInfo info;
        volatile boolean isDown;

        Network(NetworkInfo info) {
            this.info = info;
        }
    }

    /** Moves the time of the last answer cached under name back by the given seconds. */
    void age(String name, long seconds) {
        long time = context.getSharedPreferences(name, 0).getLong(name, 0);
        // For example, 61 seconds subtracts 61000 ms; a missing time reads as 0 and becomes
        // negative, which is still older than a minute.
        context.getSharedPreferences(name, 0).edit().putLong(name, time - seconds * 1000).commit();
    }

    /** Runs the main looper until done holds, while the answers of the server arrive. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 100 rounds, about five seconds of sleep. On timeout it returns
        // quietly, and the caller's assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Sleeping lets the server and HTTP threads answer; idleFor then runs the callbacks
            // they posted and moves the paused clock forward 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static void idle(Duration duration) {
        // With Duration.ZERO only tasks already due run; a positive duration also runs those that
        // come due within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The titles of the rows that a list shows. */
    static List<String> rows(RecyclerView list) {
        // Measuring and laying out at 1000 by 2000 pixels makes the RecyclerView bind its visible
        // rows; rows beyond that height are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The title is taken as the first child of each row view.
            titles.add(((TextView) ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    static Dialog dialog() {
        // Gives the last dialog shown, or null when none has been shown since the shadow was
        // reset.
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    String string(int id) {
        return context.getString(id);
    }

    static final int MESSAGE = R.id.dialog_message;
}
