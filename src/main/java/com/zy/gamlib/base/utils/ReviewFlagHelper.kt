package com.zy.gamlib.base.utils

import android.content.pm.PackageManager
import com.zy.gamlib.base.BaseApplication

/**
 * Whether this build is the one sent for app-store review (manifest meta-data REVIEW_MODE), which
 * asks fewer permissions and hides content not yet approved.
 */
object ReviewFlagHelper {
    fun isInReview(): Boolean {
        val context = BaseApplication.appContext ?: return false
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getBoolean("REVIEW_MODE", false) ?: false
    }
}
