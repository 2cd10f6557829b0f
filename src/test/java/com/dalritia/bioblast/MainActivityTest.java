/*
 * Robolectric tests of MainActivity. They cover the startup wiring of UnityPlayer, stored coins,
 * Umeng and Adjust, as well as vibration, Remote Config A/B values, analytics events and the
 * advertising id. Most checks read back, by tag through ShadowLog, the log lines the SDK classes
 * write.
 */
package com.dalritia.bioblast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.google.android.gms.ads.identifier.AdvertisingIdService;
import com.sydedex.ads.demo.BuildConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity started() {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void start() {
        // Echoes every log line to standard output for reading a failure; no assertion depends on
        // it.
        ShadowLog.stream = System.out;
        // Pausing after setup makes the Adjust log end with a pause line, after the start and
        // resume lines.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().get();

        assertSame(activity, UnityPlayer.currentActivity);
        // Startup must store exactly 1e19 under CurCoin in the prefs file named from the app id
        // plus ".v2.playerprefs".
        assertEquals(1e19f, activity.getSharedPreferences(BuildConfig.APPLICATION_ID + ".v2.playerprefs", Context.MODE_PRIVATE)
                .getFloat("CurCoin", 0), 0);
        // List equality demands exactly one Umeng init line, so a second initialization would fail
        // it.
        assertEquals(List.of("init appkey " + BuildConfig.UM_APP_KEY + ", channel " + BuildConfig.UM_CHANNEL + ", device type 1"),
                log("UMConfigure"));
        String token = "token " + BuildConfig.ADJUST_APP_TOKEN;
        // Production and INFO trace back through AdJustSdkManager: the activity passes isTest and
        // isLog as false, since true would give sandbox or VERBOSE.
        assertEquals(List.of("session start: " + token + ", environment production, log level INFO",
                "session resume: " + token, "session pause: " + token), log("Adjust"));
        assertTrue(log("ProtocolBase").get(0).contains("package com.dalritia.bioblast, version 1.3.5"));
    }

    @Test
    public void vibration() {
        MainActivity activity = started();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

        activity.showVibrator(new long[] {0, 100, 50, 200});
        assertArrayEquals(new long[] {0, 100, 50, 200}, vibrator.getPattern());
        // -1 means the pattern plays once without repeating.
        assertEquals(-1, vibrator.getRepeat());
        activity.showVibratorNoDelay(300);
        assertEquals(300, vibrator.getMilliseconds());
        activity.cancelVibrator();
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void abTestValues() {
        // Built but not created, so onCreate's Firebase setup has not run.
        MainActivity notCreated = Robolectric.buildActivity(MainActivity.class).get();
        assertEquals("1", notCreated.getABTestValue("retry_limited"));
        // Before creation the two disagree: the value reads "1", yet isABTestKey gives false.
        assertFalse(notCreated.isABTestKey("retry_limited", "1"));

        MainActivity activity = started();
        assertTrue(activity.isABTestKey("retry_limited", "1"));
        assertFalse(activity.isABTestKey("retry_limited", "2"));
        assertEquals("1", activity.getABTestValue("retry_limited"));
        // An unknown key reads as an empty string, not null.
        assertEquals("", activity.getABTestValue("no_such_key"));
    }

    @Test
    public void analyticsEvent() {
        started().fireBaseOnEvent("level_end", new String[] {"level", "coins"}, new String[] {"3", "120"});

        List<String> events = log("FirebaseAnalytics");
        assertEquals(1, events.size());
        // The pattern allows either entry order, since the Bundle's printed order is not fixed.
        assertTrue(events.get(0).matches("event level_end Bundle\\[\\{(level=3, coins=120|coins=120, level=3)}]"));
    }

    @Test
    public void googleAdsId() throws Exception {
        MainActivity activity = started();
        assertEquals("", onGameThread(activity)); // no advertising id service on this device

        // Registers a service for exactly the intent AdvertisingIdClient binds to, so bindService
        // succeeds from here on.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), new AdvertisingIdService());
        String id = onGameThread(activity);
        // Parsing and reprinting proves the id is a UUID in canonical lower-case form.
        assertEquals(id, UUID.fromString(id).toString());
    }

    // The game asks from its own thread; the binding's callback comes on the main looper.
    private static String onGameThread(MainActivity activity) throws Exception {
        Future<String> id = Executors.newSingleThreadExecutor().submit(activity::getGoogleAdsID);
        // Runs the main looper until the worker finishes. onServiceConnected is delivered there,
        // and without it the await in AdvertisingIdClient would never end.
        while (!id.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return id.get();
    }
}
