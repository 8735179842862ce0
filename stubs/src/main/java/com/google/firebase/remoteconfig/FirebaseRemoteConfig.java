// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): no server. It
// serves the values given through setValue (stand-in API, for tests), else the defaults from setDefaultsAsync,
// else the static defaults ("", false, 0). A fetch succeeds and activates nothing new.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Stand-in API: serves value for key from now on; null takes it away again. */
    public void setValue(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource (defaultsMap of entry key/value); 0 gives no defaults. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        if (resourceId != 0) {
            try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources()
                    .getXml(resourceId)) {
                String tag = null, key = null, value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) key = parser.getText();
                        else if ("value".equals(tag)) value = parser.getText();
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) {
                            defaults.put(key, value == null ? "" : value);
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot read the remote config defaults", e);
            }
        }
        return Tasks.forResult(null);
    }

    /** There is no server: succeeds with false (no new values activated). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        if (TRUE.matcher(value).matches()) return true;
        if (FALSE.matcher(value).matches()) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long getLong(String key) {
        String value = value(key);
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    private String value(String key) {
        String value = values.get(key);
        return value != null ? value : defaults.get(key);
    }
}
