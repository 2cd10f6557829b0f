// Stand-in for the ad network's SDK (an ad service): the display controller's callbacks, each empty unless overridden.
package com.facebook.ads.internal;

public abstract class o {
    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onError(a error) {
    }

    public void onInterstitialDismissed() {
    }

    public void onInterstitialDisplayed() {
    }
}
