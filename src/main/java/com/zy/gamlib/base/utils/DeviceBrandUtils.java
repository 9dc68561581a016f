/*
 * Reports the device maker through the utility library's ROM checks or the build's manufacturer
 * and brand fields. It also checks whether the Google services package is installed.
 */
package com.zy.gamlib.base.utils;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;

/**
 * The phone's maker, for the vendor push channels and ROM differences.
 */
public class DeviceBrandUtils {

    public static boolean isHuawei() {
        // Honor devices are excluded, so isHuawei and isHonor are never both true.
        return RomUtils.isHuawei() && !isHonor();
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    public static boolean isXiaomi() {
        return RomUtils.isXiaomi();
    }

    /** Google Play services are installed. */
    public static boolean isGoogleServiceAvailable() {
        // A missing package makes getPackageInfo throw, and that is reported as unavailable.
        try {
            com.zy.gamlib.base.BaseApplication.appContext.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
