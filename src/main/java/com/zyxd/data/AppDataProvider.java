package com.zyxd.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zy.gamlib.base.BaseApplication;

/**
 * Supplies the app's build-time keys: the safety check code sent by the app ({@code SAFE_KEY}) and
 * the COS key pair ({@code COS_SECRET_ID}, {@code COS_SECRET_KEY}). They are read from the
 * manifest meta-data of the build; a build without them has empty keys.
 */
public final class AppDataProvider {
    private static final AppDataProvider INSTANCE = new AppDataProvider();

    private AppDataProvider() {
    }

    public static AppDataProvider getInstance() {
        return INSTANCE;
    }

    public String getSafeKey(Context context) {
        return meta(context, "SAFE_KEY");
    }

    public String getSecretId() {
        return meta(BaseApplication.appContext, "COS_SECRET_ID");
    }

    public String getSecretKey() {
        return meta(BaseApplication.appContext, "COS_SECRET_KEY");
    }

    private static String meta(Context context, String name) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            String value = data == null ? null : data.getString(name);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
