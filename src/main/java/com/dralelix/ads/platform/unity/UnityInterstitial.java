/*
 * Wraps a UnityAds interstitial placement as one shared AbsBaseAdRealize. init registers it with
 * UnityAdListener and initializes UnityAds. onLoad either reports the ad as loaded at once or arms
 * a 30-second timeout that the listener's ready callback cancels. onAttachToScreen shows the ad
 * after setting the listener's routing flag to interstitial.
 */
package com.dralelix.ads.platform.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;
import com.unity3d.ads.UnityAds;

/**
 * UnityAds插页广告
 */
public class UnityInterstitial extends AbsBaseAdRealize {
    @SuppressLint("StaticFieldLeak")
    private static UnityInterstitial sUnityInterstitial;

    private static String mID;
    private static String mAppID;

    private static String TAG = "hippo_sdk";
    private static boolean isLOG = Console.LOG_FLAG;
    private static boolean isInit = false;

    /**
     * UnityAds is initialized at most once for this class, and only when the inherited context is
     * an Activity; otherwise isInit stays false so a later init can try again. The listener learns
     * of this object only through this call.
     */
    @Override
    public void init(Context context, String appId) {
        super.init(context, appId);
        if (!isInit) {
            if (mContext instanceof Activity) {
                UnityAds.initialize((Activity) mContext, mAppID, UnityAdListener.getInstance(this));
                isInit = true;
            } else if (isLOG) {
                Console.logI(TAG, "Unity初始化失败" + mContext + "不是Acitivty");
            }
        }
    }

    private UnityInterstitial(String id, String appId) {
        super(id, appId);
    }

    /**
     * The Unity app id is captured only when the singleton is first created; later calls return
     * the same object and ignore all three arguments.
     */
    static UnityInterstitial getInstance(String id, String appId, String unityAppId) {
        if (sUnityInterstitial == null) {
            mAppID = unityAppId;
            sUnityInterstitial = new UnityInterstitial(id, appId);
        }
        return sUnityInterstitial;
    }

    @Override
    public void notifyToData(Object data) {
    }

    /**
     * The id is added to the listener's list on every call so the ready callback can reach this
     * wrapper, and any pending timeout is removed first so repeated loads leave at most one armed.
     */
    @Override
    public void onLoad(String placementId, int refreshCount) {
        UnityAdListener.sUnityInterstitialAdIds.add(placementId);
        Console.logI(Console.TAG, "UnityAds is onload interstitial id=" + placementId);
        mID = placementId;

        //每次加载之前先移除
        mainHandler.removeCallbacks(timeoutRunnable);

        if(UnityAds.isReady(placementId)) {
            Console.logD("UnityAds ADs 加载成功，adsType is Interstitial, placementId is " + placementId);
            onAdLoadFinishEvent(placementId);
        } else {
            Console.logI(Console.TAG, "UnityAds interstitial load timeout id=" + mID);
            mainHandler.postDelayed(timeoutRunnable, LOAD_TIME_OUT);
        }
    }

    @Override
    public void onAttachToScreen(Context context) {
        Console.logI("UnityAds onAttachToScreen id: " + mID);
        // Nothing is shown unless the ad is ready and the context is an Activity; the flag is set
        // before show so the start, click and finish callbacks reach the interstitial.
        if (UnityAds.isReady(mID) && context instanceof Activity) {
            UnityAdListener.isRewardedVideoAd = false;
            UnityAds.show((Activity) context, mID);
        }
    }

    @Override
    public void detachAd() {
    }

    /**
     * Load timeout in milliseconds: 30 * 1000 = 30000, that is 30 seconds.
     */
    private static final int LOAD_TIME_OUT = 30 * 1000;
    /**
     * Public and static so UnityAdListener can remove timeoutRunnable from it; it runs posts on
     * the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fires only if no ready callback removed it first, and reports error code 0 with message
     * load_timeout to the singleton.
     */
    public static Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Console.logD(Console.TAG, "UnityAds InterstitialAd retry load");
            sUnityInterstitial.onAdErrorEvent(0, "load_timeout");
        }
    };
}
