/*
 * Holds process-wide mutable settings for debug, base URL and token, plus a flag read from the
 * app's own manifest meta-data.
 */
package com.zy.gamapp.network

import android.content.pm.PackageManager
import com.blankj.utilcode.util.AppUtils
import com.zy.gamlib.base.BaseApplication

object AppConfig2 {
    var debug = false
    var baseUrl: String = ""
    var token: String = ""
    // 取 Manifest meta-data
    fun isNewUi(): Boolean {
        // A missing meta-data bundle and an absent NEW_UI key both give false.
        return BaseApplication.appContext.packageManager.getApplicationInfo(
            AppUtils.getAppPackageName(), PackageManager.GET_META_DATA
        ).metaData?.getBoolean("NEW_UI", false) ?: false
    }

    fun isDevBuild(): Boolean {
        return EnvConfig.isProductionServer()
    }
}
