// Stand-in for Adjust attribution (its SDK and server can't be had here): it keeps the config and logs the session.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "session start: token " + config.appToken + ", environment " + config.environment
                + ", log level " + config.logLevel);
    }

    public static void onResume() {
        Log.i(TAG, "session resume: token " + config.appToken);
    }

    public static void onPause() {
        Log.i(TAG, "session pause: token " + config.appToken);
    }
}
