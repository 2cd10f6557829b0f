// Stand-in for the ad network's SDK (an ad service): the listener bx reports to; it passes each callback on to cf's listener.
package com.facebook.ads.internal;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.S2SRewardedVideoAdExtendedListener;

class cg implements S2SRewardedVideoAdExtendedListener {
    private final cf a;

    cg(String placementId, cf listenerHolder, bx ad, cc_2 state) {
        this.a = listenerHolder;
    }

    @Override
    public void onAdClicked(Ad ad) {
        a.a.onAdClicked(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        a.a.onAdLoaded(ad);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        a.a.onError(ad, error);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        a.a.onLoggingImpression(ad);
    }

    @Override
    public void onRewardedVideoClosed() {
        a.a.onRewardedVideoClosed();
    }
}
