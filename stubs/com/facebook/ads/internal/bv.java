// Stand-in for the ad network's SDK (an ad service): what bx is to the public facade.
package com.facebook.ads.internal;

public interface bv {
    /** Destroys the ad. */
    void a();
}
