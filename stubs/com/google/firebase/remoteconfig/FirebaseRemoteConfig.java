// Stand-in for Firebase Remote Config (not served here): there is no server, so values come from the defaults given.
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance answers strings only from the defaults given, since fetchAndActivate here
 * fetches nothing, unlike Firebase, which fetches server values.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
    }

    public void fetchAndActivate() {
        Log.i("FirebaseRemoteConfig", "no server to fetch from (minimum interval "
                + settings.minimumFetchIntervalInSeconds + " s): the defaults stay active");
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
