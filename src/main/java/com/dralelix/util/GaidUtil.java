package com.dralelix.util;

import android.content.Context;

import com.common.core.AdvertisingIdClient;
import com.dralelix.debug.Console;

public class GaidUtil {
    public static volatile String gaid;

    // The caller is on the main thread, where the binding answers: read the id on another.
    public static void initGaid(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    Console.logI(Console.TAG, "GaidUtil gaid=" + gaid);
                } catch (Exception e) {
                    Console.console(1002, "when GaidUtil.initGaid:" + e.getMessage());
                }
            }
        }).start();
    }
}
