/*
 * Events an adapter forwards from AbsBaseAdRealize, each keyed by placement id except errors,
 * which carry a code and message.
 */
package com.dralelix.ads.base;

public interface AdRealizeListener {
    void onAdLoadFinish(String placementId);

    void onAdShowed(String placementId);

    void onVideoPlayStart(String placementId);

    void onVideoPlayEnd(String placementId);

    void onAdClosed(String placementId);

    void onAdClicked(String placementId);

    void onAdError(int code, String msg);
}
