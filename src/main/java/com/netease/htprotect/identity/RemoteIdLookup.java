/*
 * Requests an identifier from a remote signature service by binding to a decoded component and
 * action. It then passes the caller's package name, its signing-certificate hash and a decoded
 * extra argument. fetchId is synchronized across the class, refuses to run on the main thread and
 * waits at most two seconds for the binder. resolveId turns a missing service, a failed remote
 * call or an empty answer into null.
 */
package com.netease.htprotect.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class RemoteIdLookup {

    public synchronized static String fetchId(Context context) {
        // Returns null on the main thread, because service connection callbacks are delivered
        // there; blocking that thread would keep the binder from arriving until the wait gave up.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        BinderQueueConnection connection;
        String id;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    decodeString(new char[]{}, ""),
                    decodeString(new char[]{}, "")
            ));
            intent.setAction(decodeString(new char[]{}, ""));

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
                // poll gives null after 2000 ms with no binder; asInterface then returns null and
                // resolveId answers null, while the bind is still released afterwards.
                id = resolveId(RemoteSignatureService.Stub.asInterface((IBinder) connection.binderQueue.poll(2000, TimeUnit.MILLISECONDS)), context);
            } catch (Exception e) {
                context.unbindService(connection);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignored) {}
                throw e;
            }
        } catch (Exception e) {
            // Covers a failed Intent setup or bind, and an unbind that throws inside the catch
            // above.
            return null;
        }
        try {
            context.unbindService(connection);
        } catch (Exception ignored) {}
        return id;
    }

    private static String resolveId(RemoteSignatureService service, Context context) {
        if (service == null) {
            return null;
        }
        String id = null;
        try {
            String packageName = context.getPackageName();
            // The signature hash may be null when the package lookup or digest fails; it is still
            // sent to the service as is.
            id = service.getId(packageName, PackageUtils.getSignatureHash(context, packageName), decodeString(new char[]{}, ""));
        } catch (Exception e) {
        }
        // An empty answer is normalized to null, so callers only need to test for null.
        return TextUtils.isEmpty(id) ? null : id;
    }

    // Decodes an obfuscated string in place with the given key
    public static String decodeString(char[] chars, String token) {
        // Mutates chars in place. A non-empty array with an empty key would throw
        // ArithmeticException from i % tokenLen; inside fetchId and resolveId that exception is
        // caught and gives null.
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
                d += 90;
                d = d & 0xff;
                // The XOR of the two shifted parts equals an OR because their bits do not overlap,
                // so this is another one-bit right rotation.
                d = ((d & 0xff) << 7 & 0xff ^ (d & 0xff) >> 1 & 0xff) & 0xff;
                d -= 166;
                d = d & 0xff;
                d = (((d & 0xff) << 5) & 0xff | ((d & 0xff) >> 3) & 0xff) & 0xff;
                d = (d ^ token.charAt(i % tokenLen)) & 0xff & 0xff;
                chars[i] = (char) d;
            }
        }
        return new String(chars);
    }
}
