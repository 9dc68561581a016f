/*
 * Checks whether this app's process is in the foreground and, if it is not, tries to bring one of
 * its tasks to the front. bringAppToFront calls isAppInForeground first. It then scans running
 * tasks for one whose top activity belongs to this package and moves that task to the front
 * together with the home screen.
 */
package com.zy.gamapp.ui.chat.chat;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class ProcessUtils {
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        // When the system returns no process list, the app is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }

        // 遍历所有的进程信息
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // 检查进程的重要性，前台应用的进程重要性为 IMPORTANCE_FOREGROUND
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }



    public static boolean bringAppToFront(Context context) {
        if (!isAppInForeground(context)) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only up to 10 running tasks are scanned. The method returns false when the app is
            // already in the foreground or none of these tasks belongs to this package.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                    Log.e("==========","移动到前台");
                    activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                    return true;
                }
            }
        }
        return false;
    }
}
