/*
 * Robolectric tests of CommonCoreUtil's signature check and memory reading against a started
 * MainActivity. A shadow fixes the process memory. Setting UnityPlayer.currentActivity to null
 * shows each call's fallback.
 */
package com.common.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.Signature;
import android.os.Debug;

import com.dalritia.bioblast.MainActivity;
import com.sydedex.ads.demo.BuildConfig;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonCoreUtilTest.DeviceMemory.class)
public class CommonCoreUtilTest {
    /** The device's answer: 4 MB private dirty. */
    @Implements(ActivityManager.class)
    public static class DeviceMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // 4096 KB; the memory test expects 4, so getMemory reports this figure in megabytes.
            info.dalvikPrivateDirty = 4096;
            return new Debug.MemoryInfo[] {info};
        }
    }

    private static final String MD5 = "5289df737df57326fcdd22597afb1fac"; // of the certificate 1, 2, 3

    @Before
    public void start() {
        // Restarts MainActivity before each test, which sets UnityPlayer.currentActivity again
        // after an earlier test cleared it.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void signatureCheck() {
        assertFalse(CommonCoreUtil.callSignatures(MD5)); // the app has no signature yet

        // Writes the certificate into Robolectric's stored package info, so later signature
        // lookups for the app id see it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(BuildConfig.APPLICATION_ID).signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        // The upper-case key still matches, because the comparison ignores case.
        assertTrue(CommonCoreUtil.callSignatures(MD5.toUpperCase()));
        assertFalse(CommonCoreUtil.callSignatures("00000000000000000000000000000000"));

        // Without a current activity, the check gives false instead of throwing.
        UnityPlayer.currentActivity = null;
        assertFalse(CommonCoreUtil.callSignatures(MD5));
    }

    @Test
    public void memory() {
        assertEquals(4f, CommonCoreUtil.getMemory(), 0);

        UnityPlayer.currentActivity = null;
        // With no activity, getMemory falls back to -1.
        assertEquals(-1f, CommonCoreUtil.getMemory(), 0);
    }
}
