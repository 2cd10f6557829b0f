// Stand-in for the ad network's SDK (an ad service): the ad's state.
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardData;

public class cc_2 {
    final Context a;
    final String b;
    String d;
    String e;
    RewardData f;
    private final Ad ad;

    public cc_2(Context context, String placementId, Ad ad) {
        this.a = context;
        this.b = placementId;
        this.ad = ad;
    }

    Ad a() {
        return ad;
    }
}
