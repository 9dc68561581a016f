/*
 * Reads one Settings.Secure string whose four-character key is decoded inline, using the same
 * rotate-and-XOR steps found elsewhere in this package with the constants 134 and 122. Any
 * exception during decoding or the lookup returns null, and an unset setting also yields null from
 * Settings.Secure.getString.
 */
package com.netease.htprotect.identity;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class SettingsIdentifier {
    public static String getId(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            char[] chars = new char[4];
            int i = 0;
            chars[0] = '\u00ff';
            chars[1] = 'z';
            chars[2] = 'l';
            chars[3] = 'N';
            // Decodes the obfuscated settings key in place.
            for (; i < 4; i++) {
                char cur = chars[i];
                if (cur > 255) {
                    chars[i] = (char) ((cur ^ "".charAt(i % 6) & 0xff) & 0xffff);
                } else {
                    int mixed = ((((cur << 7 | cur >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 134 & 0xff;
                    int rotated = ((mixed << 7 & 0xff ^ mixed >> 1 & 0xff) & 0xff) - 122 & 0xff;
                    chars[i] = (char) (((rotated << 5 & 0xff | rotated >> 3 & 0xff) & 0xff
                            ^ "".charAt(i % 6)) & 0xff & 0xff);
                }
            }
            return Settings.Secure.getString(contentResolver, new String(chars));
        } catch (Exception e) {
            return null;
        }
    }
}
