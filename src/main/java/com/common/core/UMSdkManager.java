/*
 * Initializes Umeng's common SDK as a phone device with the given app key and channel, and no push
 * secret.
 */
package com.common.core;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UMSdkManager {
    public void init(Context context, String appKey, String channel) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
