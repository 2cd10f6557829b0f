/*
 * Routes UnityAds SDK callbacks to the interstitial and rewarded-video wrappers of this package
 * through one shared listener object. Each wrapper passes itself to getInstance while initializing
 * UnityAds, and the listener keeps the latest wrapper of each kind in static fields. Ready
 * callbacks go to a wrapper by which placement-id list holds the id. Start, finish and click
 * callbacks go by the isRewardedVideoAd flag, which a wrapper sets just before UnityAds.show.
 * Errors go to every wrapper held.
 */
package com.dralelix.ads.platform.unity;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unity广告监听
 */
public class UnityAdListener implements IUnityAdsListener, IUnityAdsExtendedListener {
    /**
     * One listener is shared, so UnityAds gets the same object whichever wrapper initializes it.
     */
    private static UnityAdListener sUnityAdListener;
    private static UnityInterstitial mUnityInterstitial;
    private static UnityRewardedVideo mUnityRewardedVideo;

    /**
     * Each wrapper's onLoad fills these lists, and onUnityAdsReady checks them to tell which
     * wrapper a ready placement belongs to.
     */
    public static final List<String> sUnityInterstitialAdIds = new ArrayList<>();
    public static final List<String> sUnityRewardVideoAdIds = new ArrayList<>();

    /**
     * The flag holds for the start, click and finish callbacks of the current showing, since those
     * callbacks carry no ad type.
     */
    public static boolean isRewardedVideoAd = false;

    /**
     * Records the caller as the current holder for its type, replacing any earlier one, then
     * creates the shared listener on first use; a caller of neither type only gets the listener.
     */
    static UnityAdListener getInstance(AbsBaseAdRealize absBaseAdRealize) {
        if (absBaseAdRealize instanceof UnityInterstitial) {
            mUnityInterstitial = (UnityInterstitial) absBaseAdRealize;
        }

        if (absBaseAdRealize instanceof UnityRewardedVideo) {
            mUnityRewardedVideo = (UnityRewardedVideo) absBaseAdRealize;
        }

        if(sUnityAdListener == null) {
            sUnityAdListener = new UnityAdListener();
        }
        return sUnityAdListener;
    }

    @Override
    public void onUnityAdsReady(String hippoPlacementId) {
        Console.logI(Console.TAG, "UnityAdListener onUnityAdsReady hippoPlacementId=" + hippoPlacementId);

        // The rewarded list is checked first, so an id in both lists goes only to the rewarded
        // wrapper. Its id is removed, so a later ready callback for it is ignored until onLoad
        // adds it again; interstitial ids stay listed.
        if(sUnityRewardVideoAdIds != null && sUnityRewardVideoAdIds.contains(hippoPlacementId)) {
            Console.logD("UnityAds ADs 加载成功，adsType is RewardVideo, placementId is " + hippoPlacementId);
            sUnityRewardVideoAdIds.remove(hippoPlacementId);
            // Reporting the load and then cancelling the 30-second timeout keeps a ready ad from
            // also being failed as load_timeout.
            mUnityRewardedVideo.onAdLoadFinishEvent(hippoPlacementId);

            //回调了就把倒计时移除
            mUnityRewardedVideo.mainHandler.removeCallbacks(mUnityRewardedVideo.timeoutRunnable);
        } else if(sUnityInterstitialAdIds != null && sUnityInterstitialAdIds.contains(hippoPlacementId)) {
            Console.logD("UnityAds ADs 加载成功，adsType is Interstitial, placementId is " + hippoPlacementId);
            mUnityInterstitial.onAdLoadFinishEvent(hippoPlacementId);

            //回调了就把倒计时移除
            mUnityInterstitial.mainHandler.removeCallbacks(mUnityInterstitial.timeoutRunnable);
        }

    }

    @Override
    public void onUnityAdsStart(String hippoPlacementId) {
        Console.logI(Console.TAG, "视频开始：" + hippoPlacementId);

        if(isRewardedVideoAd) {
            mUnityRewardedVideo.onAdShowedEvent(hippoPlacementId);
            mUnityRewardedVideo.onVideoPlayStart(hippoPlacementId);
        }else {
            mUnityInterstitial.onAdShowedEvent(hippoPlacementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String hippoPlacementId, UnityAds.FinishState finishState) {
        Console.logI(Console.TAG, "视频结束：" + hippoPlacementId);

        if(isRewardedVideoAd) {
            // Only a COMPLETED finish reports play end before close; a skipped or errored play
            // only reports close.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                if (mUnityRewardedVideo != null) {
                    Console.logI(Console.TAG, "UnityAdListener UnityAds视频奖励 关闭 ");
                    mUnityRewardedVideo.onVideoPlayEnd(hippoPlacementId);
                    mUnityRewardedVideo.onAdClosedEvent(hippoPlacementId);
                } else {
                    Console.logI(Console.TAG, "UnityAdListener UnityAds视频奖励广告完成没回调 ");
                }

            } else {
                Console.logI(Console.TAG, "UnityAdListener UnityAds视频关闭 ");
                mUnityRewardedVideo.onAdClosedEvent(hippoPlacementId);
            }
        }else {
            mUnityInterstitial.onAdClosedEvent(hippoPlacementId);
        }


    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String hippoPlacementId) {
        Console.logD("UnityAds onUnityAdsError , ordinal:" + unityAdsError.ordinal() + ",unityAdsError:" + unityAdsError.name());
        // The error code is the enum constant's ordinal, or 0 when no error object is passed.
        int hippoErrorId = 0;
        if (unityAdsError != null) {
            hippoErrorId = unityAdsError.ordinal();
        }
        // Each held wrapper gets the error, whatever placement it came from.
        if (mUnityRewardedVideo != null) {
            Console.logI(Console.TAG, "UnityAdListener Unity奖励视频广告加载失败");
            mUnityRewardedVideo.onAdErrorEvent(hippoErrorId, unityAdsError.name());
        }
        if (mUnityInterstitial != null) {
            Console.logI(Console.TAG, "UnityAdListener Unity插屏广告加载失败");
            mUnityInterstitial.onAdErrorEvent(hippoErrorId, unityAdsError.name());
        }
    }

    @Override
    public void onUnityAdsClick(String hippoPlacementId) {
        Console.logI(Console.TAG, "UnityAdListener 点击广告：" + hippoPlacementId);

        if(isRewardedVideoAd) {
            Console.logI(Console.TAG, "UnityAdListener 点击了UnityRewardedVideo广告");
            mUnityRewardedVideo.onAdClickedEvent(hippoPlacementId);
        }else {
            Console.logI(Console.TAG, "UnityAdListener 点击了UnityInterstitial广告");
            mUnityInterstitial.onAdClickedEvent(hippoPlacementId);
        }
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String hippoPlacementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

    }
}
