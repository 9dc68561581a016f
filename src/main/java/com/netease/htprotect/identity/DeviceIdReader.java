/*
 * Reads a 32-character device identifier. It first looks up a Settings.Global value, and if that
 * fails it reflectively invokes a no-argument method on a system service. Every key, service name
 * and method name is produced by decode at the moment of use. Any exception, a missing service, or
 * a result of a different length ends in null.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 设备ID读取器。读取策略:
 *
 * 1) 优先尝试 Settings.Global 中专有key；
 * 2) 未取到再通过系统服务的反射调用读取。
 * 仅接受长度为32的结果。
 */
public final class DeviceIdReader {
    public static String readDeviceId(Context context) {
        try {
            String fromSettings = Settings.Global.getString(
                    context.getContentResolver(), decode(new char[]{}, ""));
            // Only a value of exactly 32 characters is accepted; an empty or wrong-length setting
            // falls through to the service lookup.
            if (!TextUtils.isEmpty(fromSettings) && fromSettings.length() == 32) {
                return fromSettings;
            }

            Object mgr = context.getSystemService(decode(new char[]{}, ""));
            if (mgr == null) return null;
            // getDeclaredMethod sees only methods declared on the runtime class itself, so an
            // inherited method raises NoSuchMethodException and ends in the catch.
            Method method = mgr.getClass().getDeclaredMethod(decode(new char[]{}, ""));
            String fromApi = (String) method.invoke(mgr);
            if (fromApi != null && fromApi.length() == 32) {
                return fromApi;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // 解码混淆的字符串常量
    private static String decode(char[] chars, String key) {
        int length = key.length();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c > '\u00ff') {
                // Here & binds tighter than ^, so characters above 0xff are XORed with the low
                // byte of the key character at i modulo the key length; the array is rewritten in
                // place.
                chars[i] = (char) ((c ^ 0xff & key.charAt(i % length)) & 0xffff);
            } else {
                // Characters up to 0xff go through 8-bit rotations and position-dependent add, XOR
                // and subtract steps, then an XOR with the key character.
                int step1 = ((((c << 7 | c >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 253 & 0xff;
                int step2 = ((step1 << 7 & 0xff ^ step1 >> 1 & 0xff) & 0xff) - 3 & 0xff;
                chars[i] = (char) (((step2 << 5 & 0xff | step2 >> 3 & 0xff) & 0xff ^ key.charAt(i % length)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }

}
