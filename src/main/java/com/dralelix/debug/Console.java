package com.dralelix.debug;

import android.util.Log;

public class Console {
    public static final String TAG = "hippo_sdk";
    /** Off as in a release build; the caller may turn it on. */
    public static boolean LOG_FLAG = false;

    public static void logI(String msg) {
        logI(TAG, msg);
    }

    public static void logI(String tag, String msg) {
        if (LOG_FLAG) {
            Log.i(tag, msg);
        }
    }

    public static void logD(String msg) {
        logD(TAG, msg);
    }

    public static void logD(String tag, String msg) {
        if (LOG_FLAG) {
            Log.d(tag, msg);
        }
    }

    public static void logE(String tag, String msg) {
        if (LOG_FLAG) {
            Log.e(tag, msg);
        }
    }

    /** An error with its code, logged whatever LOG_FLAG says. */
    public static void console(int code, String msg) {
        Log.e(TAG, "[" + code + "] " + msg);
    }
}
