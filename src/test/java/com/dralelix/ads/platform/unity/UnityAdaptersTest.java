/*
 * Tests the Unity Ads interstitial and rewarded adapters through the UnityAdListener they share.
 * Its callbacks are called directly to imitate Unity Ads, and a proxy records each forwarded event
 * as a string. The main looper is advanced to play out loads and the load timeout.
 */
package com.dralelix.ads.platform.unity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralelix.ads.base.AdRealizeListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdaptersTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The listener instance the adapters answer through: calling it here reaches them, as the
     * click and error tests show.
     */
    private final UnityAdListener unity = UnityAdListener.getInstance(null);
    private Activity activity;
    private UnityInterstitial interstitial;
    private UnityRewardedVideo rewarded;

    /** Records each event as "adapter event lastArgument". */
    private AdRealizeListener recorder(String adapter) {
        // For onAdError the last argument is the message, giving lines like "inter onAdError
        // load_timeout".
        return (AdRealizeListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdRealizeListener.class},
                (proxy, method, args) -> events.add(adapter + " " + method.getName() + " " + args[args.length - 1]));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        interstitial = UnityInterstitial.getInstance("interstitial", "app", "unity-game");
        rewarded = UnityRewardedVideo.getInstance("rewarded", "app", "unity-game");
        interstitial.setAdListener(recorder("inter"));
        rewarded.setAdListener(recorder("rew"));
        interstitial.init(activity, "app");
        rewarded.init(activity, "app");
    }

    @Test
    public void interstitialLoadsLaterOrAtOnceShowsAndIsClicked() {
        interstitial.onLoad("i1", 0);
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // ready, and the timer cancelled
        // Only the load finish appears: once the ad is ready, the 30-second timeout does not also
        // report an error.
        assertEquals(List.of("inter onAdLoadFinish i1"), events);

        events.clear();
        // A placement that is already loaded reports load finish at once.
        interstitial.onLoad("i1", 0);
        interstitial.onAttachToScreen(activity);
        unity.onUnityAdsClick("i1");
        // Showing an interstitial reports showed and closed straight away, and the later click is
        // still forwarded.
        assertEquals(List.of("inter onAdLoadFinish i1", "inter onAdShowed i1",
                "inter onAdClosed i1", "inter onAdClicked i1"), events);
    }

    @Test
    public void rewardedShowCompletesOrIsSkipped() {
        rewarded.onLoad("r1", 0);
        shadowOf(Looper.getMainLooper()).idle();
        rewarded.onAttachToScreen(activity);
        // One looper pass makes the rewarded ad ready; a completed play adds play start and play
        // end between showed and closed.
        assertEquals(List.of("rew onAdLoadFinish r1", "rew onAdShowed r1", "rew onVideoPlayStart r1",
                "rew onVideoPlayEnd r1", "rew onAdClosed r1"), events);

        events.clear();
        unity.onUnityAdsFinish("r1", UnityAds.FinishState.SKIPPED);
        // A skipped finish reports only the close, with no play end.
        assertEquals(List.of("rew onAdClosed r1"), events);
    }

    @Test
    public void emptyPlacementTimesOutAfter30Seconds() {
        interstitial.onLoad("", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(List.of(), events);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The timeout fires 30 seconds after onLoad, not before, and its message is
        // "load_timeout".
        assertEquals(List.of("inter onAdError load_timeout"), events);
    }

    @Test
    public void errorReachesBothAdapters() {
        unity.onUnityAdsError(UnityAds.UnityAdsError.INTERNAL_ERROR, "broken");
        // One error reaches both adapters, rewarded first, and each forwards the error's name
        // rather than the text passed in.
        assertEquals(List.of("rew onAdError INTERNAL_ERROR", "inter onAdError INTERNAL_ERROR"), events);
    }
}
