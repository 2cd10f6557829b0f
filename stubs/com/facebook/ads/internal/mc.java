// Stand-in for the ad network's SDK (an ad service): an exception wrapped for the error report.
package com.facebook.ads.internal;

public class mc {
    final Throwable a;

    public mc(Throwable throwable) {
        this.a = throwable;
    }
}
