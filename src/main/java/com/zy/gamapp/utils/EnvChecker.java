package com.zy.gamapp.utils;

import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

import com.zy.gamlib.base.BaseApplication;

/**
 * Start-up check of the run environment: a release build that runs with a debugger attached or
 * inside a hooking framework (Xposed) is ended.
 */
public final class EnvChecker {
    private static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers"
    };

    private EnvChecker() {
    }

    public static void check() {
        boolean debuggable = BaseApplication.appContext != null
                && (BaseApplication.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if ((!debuggable && Debug.isDebuggerConnected()) || isHooked()) {
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    private static boolean isHooked() {
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (Throwable ignored) {
                // not present
            }
        }
        return false;
    }
}
