// Stand-in for the ad network's SDK (an ad service): what listeners are told about.
package com.facebook.ads;

public interface Ad {
}
