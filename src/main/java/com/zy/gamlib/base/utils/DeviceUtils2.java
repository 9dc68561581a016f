package com.zy.gamlib.base.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import com.zy.gamlib.base.BaseApplication;

/**
 * Device differences the screens allow for: which ROMs report the navigation bar height correctly
 * through BarUtils, and the camera's presence and permission.
 */
public class DeviceUtils2 {

    /** Huawei and Honor ROMs. */
    public static boolean isPrimaryNavBarRom() {
        return DeviceBrandUtils.isHuawei() || DeviceBrandUtils.isHonor();
    }

    /** vivo and OPPO ROMs. */
    public static boolean isSecondaryNavBarRom() {
        return DeviceBrandUtils.isVivo() || DeviceBrandUtils.isOppo();
    }

    /** Xiaomi ROMs. */
    public static boolean isBarUtilsNavBarRom() {
        return DeviceBrandUtils.isXiaomi();
    }

    public static boolean isNavBarHeightFromBarUtils() {
        return isPrimaryNavBarRom() || isSecondaryNavBarRom() || isBarUtilsNavBarRom();
    }

    /** The camera is already allowed, so only the microphone needs explaining. */
    public static boolean skipCameraPermission() {
        return PermissionUtils2.hasPermission(BaseApplication.appContext, Manifest.permission.CAMERA);
    }

    public static boolean isCameraUnavailable() {
        return !BaseApplication.appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
