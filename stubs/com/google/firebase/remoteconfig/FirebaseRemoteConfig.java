/* Stand-in for Firebase Remote Config, which can not be had here. Defaults come from the app's XML
 * resource, reached through the running application; the server is a local properties file named by the system property "remoteconfig.file"
 * (none named: nothing is fetched and the defaults stay). A fetch always reads the file. */
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The fetch interval throttles a real server; the local file is read on every fetch. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /** Reads a defaultsMap resource: entry elements with a key and a value. */
    public void setDefaultsAsync(int resourceId) {
        // Parsed at once on the calling thread; the SDK loads defaults in the background and
        // returns a Task.
        XmlResourceParser parser = currentApplication().getResources().getXml(resourceId);
        try {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if ("value".equals(parser.getName())) {
                    defaults.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable defaults resource " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    /**
     * Runs at once and returns nothing; the SDK's fetchAndActivate is asynchronous and returns a
     * Task telling whether new values were activated.
     */
    public void fetchAndActivate() {
        active.clear();
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null) {
            return;
        }
        try (Reader reader = new FileReader(path)) {
            active.load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String key) {
        String value = active.getProperty(key, defaults.get(key));
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = getString(key).trim();
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
