/*
 * Returns a string from a call made through PackageUtils.invokeStringMethod, but only when
 * PackageUtils reports a given provider as installed; otherwise it returns null. Both the provider
 * name and the method name are built at run time by a private decodeString that follows the same
 * rotate-and-XOR steps as DeviceIdentifier, with the constants 246 and 10.
 */
package com.netease.htprotect.identity;

import android.content.Context;

public final class FallbackIdentifier {
    public static String getId(final Context context) {
        boolean isInstalled = PackageUtils.isProviderInstalled(context, decodeString(new char[]{}, ""));
        return !isInstalled ? null : PackageUtils.invokeStringMethod(decodeString(new char[]{}, ""), "");
    }

    // Decodes an obfuscated string literal in place.
    private static String decodeString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char cur = chars[i];
            if (cur > 255) {
                chars[i] = (char) (65535 & (cur ^ (255 & key.charAt(i % keyLength))));
            } else {
                int mixed = ((((cur << 7 | cur >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 246 & 0xff;
                int rotated = ((mixed << 7 & 0xff ^ mixed >> 1 & 0xff) & 0xff) - 10 & 0xff;
                chars[i] = (char) (((rotated << 5 & 0xff | rotated >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }
}
