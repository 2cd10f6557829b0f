// Stand-in for the ad network's SDK (an ad service): the kind of ad asked for.
package com.facebook.ads.internal;

public enum if_ {
    REWARDED_VIDEO
}
