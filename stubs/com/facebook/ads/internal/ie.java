// Stand-in for the ad network's SDK (an ad service): the ad's format on screen.
package com.facebook.ads.internal;

public enum ie {
    INTERSTITIAL
}
