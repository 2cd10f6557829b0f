// Stand-in for the ad network's SDK (an ad service): the kind of placement.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
    REWARDED_VIDEO
}
