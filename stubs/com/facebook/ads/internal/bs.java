// Stand-in for the ad network's SDK (an ad service): the display controller. No server: any request with a placement id loads, an empty one fails;
// no viewer: show reports the impression and the dismissal at once, and the ad is used up.
package com.facebook.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;

public class bs {
    private static final String TAG = "bs";
    private final bl request;
    private o listener = new o() {
    };
    private boolean loaded;
    final Orientation h = new Orientation();

    static final class Orientation {
        int value;

        void a(int orientation) {
            value = orientation;
        }
    }

    public bs(Context context, bl request) {
        this.request = request;
    }

    public void a(o listener) {
        this.listener = listener;
    }

    public void b(String payload) {
        if (TextUtils.isEmpty(request.placementId)) {
            listener.onError(new a(new AdError(1002, "The request has no placement id")));
            return;
        }
        Log.i(TAG, "loaded " + request.placementId);
        loaded = true;
        listener.onAdLoaded();
    }

    public void e() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, "shown " + request.placementId + ", orientation " + h.value);
        listener.onInterstitialDisplayed();
        listener.onInterstitialDismissed();
    }

    public void a(boolean destroyed) {
        loaded = false;
        listener = new o() {
        };
    }

    public void a(RewardData data) {
        Log.i(TAG, "reward for " + request.placementId + ": user " + data.getUserID() + ", currency " + data.getCurrency());
    }

    /** Invalidated: not loaded, shown already, or destroyed. */
    public boolean g() {
        return !loaded;
    }

    /** The video's duration in ms: this stand-in plays no video. */
    public long h() {
        return 0;
    }
}
