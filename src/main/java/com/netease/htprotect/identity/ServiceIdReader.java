/*
 * Gets an ID from a service in another package over Binder. It returns null at once if that
 * package is not reported as installed. Otherwise it binds with an action restricted to that
 * package, blocks until the connection supplies a binder, calls getId, and unbinds. Any exception
 * leads to null.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 通过Binder获取Service端自定义的ID号
 */
public final class ServiceIdReader {

    public static String getServiceIdentifier(final Context context) {
        try {
            // Skips binding entirely when the installed check reports false.
            if (!PackageUtils.isPackageInstalled(context,
                    decodeString(new char[]{}, ""))) {
                return null;
            }

            Intent intent = new Intent(
                    decodeString(new char[]{}, ""));
            // Limiting the intent to one package keeps the action from resolving to a service
            // anywhere else.
            intent.setPackage(
                    decodeString(new char[]{}, ""));
            final BinderQueueConnection binder = new BinderQueueConnection();
            if (context.bindService(intent, binder, Context.BIND_AUTO_CREATE)) {
                try {
                    // Binder只能取出一次
                    if (binder.retrieved) {
                        throw new IllegalStateException();
                    }
                    binder.retrieved = true;
                    // 阻塞当前线程，直到服务连接回传Binder
                    return AidlIdHelper.AidlIdProxy.asInterface((IBinder) binder.binderQueue.take())
                            .getId();
                } catch (Exception ignore) {
                } finally {
                    try {
                        // The finally block runs after getId has produced its value but before the
                        // method returns, so the service is always unbound once the bind has
                        // succeeded.
                        context.unbindService(binder);
                    } catch (Exception ignore) {
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Overwrites input in place. Chars above 0xFF are XORed with the low byte of the key char at i
     * % len. Byte-range chars go through three masked steps using 194, then 62, then the key char.
     */
    private static String decodeString(char[] input, String key) {
        final int len = key.length();
        for (int i = 0; i < input.length; i++) {
            //区分宽字符和单字节字符加解密算法
            if (input[i] > 0xFF) {
                //宽字符
                input[i] = (char) ((input[i] ^ (key.charAt(i % len) & 0xFF)) & 0xFFFF);
            } else {
                //单字节
                input[i] = (char) ((((((((input[i] << 7) | (input[i] >> 1)) & 0xFF)
                        + i)
                        & 0xFF)
                        ^ i)
                        & 0xFF)
                        + 194
                        & 0xFF);
                input[i] =
                        (char) (((((((input[i] << 7) & 0xFF) ^ ((input[i] >> 1) & 0xFF))
                                & 0xFF)
                                - 62)
                                & 0xFF)
                                & 0xFF);
                input[i] = (char) (((((((input[i] << 5) & 0xFF) | ((input[i] >> 3) & 0xFF))
                        & 0xFF)
                        ^ key.charAt(i % len))
                        & 0xFF)
                        & 0xFF);
            }
        }


        return new String(input);
    }
}
