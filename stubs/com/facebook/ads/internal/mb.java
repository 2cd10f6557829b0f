// Stand-in for the ad network's SDK (an ad service): the error report's codes.
package com.facebook.ads.internal;

public class mb {
    public static final int i = 2004;
}
