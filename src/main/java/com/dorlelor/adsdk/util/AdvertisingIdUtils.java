/*
 * Reads the device advertising ID through a raw Binder transaction and caches it in a static
 * field. prepareAdvertisingId starts a fetch task only when the store app package is installed.
 * The connection class passes the bound service's binder from the callback to a waiting thread
 * through a one-slot queue, and the proxy runs the transaction on that binder. Until the field is
 * set, getAdvertisingId returns an empty string rather than null.
 */
package com.dorlelor.adsdk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * To Get google advertisingId.
 */
public class AdvertisingIdUtils {
    static String advertisingId;

    public static String getAdvertisingId() {
        if (advertisingId == null) {
            return "";
        }
        return advertisingId;
    }

    public static void prepareAdvertisingId(Context context) {
        if (!DeviceUtils.isApkInstalled(context, AdConstants.PKG_NAME_GOOGLE_PLAY)) {
            return;
        }
        new AdvertisingIdFetchTask(context).execute();
    }

    static final class AdvertisingIdServiceProxy implements IInterface {
        private IBinder binder;

        public AdvertisingIdServiceProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        /**
         * This is a blocking IPC call. readException rethrows any exception the remote side
         * reported before the string is read. Both parcels are recycled in finally, even when the
         * transaction throws.
         */
        public final String queryAdvertisingId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    static final class AdvertisingIdConnection implements ServiceConnection {
        private boolean connected;
        private final LinkedBlockingQueue<IBinder> binderQueue;

        private AdvertisingIdConnection() {
            this.connected = false;
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        /**
         * The method is single-use: a second call throws IllegalStateException. take() blocks
         * until onServiceConnected supplies the binder. Android delivers that callback on the main
         * thread, so calling this on the main thread would wait forever.
         */
        public final IBinder awaitBinder() throws InterruptedException {
            if (this.connected) {
                throw new IllegalStateException();
            }
            this.connected = true;
            return this.binderQueue.take();
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            // The queue holds one binder, so a second connection blocks here until the first is
            // taken. If the thread is interrupted, the binder is silently dropped.
            try {
                this.binderQueue.put(binder);
            } catch (InterruptedException ignored) {}
            return;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    }
}
