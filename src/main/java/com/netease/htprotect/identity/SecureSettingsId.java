/*
 * Reads one secure settings value and accepts it only when it is non-empty, exactly 36 characters
 * long and different from a decoded excluded value. Anything else, including a failed lookup,
 * gives null.
 */
package com.netease.htprotect.identity;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class SecureSettingsId {

    public static String getSecureSettingId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), decodeString(new char[]{}, ""));
            // Length is checked before the comparison, so values of any other length are rejected
            // without decoding the excluded string.
            if (!TextUtils.isEmpty(id) && id.length() == 36) {
                String excluded = decodeString(new char[]{}, "");
                if (!excluded.equals(id)) {
                    return id;
                }
            }
        } catch (Exception ignored) {}
        // Also reached when the settings read or the decoding throws.
        return null;
    }

    /**
     * In-place decoder with its own constants; the key must be non-empty if chars is non-empty.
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
                d += 18;
                d = d & 0xff;
                d = ((d & 0xff) << 7 & 0xff ^ (d & 0xff) >> 1 & 0xff) & 0xff;
                d -= 238;
                d = d & 0xff;
                d = ((d & 0xff) << 5 & 0xff | (d & 0xff) >> 3 & 0xff) & 0xff;
                d = (d ^ token.charAt(i % tokenLen)) & 0xff & 0xff;
                chars[i] = (char) d;
            }
        }
        return new String(chars);
    }

}
