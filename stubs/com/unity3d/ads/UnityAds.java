// Stand-in for the Unity Ads SDK (an ad service), with no server or viewer: after initialize, a placement asked for
// is fetched (ready is posted to the main looper) and stays ready until shown; an empty id never gets ready.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { INTERNAL_ERROR }

    /** This stand-in reports no state changes. */
    public enum PlacementState { }

    private static IUnityAdsListener listener;
    private static final Set<String> fetching = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static boolean isReady(final String placementId) {
        if (listener == null || TextUtils.isEmpty(placementId)) {
            return false;
        }
        if (!ready.contains(placementId) && fetching.add(placementId)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fetching.remove(placementId);
                    ready.add(placementId);
                    listener.onUnityAdsReady(placementId);
                }
            });
        }
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
