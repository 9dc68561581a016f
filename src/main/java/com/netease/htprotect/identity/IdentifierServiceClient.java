/*
 * Binds to one named service component of another package, waits for its binder, and reads a
 * single identifier string through IdProviderInterface. It returns null when the package is
 * absent, the bind fails, or an exception is thrown. The connection is unbound after a normal or
 * caught failure, and also before any other Throwable is rethrown.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class IdentifierServiceClient {
    public static String getId(Context context) {
        boolean isInstalled = PackageUtils.isPackageInstalled(context, decodeString(new char[]{}, ""));
        String id = null;
        if (!isInstalled) {
            return null;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(decodeString(new char[]{}, ""), decodeString(new char[]{}, ""));
            BinderQueueConnection connection = new BinderQueueConnection();
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // A connection already marked connected cannot be consumed again; the
                    // resulting exception is caught and null is returned.
                    if (connection.connected) {
                        throw new IllegalStateException();
                    }
                    connection.connected = true;
                    // take() has no timeout, so the calling thread blocks until the service
                    // delivers a binder.
                    id = IdProviderInterface.Stub.asInterface((IBinder) connection.queue.take()).getId();
                } catch (Exception e) {
                } catch (Throwable t) {
                    try {
                        context.unbindService(connection);
                    } catch (Exception ignored) {
                    }
                    throw t;
                }
                context.unbindService(connection);
            }
        } catch (Exception e) {
        }
        return id;
    }

    // Decodes an obfuscated string literal in place.
    private static String decodeString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char cur = chars[i];
            if (cur > 255) {
                chars[i] = (char) (65535 & (cur ^ (255 & key.charAt(i % keyLength))));
            } else {
                // Same steps as the other decodeString copies, with the constants 51 and 205.
                int mixed = ((((cur << 7 | cur >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 51 & 0xff;
                int rotated = ((mixed << 7 & 0xff ^ mixed >> 1 & 0xff) & 0xff) - 205 & 0xff;
                chars[i] = (char) (((rotated << 5 & 0xff | rotated >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }
}
