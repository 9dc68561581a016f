// Stand-in for com.meizu.cloud.pushsdk.util.MzSystemUtils of Meizu push.
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

/**
 * Matches brand or manufacturer "meizu", ignoring case.
 */
public class MzSystemUtils {
    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
