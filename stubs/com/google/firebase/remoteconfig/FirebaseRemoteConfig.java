/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), whose fetch needs
 * Google's servers. Here the "server" is the defaults file that the app ships,
 * res/xml/remote_config_defaults.xml in Firebase's defaults format (<defaultsMap><entry><key/>
 * <value/></entry>...): fetchAndActivate reads it and makes its values the active ones; the getters
 * read the active values, falling back to Firebase's static defaults (false, 0, "") for a key the
 * file lacks; -Dremoteconfig.KEY=VALUE answers another value. Tasks are the real ones of play-services-tasks.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    static final String DEFAULTS_RESOURCE = "remote_config_defaults";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the shipped file as the fetched config and activates it; the result is true when the
     * active values changed.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            Map<String, String> fetched = readDefaults();
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            Log.i(TAG, "fetched " + fetched.size() + " values (minimum interval "
                    + settings.getMinimumFetchIntervalInSeconds() + " s), activated: " + changed);
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private Map<String, String> readDefaults() throws Exception {
        Map<String, String> values = new HashMap<>();
        int id = context.getResources().getIdentifier(DEFAULTS_RESOURCE, "xml", context.getPackageName());
        if (id == 0) {
            return values;
        }
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        // A run may set what the console would answer: -Dremoteconfig.KEY=VALUE.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("remoteconfig.")) {
                values.put(name.substring("remoteconfig.".length()), System.getProperty(name));
            }
        }
        return values;
    }
}
