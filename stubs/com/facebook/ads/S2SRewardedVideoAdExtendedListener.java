// Stand-in for the ad network's SDK (an ad service): the rewarded video's listener.
package com.facebook.ads;

public interface S2SRewardedVideoAdExtendedListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoClosed();
}
