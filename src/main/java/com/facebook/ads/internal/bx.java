package com.facebook.ads.internal;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;
import com.facebook.ads.S2SRewardedVideoAdExtendedListener;
import com.facebook.ads.internal.protocol.AdPlacementType;

public class bx implements bv {
    private static final String a = bx.class.getSimpleName();
    final cc_2 b;
    boolean d = false;
    final S2SRewardedVideoAdExtendedListener e;
    private bs c;

    public bx(cc_2 state, cf listener, String placementId) {
        this.b = state;
        this.e = new cg(placementId, listener, this, state);
    }

    public long b() {
        if (this.c != null) {
            return this.c.h();
        }
        return -1;
    }

    public boolean c() {
        return this.c == null || this.c.g();
    }

    public void a(String payload, boolean enabled) {
        try {
            if (!this.d && this.c != null) {
                Log.w(a, "An ad load is already in progress. You should wait for adLoaded() to be called");
            }
            a(false);
            this.d = false;
            bl request = new bl(this.b.b, if_.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, ie.INTERSTITIAL, 1);
            request.a(enabled);
            request.a(this.b.d);
            request.b(this.b.e);
            this.c = new bs(this.b.a, request);
            this.c.a(new o() {

                @Override
                public void onAdClicked() {
                    bx.this.e.onAdClicked(bx.this.b.a());
                }

                @Override
                public void onAdLoaded() {
                    bx.this.d = true;
                    if (bx.this.b.f != null) {
                        bx.this.a(bx.this.b.f);
                    }
                    bx.this.e.onAdLoaded(bx.this.b.a());
                }

                @Override
                public void onError(a error) {
                    bx.this.e.onError(bx.this.b.a(), error.a());
                }

                @Override
                public void onInterstitialDismissed() {
                    bx.this.e.onRewardedVideoClosed();
                }

                @Override
                public void onInterstitialDisplayed() {
                    bx.this.e.onLoggingImpression(bx.this.b.a());
                }
            });
            this.c.b(payload);
        } catch (Exception ex) {
            Log.e(a, "Error loading rewarded video ad", ex);
            ma.b(this.b.a, "api", mb.i, new mc(ex));
            this.e.onError(this.b.a(), AdError.internalError(2004));
        }
    }

    public boolean a(int orientation) {
        if (!this.d) {
            this.e.onError(this.b.a(), AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
            return false;
        } else if (this.c != null) {
            this.c.h.a(orientation);
            this.c.e();
            this.d = false;
            return true;
        } else {
            this.d = false;
            return false;
        }
    }

    @Override
    public void a() {
        a(true);
    }

    private void a(boolean flag) {
        if (this.c != null) {
            this.c.a(new o() {
            });
            this.c.a(flag);
            this.c = null;
            this.d = false;
        }
    }

    public boolean d() {
        return this.d;
    }

    public void a(RewardData rewardData) {
        this.b.f = rewardData;
        if (this.d) {
            this.c.a(rewardData);
        }
    }
}
