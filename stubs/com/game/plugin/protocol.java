// Stand-in for the game plugin, which can't be had: it keeps the plugin's current Activity.
package com.game.plugin;

import android.app.Activity;

public class protocol {
    static Activity current;

    public static void r(Activity activity) {
        current = activity;
    }
}
