/*
 * Resolves an identifier together with a limit-ad-tracking flag on Android N and later. Both
 * values are first read from global settings, then from secure settings. If either value is still
 * empty, a service is used, and only when its package is installed and it answers the intent. The
 * service path binds, registers two callbacks on the returned binder, waits up to three seconds
 * for them, and then unbinds. Every failure yields null instead of an exception.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

/**
 * IdentifierResolver
 */
public final class IdentifierResolver {
    /**
     * Both settings keys are computed once, when the class is initialised, and are shared by the
     * global and secure lookups.
     */
    public final static String ID_KEY = decodeString(new char[]{}, "");
    public final static String LIMIT_AD_TRACKING_KEY =
            decodeString(new char[]{}, "");


    /**
     * 获取id信息，有可能启动一个后台service去查询，请不要放到主线程完成
     */
    public static String getIdentifier(final Context context) {
        // Returns null both when no IdInfo could be built and when the IdInfo has no identifier.
        IdInfo idInfo = readIdInfo(context);
        return (null == idInfo) ? null : idInfo.identifier;
    }

    /**
     * Same per-char in-place transform as the other readers, but with 156 added in the first byte
     * step and 100 subtracted in the second. Chars above 0xFF are only XORed with the low byte of
     * the key char at i % len.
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
                        + 156
                        & 0xFF);
                output[i] =
                        (char) (((((((output[i] << 7) & 0xFF) ^ ((output[i] >> 1) & 0xFF))
                                & 0xFF)
                                - 100)
                                & 0xFF)
                                & 0xFF);
                // Final step: rotate right by three bits, then XOR with the key char, masked to
                // one byte.
                output[i] = (char) (((((((output[i] << 5) & 0xFF) | ((output[i] >> 3) & 0xFF))
                        & 0xFF)
                        ^ key.charAt(i % len))
                        & 0xFF)
                        & 0xFF);
            }
        }
        return new String(output);
    }

    private static IdInfo readIdInfo(final Context ct) {
        // Only supported from N on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        try {
            // Find them in settings first.
            String identifier = Settings.Global.getString(ct.getContentResolver(), ID_KEY);
            String ad = Settings.Global.getString(ct.getContentResolver(), LIMIT_AD_TRACKING_KEY);
            // If either global value is empty, both are read again from secure settings. A
            // non-empty global identifier is discarded when only the flag was missing.
            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(ad)) {
                identifier = Settings.Secure.getString(ct.getContentResolver(), ID_KEY);
                ad = Settings.Secure.getString(ct.getContentResolver(), LIMIT_AD_TRACKING_KEY);
            }
            // If either of them is empty, use the service instead.
            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(ad)) {
                // Checking first avoids a bind attempt when nothing can answer it. In that case
                // readIdInfo returns null.
                if (!hasIdService(ct)) {
                    return null;
                }

                return fetchIdInfoFromService(ct);
            } else {
                final IdInfo info = new IdInfo();
                info.identifier = identifier;
                // parseBoolean gives true only for "true", ignoring case. Any other non-empty
                // text, such as "1", gives false.
                info.limitAdTracking = Boolean.parseBoolean(ad);
                return info;
            }
        } catch (final Throwable ignore) {
        }

        // Reached only when the code above threw. Catching Throwable also covers errors raised by
        // the settings provider.
        return null;
    }

    /**
     * 确认是否存在可查询id信息的服务
     */
    private static boolean hasIdService(final Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws when the package is absent, and the catch below turns that
            // into false.
            packageManager.getPackageInfo(decodeString(new char[]{}, ""), 0);
            final Intent serviceIntent =
                    new Intent(decodeString(new char[]{}, ""));
            serviceIntent.setPackage(decodeString(new char[]{}, ""));
            // The package can be installed yet still have no service for this action. In that case
            // the list is empty and the result is false.
            return !packageManager.queryIntentServices(serviceIntent, 0)
                    .isEmpty();
        } catch (final Exception ignored) {
        }
        return false;
    }


    /**
     * 如果设置中没有id则绑定服务查询
     *
     * @param context 上下文
     * @return IdInfo实例
     */
    private static IdInfo fetchIdInfoFromService(final Context context) {
        final IdHolder holder = new IdHolder();
        try {
            final Intent intent = new Intent();
            intent.setAction(decodeString(new char[]{}, ""));
            intent.setPackage(decodeString(new char[]{}, ""));
            final BinderQueueConnection binder = new BinderQueueConnection();
            if (context.bindService(intent, binder, Context.BIND_AUTO_CREATE)) {
                try {
                    // Binder只能取出一次
                    if (binder.retrieved) {
                        throw new IllegalStateException();
                    }
                    binder.retrieved = true;
                    // 阻塞当前线程，直到服务连接回传Binder
                    final IdCallbackHelper idCallbackProxy =
                            IdCallbackHelper.IdCallbackProxy.asInterface((IBinder) binder.binderQueue.take());
                    // The result object exists before the callbacks are registered. Once this line
                    // runs, the method returns an IdInfo even if neither callback arrives.
                    holder.result = new IdInfo();

                    idCallbackProxy.setIdCallback(holder.idCallback);
                    idCallbackProxy.setLimitAdCallback(holder.limitAdTrackingCallback);
                    // The await result is ignored, so after three seconds the method goes on with
                    // whatever holder.result holds.
                    holder.latch.await(3000L, TimeUnit.MILLISECONDS);
                } catch (final Exception ignored) {
                } finally {
                    try {
                        context.unbindService(binder);
                    } catch (final Exception ignored) {
                    }
                }
            }
        } catch (final Exception ignored) {
        } finally {
            // 无论是否发生异常，都需要解锁等待返回的线程
            try {
                // This runs after unbinding and on every path, including a failed bindService, so
                // nothing stays blocked on the latch.
                holder.latch.countDown();
                holder.latch.countDown();
            } catch (final Exception ignored) {
            }
        }
        // Stays null when binding failed or threw before the result was created.
        return holder.result;
    }

    public static final class IdInfo {
        public String identifier;
        public boolean limitAdTracking;
    }
}
