/*
 * Looks up an identifier string from up to three sources in turn: a static string method called by
 * reflection, then an AIDL service bound when a given package is installed, then a raw binder from
 * a reflectively called service lookup, queried with a single transact. fetchId is the only public
 * entry point. The installed-package check chooses between the service path and the raw binder
 * path, so the raw binder is tried only when that package is missing. Every name, action and key
 * used here is produced at run time by decodeString, and both binder paths return null on failure
 * instead of throwing.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class BinderIdReader {

    /**
     * Transaction code sent with the raw binder request; it is a mutable static shared by all
     * calls.
     */
    private static int transactCode = 0x04;

    /**
     * Obtains a binder by calling a static lookup method, found by reflection, with a decoded
     * service name; any reflection or invocation failure yields null, as does a null return.
     */
    private static IBinder getBinder() {
        try {
            Class<?> serviceManager = Class.forName(decodeString(new char[]{}, ""));
            Method getService = serviceManager.getDeclaredMethod(decodeString(new char[]{}, ""), String.class);

            return (IBinder) getService.invoke(null, decodeString(new char[]{}, ""));
        } catch (Exception e) {
        }
        return null;
    }

    public static String fetchId(Context context) {
        // An empty fallback is passed, so a failed reflective call produces an empty string, which
        // the isEmpty check treats the same as no result.
        String id = PackageUtils.invokeStringMethod(decodeString(new char[]{}, ""), "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }

        // When the package is installed, the service path's answer is final even if it is null;
        // the raw binder path is reached only when the package is absent.
        if (PackageUtils.isPackageInstalled(context, decodeString(new char[]{}, ""))) {
            return fetchIdFromService(context);
        }

        IBinder binder = getBinder();
        if (binder == null) {
            return null;
        }
        return readIdFromBinder(binder);
    }

    /**
     * Sends an empty request parcel and reads the reply's first string. A RemoteException leaves
     * the result null, and both parcels are recycled in finally whatever happens.
     */
    private static String readIdFromBinder(IBinder binder) {
        if (binder != null) {
            String oaid = null;

            Parcel dataParcel = Parcel.obtain();
            Parcel replyParcel = Parcel.obtain();
            try {
                binder.transact(transactCode, dataParcel, replyParcel, 0);
                oaid = replyParcel.readString();

            } catch (RemoteException e) {
            } finally {
                dataParcel.recycle();
                replyParcel.recycle();
            }
            return oaid;
        }
        return null;
    }

    /**
     * Decodes chars in place and returns a new String over the changed array, so the caller's
     * array is modified. Chars above 255 are XORed with the low byte of the key char at i % key
     * length; other chars pass through byte rotations and add and subtract steps mixed with the
     * index, then a final XOR with the key char. A non-empty array needs a non-empty key, because
     * i % tokenLen divides by the key length.
     */
    private static String decodeString(char[] chars, String token) {
        int tokenLen = token.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) (((token.charAt(i % tokenLen) & 0xff) ^ c) & 0xffff);
            } else {
                int d = c;
                // Rotates the byte right by one bit, e.g. 0x03 becomes 0x81.
                d = ((d & 0xff) << 7 | (d & 0xff) >> 1) & 0xff;
                d = (d + i) & 0xff;
                d = d ^ i;
                d = d & 0xff;
                d += 124;
                d = d & 0xff;
                d = ((d & 0xff) << 7 & 0xff ^ (d & 0xff) >> 1 & 0xff) & 0xff;
                d -= 132;
                d = d & 0xff;
                // Rotates left by five bits, which is the same as right by three: 0x01 becomes
                // 0x20.
                d = (((d & 0xff) << 5) & 0xff | ((d & 0xff) >> 3) & 0xff) & 0xff;
                d = (d ^ token.charAt(i % tokenLen)) & 0xff & 0xff;
                chars[i] = (char) d;
            }
        }
        return new String(chars);
    }

    /**
     * Binds to a decoded action restricted to a decoded package, waits for the connection's binder
     * and asks it for the id through the generated interface. A failed bind, wait, call or setup
     * gives null; an Error still unbinds before it is rethrown.
     */
    private static String fetchIdFromService(Context context) {
        String id;
        BinderQueueConnection connection;
        try {
            Intent intent = new Intent(decodeString(new char[]{}, ""));
            intent.setPackage(decodeString(new char[]{}, ""));

            connection = new BinderQueueConnection();
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }

            try {
                // A connection hands out its binder only once
                if (connection.consumed) {
                    throw new IllegalStateException();
                }
                connection.consumed = true;
                // take() waits for the binder with no time limit, so this blocks until the service
                // connects.
                id = RemoteOaidService.Stub.asInterface((IBinder) connection.binderQueue.take()).getOaid();
            } catch (Exception e) {
                context.unbindService(connection);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {}
                throw e;
            }
        } catch (Exception ignored) {
            return null;
        }
        // Unbinding after success is best effort; a failure here does not discard the id already
        // read.
        try {
            context.unbindService(connection);
        } catch (Exception ignored) {}
        return id;
    }
}
