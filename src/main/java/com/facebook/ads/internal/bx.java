package com.facebook.ads.internal;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;
import com.facebook.ads.S2SRewardedVideoAdExtendedListener;
import com.facebook.ads.internal.protocol.AdPlacementType;

public class bx implements bv {
    private static final String a;
    final cc_2 b;
    boolean d = false;
    final S2SRewardedVideoAdExtendedListener e;
    private bs c;

    static {
        a = bx.class.getSimpleName();
    }

    public bx(cc_2 init, cf count, String runnable) {
        this.b = init;
        this.e = new cg(runnable, count, this, init);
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
            bl placementId = new bl(this.b.b, if_.REWARDED_VIDEO, AdPlacementType.REWARDED_VIDEO, ie.INTERSTITIAL, 1);
            placementId.a(enabled);
            placementId.a(this.b.d);
            placementId.b(this.b.e);
            this.c = new bs(this.b.a, placementId);
            this.c.a(new o() {

                @Override // com.facebook.ads.internal.o
                public void onAdClicked() {
                    bx.this.e.onAdClicked(bx.this.b.a());
                }

                @Override // com.facebook.ads.internal.o
                public void onAdLoaded() {
                    bx.this.d = true;
                    if (bx.this.b.f != null) {
                        bx.this.a(bx.this.b.f);
                    }
                    bx.this.e.onAdLoaded(bx.this.b.a());
                }

                @Override // com.facebook.ads.internal.o
                public void onError(a error) {
                    bx.this.e.onError(bx.this.b.a(), error.a());
                }

                @Override // com.facebook.ads.internal.o
                public void onInterstitialDismissed() {
                    bx.this.e.onRewardedVideoClosed();
                }

                @Override // com.facebook.ads.internal.o
                public void onInterstitialDisplayed() {
                    bx.this.e.onLoggingImpression(bx.this.b.a());
                }
            });
            this.c.b(payload);
        } catch (Exception count) {
            Log.e(a, "Error loading rewarded video ad", count);
            ma.b(this.b.a, "api", mb.i, new mc(count));
            this.e.onError(this.b.a(), AdError.internalError(2004));
        }
    }

    public boolean a(int count) {
        if (!this.d) {
            this.e.onError(this.b.a(), AdError.SHOW_CALLED_BEFORE_LOAD_ERROR);
            return false;
        } else if (this.c != null) {
            this.c.h.a(count);
            this.c.e();
            this.d = false;
            return true;
        } else {
            this.d = false;
            return false;
        }
    }

    @Override // com.facebook.ads.internal.bv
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

    public void a(RewardData runnable) {
        this.b.f = runnable;
        if (this.d) {
            this.c.a(runnable);
        }
    }
}
