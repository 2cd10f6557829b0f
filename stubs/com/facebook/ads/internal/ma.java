// Stand-in for the ad network's SDK (an ad service): the SDK's error report, logged (no server).
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

public class ma {
    public static void b(Context context, String type, int code, mc error) {
        Log.e("ma", type + " error " + code, error.a);
    }
}
