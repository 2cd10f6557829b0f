// Stand-in for the ad network's SDK (an ad service): it holds the publisher's listener.
package com.facebook.ads.internal;

import com.facebook.ads.S2SRewardedVideoAdExtendedListener;

public class cf {
    final S2SRewardedVideoAdExtendedListener a;

    public cf(S2SRewardedVideoAdExtendedListener listener) {
        this.a = listener;
    }
}
