/*
 * Groups runtime-permission sets, checks whether they are granted, and runs PermissionX requests
 * that report back through a callback. A request goes through requestPermissions, which wires
 * PermissionX's forward-to-settings, explain-reason and result hooks to the handle* methods. Each
 * handler first calls PermissionHelper's dismissPermissionDes and then forwards to the caller's
 * ForwardToSettingsCallback. The two location sets are non-final and are replaced in the static
 * block when the class loads, so their content depends on a flag read once.
 */
package com.zy.gamlib.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PermissionHelper;

import java.util.List;

import com.permissionx.guolindev.PermissionX;

/**
 * 权限工具类
 */
public class PermissionUtils2 {


    /**
     * The permission arrays are shared static instances, so a caller that changes an element
     * changes it for every later check and request.
     */
    public static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CAMERA_STORAGE_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };


    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    public static final String[] CAMERA_AUDIO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    // 音频权限
    public static final String[] AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    // 存储权限
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final String[] STORAGE_AUDIO_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Receives the final outcome of a request, as chosen by handleRequestResult or
     * handleFragmentRequestResult.
     */
    public interface RequestResultCallback {
        void onRequestSuccess();

        void onRequestFail();
    }

    /**
     * Adds the hook that PermissionX calls when it offers to explain why the denied permissions
     * are needed.
     */
    public interface ExplainResultCallback extends RequestResultCallback {
        void onExplainResult(List<String> deniedList);
    }


    /**
     * Both requestPermissions overloads take this type, so callers must implement all four
     * methods; onForwardToSettings gets the permissions for which PermissionX would send the user
     * to system settings.
     */
    public interface ForwardToSettingsCallback extends ExplainResultCallback {
        void onForwardToSettings(List<String> deniedList);
    }

    // 定位权限，审核模式下在静态块中去掉精确定位
    public static String[] LOCATION_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            };

    /**
     * Holds the same entries as LOCATION_PERMISSIONS but without ACCESS_FINE_LOCATION, and the
     * static block does not change it.
     */
    public static final String[] LOCATION_LIGHT_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
    };

    /**
     * This field is non-final and the static block reassigns it, so the value seen after class
     * load comes from there and not from this initializer.
     */
    public static String[] PHONE_LOCATION_PERMISSIONS =
            new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            };

    /**
     * Of the storage permissions, this set includes only WRITE_EXTERNAL_STORAGE, not READ.
     */
    public static final String[] LOCATION_PHONE_STORAGE_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    public static final String[] STORAGE_READ_WRITE_PERMISSIONS =
            new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    public static final String[] STORAGE_CAMERA_PERMISSIONS =
            new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };

    public static final String[] PHONE_STATE_PERMISSIONS =
            new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };

    public static final String[] PHONE_STORAGE_PERMISSIONS =
            new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    /**
     * Holds the same two entries as CAMERA_AUDIO_PERMISSIONS, in the same order.
     */
    public static final String[] CAMERA_MIC_PERMISSIONS =
            new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };

    static {
        // Static initializers run in source order, so these assignments overwrite the field
        // declarations above. The flag is read only at class initialization, so a later change is
        // not reflected in these fields.
        if (ReviewFlagHelper.INSTANCE.isInReview()) {
            // With the flag set, both location sets keep coarse location and the network and Wi-Fi
            // permissions, and drop ACCESS_FINE_LOCATION.
            LOCATION_PERMISSIONS =
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    };

            PHONE_LOCATION_PERMISSIONS =
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    };
        } else {
            // Otherwise the arrays get the same entries as their declarations, including
            // ACCESS_FINE_LOCATION.
            LOCATION_PERMISSIONS =
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    };

            PHONE_LOCATION_PERMISSIONS =
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    };
        }
    }


    /**
     * 检查是否包含所有权限
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // The loop stops at the first missing permission. An empty array yields true, and a null
        // array throws NullPointerException.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否拥有单个权限
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            // Before Android 6.0, runtime permissions are granted at install, so the check returns
            // true there; a null context also returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            return true;
        } catch (Exception e) {
            // Any exception thrown by the check is printed and counted as not granted.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * PermissionX calls this when denied permissions can only be granted from system settings. The
     * scope is passed in but not used here, so any dialog or settings navigation is up to the
     * callback.
     */
    public static void handleForwardToSettings(ForwardToSettingsCallback callback, ForwardScope scope, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();
        callback.onForwardToSettings(deniedList);
    }

    /**
     * PermissionX calls this before re-asking for denied permissions. The scope is not used, so
     * the callback alone decides what the user sees.
     */
    public static void handleExplainResult(ForwardToSettingsCallback callback, ExplainScope scope, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();
        callback.onExplainResult(deniedList);
    }

    /**
     * grantedList is not consulted. For example, deniedList [ACCESS_BACKGROUND_LOCATION] gives
     * onRequestSuccess, while [CAMERA, ACCESS_BACKGROUND_LOCATION] gives onRequestFail.
     */
    public static void handleRequestResult(ForwardToSettingsCallback callback, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();

        if (allGranted) {
            callback.onRequestSuccess();
        } else {
            // 仅后台定位被拒时视为成功
            if (deniedList.size() == 1 && deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                callback.onRequestSuccess();
            } else {
                callback.onRequestFail();
            }
        }
    }

    /**
     * The Fragment request path uses this, and it behaves the same as handleForwardToSettings.
     */
    public static void handleFragmentForwardToSettings(ForwardToSettingsCallback callback, ForwardScope scope, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();
        callback.onForwardToSettings(deniedList);
    }

    /**
     * The Fragment request path uses this, and it behaves the same as handleExplainResult.
     */
    public static void handleFragmentExplainResult(ForwardToSettingsCallback callback, ExplainScope scope, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();
        callback.onExplainResult(deniedList);
    }

    /**
     * Uses the same outcome rule as handleRequestResult: all granted, or only background location
     * denied, counts as success.
     */
    public static void handleFragmentRequestResult(ForwardToSettingsCallback callback, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        PermissionHelper.getInstance().dismissPermissionDes();
        if (allGranted) {
            callback.onRequestSuccess();
        } else {
            if (deniedList.size() == 1 && deniedList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                callback.onRequestSuccess();
            } else {
                callback.onRequestFail();
            }
        }
    }


    /**
     * Opens this app's notification settings page, starting from the application context.
     */
    public static void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, BaseApplication.instance.getPackageName());

            // 兼容更老的 Android 版本
            intent.putExtra("app_package", BaseApplication.instance.getPackageName());
            intent.putExtra("app_uid", BaseApplication.instance.getApplicationInfo().uid);

            // Android requires this flag when an activity is started from a non-Activity context
            // such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure here, such as no activity matching the intent, is swallowed with no log
            // and no result to the caller.
            BaseApplication.instance.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 在Fragment中请求权限
     */
    public static void requestPermissions(Fragment fragment, ForwardToSettingsCallback callback, String... permissions) {
        // This overload has no try/catch, so an exception from PermissionX propagates to the
        // caller and no callback method runs.
        PermissionX.init(fragment)
                .permissions(permissions)  // 权限列表
                .onForwardToSettings((scope, deniedList) -> handleFragmentForwardToSettings(callback, scope, deniedList))  // 去设置
                .onExplainRequestReason((scope, deniedList) -> handleFragmentExplainResult(callback, scope, deniedList))  // 说明
                .request((allGranted, grantedList, deniedList) -> handleFragmentRequestResult(callback, allGranted, grantedList, deniedList));
    }

    /**
     * 在Activity中请求权限
     */
    public static void requestPermissions(FragmentActivity activity, ForwardToSettingsCallback callback, String... permissions) {
        try {
            // The hooks are registered first and request() then starts the flow; PermissionX calls
            // them back later with the granted and denied lists.
            PermissionX.init(activity)
                    .permissions(permissions)  // 权限列表
                    .onForwardToSettings((scope, deniedList) -> handleForwardToSettings(callback, scope, deniedList))  // 去设置
                    .onExplainRequestReason((scope, deniedList) -> handleExplainResult(callback, scope, deniedList))  // 说明
                    .request((allGranted, grantedList, deniedList) -> handleRequestResult(callback, allGranted, grantedList, deniedList));
        } catch (Exception e) {
            // If PermissionX throws, none of the hooks will run, so the description is dismissed
            // here instead and the callback receives nothing.
            PermissionHelper.getInstance().dismissPermissionDes();
            e.printStackTrace();
        }
    }


}
