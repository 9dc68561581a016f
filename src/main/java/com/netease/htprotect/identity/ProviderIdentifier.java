/*
 * Fetches an identifier through a content provider call. It acquires a client for a decoded URI,
 * calls a decoded method with no argument or extras, and releases the client. It returns the
 * string stored under a decoded key only when the bundle's status integer is 0. A missing
 * provider, a null bundle, a non-zero or absent status, or any exception gives null.
 */
package com.netease.htprotect.identity;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class ProviderIdentifier {
    public static String getId(Context context) {
        final Uri providerUri = Uri.parse(decodeString(new char[]{}, ""));
        try {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(providerUri);
            if (client == null) {
                return null;
            } else {
                Bundle bundle = client.call(decodeString(new char[]{}, ""), null, null);
                // ContentProviderClient.close() exists only from API 24; older releases provide
                // release() instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    client.release();
                }

                // An absent status defaults to -1 and gives null. A status of 0 returns the stored
                // string, which is itself null if that key is missing.
                return bundle == null ? null : (bundle.getInt(decodeString(new char[]{}, ""), -1) == 0 ? bundle.getString(decodeString(new char[]{}, ""))
                        : null);
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Decodes an obfuscated string literal in place.
    private static String decodeString(char[] chars, String key) {
        int keyLength = key.length();
        for (int i = 0; i < chars.length; i++) {
            char cur = chars[i];
            if (cur > 255) {
                chars[i] = (char) (65535 & (cur ^ (255 & key.charAt(i % keyLength))));
            } else {
                int mixed = ((((cur << 7 | cur >> 1) & 0xff) + i & 0xff ^ i) & 0xff) + 91 & 0xff;
                int rotated = ((mixed << 7 & 0xff ^ mixed >> 1 & 0xff) & 0xff) - 165 & 0xff;
                chars[i] = (char) (((rotated << 5 & 0xff | rotated >> 3 & 0xff) & 0xff ^ key.charAt(i % keyLength)) & 0xff & 0xff);
            }
        }
        return new String(chars);
    }
}
