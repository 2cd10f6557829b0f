/*
 * Base for ad-network adapters. Subclasses implement loading, showing and detaching, and call the
 * on...Event methods. Those methods log the event through Console and pass it to the listener set
 * by setAdListener.
 */
package com.dralelix.ads.base;

import android.content.Context;

import com.dralelix.debug.Console;

/** An ad network's adapter: the mediation layer drives it and gets its events. */
public abstract class AbsBaseAdRealize {
    /**
     * Null until init runs; the constructor does not set it.
     */
    protected Context mContext;
    /**
     * Only one listener is kept, and setAdListener replaces it. Events raised before it is set are
     * logged and then dropped.
     */
    private AdRealizeListener mListener;

    public AbsBaseAdRealize(String id, String appId) {
    }

    public void init(Context context, String appId) {
        mContext = context;
    }

    public void setAdListener(AdRealizeListener listener) {
        mListener = listener;
    }

    public abstract void notifyToData(Object data);

    public abstract void onLoad(String placementId, int refreshCount);

    public abstract void onAttachToScreen(Context context);

    public abstract void detachAd();

    /**
     * Logs first, then tells the caller whether there is a listener to forward to, so a missing
     * listener never throws.
     */
    private boolean report(String event) {
        Console.logI(Console.TAG, getClass().getSimpleName() + " " + event);
        return mListener != null;
    }

    public void onAdLoadFinishEvent(String placementId) {
        if (report("load finish " + placementId)) mListener.onAdLoadFinish(placementId);
    }

    public void onAdShowedEvent(String placementId) {
        if (report("showed " + placementId)) mListener.onAdShowed(placementId);
    }

    public void onVideoPlayStart(String placementId) {
        if (report("play start " + placementId)) mListener.onVideoPlayStart(placementId);
    }

    public void onVideoPlayEnd(String placementId) {
        if (report("play end " + placementId)) mListener.onVideoPlayEnd(placementId);
    }

    public void onAdClosedEvent(String placementId) {
        if (report("closed " + placementId)) mListener.onAdClosed(placementId);
    }

    public void onAdClickedEvent(String placementId) {
        if (report("clicked " + placementId)) mListener.onAdClicked(placementId);
    }

    public void onAdErrorEvent(int code, String msg) {
        if (report("error " + code + " " + msg)) mListener.onAdError(code, msg);
    }
}
