// Stand-in for the ad network's SDK (an ad service): the ad request.
package com.facebook.ads.internal;

import com.facebook.ads.internal.protocol.AdPlacementType;

public class bl {
    final String placementId;
    boolean enabled;
    String extraData;
    String bidPayload;

    public bl(String placementId, if_ kind, AdPlacementType placementType, ie format, int count) {
        this.placementId = placementId;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(String extraData) {
        this.extraData = extraData;
    }

    public void b(String bidPayload) {
        this.bidPayload = bidPayload;
    }
}
