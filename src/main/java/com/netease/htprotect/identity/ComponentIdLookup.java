/*
 * Reads a version string from a service in another package by binding to an explicit class name,
 * but only when that package is installed. The call blocks on the connection's binder, calls the
 * remote getVersion method, then unbinds; any Exception along the way yields null.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class ComponentIdLookup {

    public static String fetchId(Context context) {
        String id;
        BinderQueueConnection connection;
        try {
            // Returns early when the target package is missing, so no bind is attempted.
            if (!PackageUtils.isPackageInstalled(context, decodeString(new char[]{}, ""))) {
                return null;
            }

            Intent intent = new Intent();
            intent.setClassName(
                    decodeString(new char[]{}, ""),
                    decodeString(new char[]{}, "")
            );

            connection = new BinderQueueConnection();
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }

            try {
                // A connection hands out its binder only once
                if (connection.consumed) {
                    // This is reached only if the same connection is read twice; the catch below
                    // then unbinds and returns null.
                    throw new IllegalStateException();
                }
                connection.consumed = true;
                id = RemoteVersionService.Stub.asInterface((IBinder) connection.binderQueue.take()).getVersion();
            } catch (Exception e) {
                // If unbindService itself throws here, the outer catch still returns null.
                context.unbindService(connection);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {}
                throw e;
            }
        } catch (Exception e) {
            return null;
        }
        try {
            context.unbindService(connection);
        } catch (Exception e) {
        }

        return id;
    }

    /**
     * Uses the same in-place decoding scheme as the other identity classes, but with its own add
     * and subtract constants, so each class needs its own encoded inputs.
     */
    private static String decodeString(char[] chars, String token) {
        int tokenLen = token.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > 255) {
                chars[i] = (char) (((token.charAt(i % tokenLen) & 0xff) ^ c) & 0xffff);
            } else {
                int d = c;
                d = ((d & 0xff) << 7 | (d & 0xff) >> 1) & 0xff;
                d = (d + i) & 0xff;
                d = d ^ i;
                d = d & 0xff;
                // The add and subtract constants here are specific to this class's decoder.
                d += 44;
                d = d & 0xff;
                d = ((d & 0xff) << 7 & 0xff ^ (d & 0xff) >> 1 & 0xff) & 0xff;
                d -= 212;
                d = d & 0xff;
                d = (((d & 0xff) << 5) & 0xff | ((d & 0xff) >> 3) & 0xff) & 0xff;
                d = (d ^ token.charAt(i % tokenLen)) & 0xff & 0xff;
                chars[i] = (char) d;
            }
        }
        return new String(chars);
    }
}
