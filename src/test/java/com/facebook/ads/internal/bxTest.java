/*
 * Tests bx, the rewarded video built from its state cc_2 and listener holder cf, against the
 * controller in bs. A load with a placement id succeeds and an empty one fails. A show reports
 * impression and close at once, and uses the ad up.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.*;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardData;
import com.facebook.ads.S2SRewardedVideoAdExtendedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class bxTest {
    private final List<String> calls = new ArrayList<>();

    /** Built as the network's public rewarded-video ad builds it; the listener records "callback [error message]". */
    private bx rewardedVideo(String placementId) {
        // Only onError takes two arguments, so only error lines get the AdError's message
        // appended; other lines record the bare method name.
        S2SRewardedVideoAdExtendedListener listener = (S2SRewardedVideoAdExtendedListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {S2SRewardedVideoAdExtendedListener.class},
                (proxy, method, args) -> calls.add(method.getName()
                        + (args != null && args.length == 2 ? " " + ((AdError) args[1]).getErrorMessage() : "")));
        return new bx(new cc_2(RuntimeEnvironment.getApplication(), placementId, new Ad() { }), new cf(listener), placementId);
    }

    @Test
    public void loadThenShow() {
        bx video = rewardedVideo("placement");
        video.a("payload", true);
        assertTrue(video.d());

        assertTrue(video.a(1));
        // After the show, d() turns false and c() true, as the ad is used up.
        assertFalse(video.d());
        assertTrue(video.c());
        assertEquals(List.of("onAdLoaded", "onLoggingImpression", "onRewardedVideoClosed"), calls);
    }

    @Test
    public void showBeforeLoad() {
        assertFalse(rewardedVideo("placement").a(1));
        // Showing before any load returns false and sends exactly one onError, with the
        // show-before-load message.
        assertEquals(List.of("onError " + AdError.SHOW_CALLED_BEFORE_LOAD_ERROR.getErrorMessage()), calls);
    }

    @Test
    public void rewardDataSetBeforeLoadReachesTheController() {
        bx video = rewardedVideo("placement");
        video.a(new RewardData("player-7", "coins"));
        video.a("payload", true);
        // get(1) because another bs line is logged ahead of the reward line, which comes from
        // bs.a(RewardData).
        assertEquals("reward for placement: user player-7, currency coins", ShadowLog.getLogsForTag("bs").get(1).msg);
    }

    @Test
    public void emptyPlacementReportsTheControllersError() {
        bx video = rewardedVideo("");
        video.a("payload", true);
        assertFalse(video.d());
        // bs refuses the empty placement with its own error, which bx passes to onError; the ad is
        // left unloaded.
        assertEquals(List.of("onError The request has no placement id"), calls);
    }
}
