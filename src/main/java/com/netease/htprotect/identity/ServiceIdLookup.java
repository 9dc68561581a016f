/*
 * Fetches an identifier string from a bound service off the main thread, returning it or null on
 * any failure. fetchId calls bindAndReadId. That method rejects the main thread and requires the
 * target package to carry FLAG_SYSTEM. It then binds with an IdServiceConnection, waits for the
 * binder through a one-slot queue, runs transactions 1 and 2 through RemoteIdProxy, and always
 * unbinds. Every string the class uses comes from decryptString at the moment it is needed.
 */
package com.netease.htprotect.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Blocking identifier fetcher that binds to a system service and talks to it
 * through a hand-written binder proxy. Decrypts its own strings at runtime.
 */
public final class ServiceIdLookup {

    // ==================== Public API ====================

    public static String fetchId(Context ctx) {
        try {
            IdResult result = bindAndReadId(ctx);
            // Only the identifier is returned; the flag kept in IdResult is dropped here.
            return result.serviceId;
        } catch (Exception e) {
            // Every exception becomes null, including the thread and system-app checks, a failed
            // bind, a timed-out wait and remote errors.
            return null;
        }
    }

    // ==================== Inline String Decryption ====================

    public static String decryptString(char[] block, String key) {
        int kLen = key.length();
        for (int i = 0; i < block.length; i++) {
            char c = block[i];
            // Characters above 0xFF only have their low byte XORed with the low byte of key
            // character i modulo the key length, so the key repeats along the block.
            if (c > 0xFF) {
                block[i] = (char) (c ^ (key.charAt(i % kLen) & 0xFF));
            } else {
                int v = c;
                // Rotates the byte right by one bit; for example 0x03 becomes 0x81.
                v = ((v << 7) | (v >> 1)) & 0xFF;
                // Mixing in the index makes equal bytes at different positions transform
                // differently.
                v = (v + i) & 0xFF;
                v = v ^ i;

                v = (v + 0xA6) & 0xFF;
                v = ((v << 7) | (v >> 1)) & 0xFF;
                v = (v - 0x5A) & 0xFF;
                // Rotates right by three bits, then the key byte is XORed in, so this branch
                // always yields a value from 0 to 0xFF.
                v = ((v << 5) | (v >> 3)) & 0xFF;

                v = v ^ (key.charAt(i % kLen) & 0xFF);
                block[i] = (char) (v & 0xFF);
            }
        }
        // The input array is overwritten in place before the string is built from it.
        return new String(block);
    }

    // ==================== Binder Proxy (hand-written) ====================

    public static final class RemoteIdProxy implements IInterface {
        private final IBinder binder;

        public RemoteIdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        /** Reads the identifier string from the service (transaction 1). */
        public String readId() throws RemoteException {
            String descriptor = decryptString(new char[]{}, "");

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                // Flag 0 makes this a synchronous call, so the reply is filled when transact
                // returns.
                binder.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels are recycled even when the call throws.
                reply.recycle();
                data.recycle();
            }
        }

        /** Reads a boolean flag from the service (transaction 2). */
        public boolean readFlag() throws RemoteException {
            String descriptor = decryptString(new char[]{
                225, 205, 167, 174, 255, 55, 98, 180, 207, 249,
                206, 7, 130, 220, 118, 168, 76, 40, 138, 196,
                95, 71, 174, 246, 65, 76, 239, 118, 95, 120,
                130, 146, 47, 185, 197, 136, 2, 181, 23, 168,
                173, 136, 2, 165, 28, 72, 78, 251, 157, 44,
                5, 24, 156, 151, 98, 181, 238, 88, 6, 251,
                192, 177, 84, 198, 236, 6, 224, 5
            }, "");

            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                // Sends an int 1 as the only argument of transaction 2.
                data.writeInt(1);
                binder.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero int counts as true.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    private static IdResult bindAndReadId(Context ctx) throws Exception {
        // Main thread check
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The main looper is refused because the later poll can block for up to the
            // connection's timeout.
            String msg = decryptString(new char[]{}, "");
            throw new IllegalStateException(msg);
        }

        // Target package must be a system app
        PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(
                decryptString(new char[]{}, ""), 0);
        // Masking with FLAG_SYSTEM tests that one bit, so a non-system package fails before any
        // bind is attempted.
        if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            String msg = decryptString(new char[]{}, "");
            throw new IllegalStateException(msg);
        }

        IdServiceConnection conn = new IdServiceConnection();
        String action = decryptString(new char[]{}, "");
        Intent intent = new Intent(action);
        intent.setPackage(decryptString(new char[]{}, ""));

        // When bindService returns false no binding exists, so the method throws before the try
        // block that unbinds.
        if (!ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            String msg = decryptString(new char[]{}, "");
            throw new IOException(msg);
        }

        try {
            // The connection was just created, so this check passes here; the flag stops a second
            // wait on the same connection.
            if (conn.bound) throw new IllegalStateException();
            conn.bound = true;
            // poll returns null if no binder arrives within timeoutMillis, 2000 by default; the
            // null binder then fails inside readId.
            IBinder binder = (IBinder) conn.binderQueue.poll(conn.timeoutMillis, TimeUnit.MILLISECONDS);

            RemoteIdProxy proxy = new RemoteIdProxy(binder);
            String id = proxy.readId();
            boolean flag = proxy.readFlag();

            return new IdResult(id, flag);
        } finally {
            // Unbinding in finally releases the service whether the reads succeed or throw.
            ctx.unbindService(conn);
        }
    }

    public static final class IdServiceConnection implements ServiceConnection {
        public boolean bound = false;
        /**
         * Capacity 1 hands exactly one binder from the callback to the waiting poll.
         */
        public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<IBinder>(1);
        public long timeoutMillis = 2000;

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // put blocks while the slot is still full; an interrupt ends the wait and the
                // binder is not queued.
                binderQueue.put(binder);
            } catch (InterruptedException e) {
                // interrupted
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    }

    public static final class IdResult {
        public final String serviceId;
        /**
         * Holds the transaction 2 flag; nothing shown reads it.
         */
        private final boolean trusted;

        public IdResult(String id, boolean ok) {
            this.serviceId = id;
            this.trusted = ok;
        }
    }
}
