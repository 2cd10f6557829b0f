package com.dralelix;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dralelix.debug.Console;
import com.dralelix.util.GaidUtil;

public class Core {
    public static final int BASE_VERSION = 2205;
    public static final String BASE_VERSIONNAME = "2.2.5";
    @SuppressLint("StaticFieldLeak")
    private static Context context = null;

    public static void init(Context context) {
        Core.context = context;
        if (context != null) {
            try {
                GaidUtil.initGaid(Core.context);
            } catch (Exception e) {
                Console.console(1002, "when Core.init:" + e.getMessage());
            }
        }
    }

    public static Context getContext() {
        return Core.context;
    }
}
