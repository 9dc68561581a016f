/*
 * Reads a device identifier from a global system setting and, when that is empty, from a service
 * in another package. The service path checks that the package is installed, binds to one explicit
 * component, blocks until the connection hands over a binder, asks it for an ID for the caller's
 * package, and then unbinds. Every failure on the service path is swallowed, so the caller gets
 * the setting value, the service value or null.
 */
package com.netease.htprotect.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 先读取系统设置，否则通过Binder获取Service端提供的ID
 */
public final class DeviceIdReader2 {
    public static String getIdentifier(final Context context) {
        String identifier =
                Settings.Global.getString(context.getContentResolver(), decodeString(new char[]{}, ""));

        // An empty setting falls through to the service path. If that path then fails, the empty
        // string is returned rather than null, because identifier still holds the setting value.
        if (!TextUtils.isEmpty(identifier)) {
            return identifier;
        }

        try {
            // 确认服务所在的包已安装
            context.getPackageManager()
                    .getPackageInfo(decodeString(new char[]{}, ""), 0);
            final Intent intent = new Intent();
            // ComponentName fixes both the package and the class, so only that exact service is
            // bound.
            intent.setComponent(new ComponentName(decodeString(new char[]{}, ""), decodeString(new char[]{}, "")));
            final BinderQueueConnection connection = new BinderQueueConnection();
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Binder只能取出一次
                    if (connection.retrieved) {
                        throw new IllegalStateException();
                    }
                    connection.retrieved = true;
                    // 阻塞当前线程，直到服务连接回传Binder
                    final IdServiceHelper idServiceProxy = IdServiceHelper.IdServiceProxy.asInterface((IBinder) connection.binderQueue.take());

                    // The caller's own package name is sent to the service, and a null reply
                    // overwrites the setting value.
                    identifier = idServiceProxy.getServiceId(context.getPackageName());
                } catch (Exception ignore) {
                } finally {
                    try {
                        // Unbinding runs whether the query succeeded or threw, but only when
                        // bindService returned true.
                        context.unbindService(connection);
                    } catch (Exception ignore) {
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return identifier;
    }

    /**
     * Transforms each char of input in place (output aliases input). Chars above 0xFF are XORed
     * with the low byte of the key char at i % len. Other chars go through three byte-wide steps:
     * rotate right by one, add i, XOR i and add 36.
     */
    private static String decodeString(char[] input, String key) {
        char[] output = input;

        final int len = key.length();
        for (int i = 0; i < output.length; i++) {
            //区分宽字符和单字节字符加解密算法
            if (output[i] > 0xFF) {
                //宽字符
                output[i] = (char) ((output[i] ^ (key.charAt(i % len) & 0xFF)) & 0xFFFF);
            } else {
                //单字节
                output[i] = (char) ((((((((output[i] << 7) | (output[i] >> 1)) & 0xFF)
                        + i)
                        & 0xFF)
                        ^ i)
                        & 0xFF)
                        + 36
                        & 0xFF);
                // Second step: mixes the value with its shifted copies, subtracts 220 and wraps
                // the result to 0–255.
                output[i] =
                        (char) (((((((output[i] << 7) & 0xFF) ^ ((output[i] >> 1) & 0xFF))
                                & 0xFF)
                                - 220)
                                & 0xFF)
                                & 0xFF);
                // Third step: rotates right by three bits, then XORs with the key char and keeps
                // only the low byte.
                output[i] = (char) (((((((output[i] << 5) & 0xFF) | ((output[i] >> 3) & 0xFF))
                        & 0xFF)
                        ^ key.charAt(i % len))
                        & 0xFF)
                        & 0xFF);
            }
        }

        return new String(output);
    }
}
