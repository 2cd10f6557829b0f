// Stand-in for the ad network's SDK (an ad service): an error the display controller reports.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public class a {
    private final AdError error;

    public a(AdError error) {
        this.error = error;
    }

    public AdError a() {
        return error;
    }
}
