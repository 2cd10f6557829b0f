/*
 * Checks that Core.init keeps the application context and reads the advertising id on a background
 * thread, with an id service registered for the binding intent.
 */
package com.dralelix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dralelix.util.GaidUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void initKeepsContextAndReadsTheIdInTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), new AdvertisingIdService());

        Core.init(app);
        assertSame(app, Core.getContext());
        assertNull(GaidUtil.gaid); // the service answers only once the main looper runs

        // Pumps the main looper for at most five seconds of wall time, until the background thread
        // stores the id. On timeout, gaid stays null and UUID.fromString throws, failing the test.
        for (long end = System.currentTimeMillis() + 5000; GaidUtil.gaid == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Parsing and reprinting: the id must be a canonical lower-case UUID.
        assertEquals(GaidUtil.gaid, UUID.fromString(GaidUtil.gaid).toString());
    }
}
