/*
 * Holds one Firebase Analytics instance and one Remote Config instance. setConfigSettings installs
 * defaults, fetch pulls and activates server values, and getString and isEqual read the active
 * ones. onEvent sends an analytics event built from paired name and value arrays, and echoes it to
 * logcat after setDebug(true).
 */
package com.common.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public class FireBaseSdkManager {
    private final FirebaseAnalytics mFirebaseAnalytics;
    private final FirebaseRemoteConfig mFirebaseRemoteConfig;
    private boolean isDebug;

    public FireBaseSdkManager(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setConfigSettings(boolean debug, HashMap<String, Object> defaults) {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        if (debug) {
            // A zero minimum interval lets every fetch reach the server; otherwise the builder's
            // default interval applies.
            builder.setMinimumFetchIntervalInSeconds(0);
        }
        // Both this call and setDefaultsAsync run asynchronously and are not awaited.
        mFirebaseRemoteConfig.setConfigSettingsAsync(builder.build());
        mFirebaseRemoteConfig.setDefaultsAsync(defaults);
    }

    public void fetch(Activity activity) {
        // The returned task is not awaited, so values read right after this may still be the
        // defaults until activation finishes.
        mFirebaseRemoteConfig.fetchAndActivate();
    }

    public String getString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    public boolean isEqual(String key, String value) {
        return getString(key).equals(value);
    }

    public void onEvent(String name, String[] param, String[] broadcast) {
        Bundle bundle = new Bundle();
        // Pairs entries by index and stops at the shorter array: names {"a","b"} with values {"1"}
        // send only a=1.
        for (int i = 0; i < param.length && i < broadcast.length; i++) {
            bundle.putString(param[i], broadcast[i]);
        }
        mFirebaseAnalytics.logEvent(name, bundle);
        if (isDebug) {
            Log.d("FireBaseSdkManager", "onEvent " + name + " " + bundle);
        }
    }
}
