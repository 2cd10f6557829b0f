/*
 * Starts an Adjust session from an app token, choosing the sandbox or production environment and
 * verbose logging from two flags; onResume and onPause then forward the activity's lifecycle to
 * Adjust.
 */
package com.common.core;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

public class AdJustSdkManager {
    public void init(Context context, String appToken, boolean isTest, boolean isLog) {
        AdjustConfig config = new AdjustConfig(context, appToken,
                isTest ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
        if (isLog) {
            config.setLogLevel(LogLevel.VERBOSE);
        }
        Adjust.onCreate(config);
    }

    public void onResume() {
        Adjust.onResume();
    }

    public void onPause() {
        Adjust.onPause();
    }
}
