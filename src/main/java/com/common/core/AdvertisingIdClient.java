/*
 * Binds to the Play services advertising-id service and blocks until its binder arrives. It then
 * makes one raw Binder call and reads the id string from the reply. The finally block frees the
 * parcels and unbinds, whether the call succeeds or fails.
 */
package com.common.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/** Reads the advertising id from Google Play services. Call it off the main thread: the binding answers there. */
public class AdvertisingIdClient {
    public static final class AdInfo {
        private final String id;

        AdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // The callback stores the binder before countDown, so the thread released from await sees
        // it.
        final IBinder[] binder = new IBinder[1];
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder[0] = service;
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        // A false result means nothing matched the intent; it throws before the try, so there is
        // no binding to release.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services is not available");
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // await has no timeout, so if onServiceConnected never runs, this thread waits
            // indefinitely.
            connected.await();
            if (binder[0] == null) {
                throw new IOException("Google Play services gave no advertising id service");
            }
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            binder[0].transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply, so a failed
            // call never reaches readString.
            reply.readException();
            return new AdInfo(reply.readString());
        } finally {
            reply.recycle();
            data.recycle();
            context.unbindService(connection);
        }
    }
}
