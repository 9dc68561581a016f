/*
 * Context and Activity helpers that unwrap a Context to its Activity, restart the app from its
 * launcher intent, and measure the navigation bar height from ROM-specific sources.
 */
package com.zy.gamlib.base.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamlib.base.utils.DeviceUtils2

fun Context.getActivity(): Activity? {
    // Walks the baseContext chain. An Application resolves to null once the chain reaches a
    // context that is not a wrapper.
    return when (this) {
        is Activity -> this
        // 如果当前上下文是 ContextWrapper，递归调用 getActivity() 获取 baseContext 对应的 Activity
        is ContextWrapper -> this.baseContext?.getActivity()
        // 如果上下文既不是 Activity 也不是 ContextWrapper，则返回 null
        else -> null
    }
}

fun Context.launchApp() {
    Log.e("Context app","gotoLaunch")
    val packageManager: PackageManager = packageManager
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    if (intent != null) {
        // NEW_TASK with CLEAR_TASK discards the current task, so the launcher activity starts
        // alone. With no launcher intent, nothing happens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}

fun Activity.getNavBarHeight(): Int = when {
    // A visible bar on a ROM matched by either check uses BarUtils. Other visible cases choose
    // between BarUtils and ImmersionBar by isBarUtilsNavBarRom, and a hidden bar gives 0.
    BarUtils.isNavBarVisible(this) && (DeviceUtils2.isPrimaryNavBarRom() || DeviceUtils2.isSecondaryNavBarRom()) -> {
        BarUtils.getNavBarHeight()
    }

    BarUtils.isNavBarVisible(this) -> {
        if (DeviceUtils2.isBarUtilsNavBarRom()) {
            BarUtils.getNavBarHeight()
        } else {
            ImmersionBar.getNavigationBarHeight(this)
        }
    }

    else -> {
        0
    }
}
