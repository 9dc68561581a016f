/*
 * Loads native libraries and takes the app down when a FaceUnity library cannot be found or
 * linked. loadNativeLibrary sends the two FaceUnity names through the DynamicFilesInfo directory
 * and sends every other name to System.loadLibrary. A FaceUnity failure goes to
 * onLibraryLoadFailed, which shows a dialog on the top activity that cannot be dismissed, or exits
 * at once when there is no activity. Every exit path ends in finishAffinityAndExit.
 */
package com.zy.gamlib.base.download

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.faceunity.wrapper.faceunity
import com.lxj.xpopup.XPopup
import com.zy.gamapp.dialogs.BaseXpopup

/**
 * Native库集中加载工具类
 * 使用 FaceUnity 提供的方法加载 FaceUnity 的 native 库
 */
object NativeLibraryLoader {
    
    @JvmStatic
    fun showMissingComponentDialog(activity: Activity?, componentName: String) {
        try {
            // A null activity makes !! throw, and the catch below then exits the app instead of
            // showing anything.
            val builder = BaseXpopup(activity!!)
            builder.setContent("美颜组件${componentName}缺失，请联网后重新打开app。")
            builder.setTitle("温馨提示")
            builder.setCancelText("")
            builder.setConfirmText("好的")
            val listener = ExitAppListener(activity)
            builder.setOnBtnClickListener(listener)
            // Touch-outside and back-press dismissal are both off, so the listener's buttons are
            // the only way out of the dialog.
            val confirmDialog = XPopup.Builder(activity).navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(builder)
            confirmDialog.show()
        } catch (_: Throwable) {
            // 降级：关闭应用
            finishAffinityAndExit(null)
        }
    }

    fun finishAffinityAndExit(activity: Activity?) {
        try {
            activity?.finishAffinity()
        } catch (_: Throwable) {}
        // Posting to the main looper gives finishAffinity a 50 ms head start before the process is
        // killed, whatever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            exitProcess()
        }, 50)
    }

    @JvmStatic
    fun exitProcess() {
        try {
            Process.killProcess(Process.myPid())
        } catch (_: Throwable) {}
        try {
            // Reached only if killProcess returns or throws, since both steps swallow their
            // errors.
            System.exit(0)
        } catch (_: Throwable) {}
    }

    /**
     * 加载 native 库
     * 对于 libfuai 和 libCNamaSDK，使用 FaceUnity 提供的方法从内部动态文件存储目录加载
     * 对于其他库，使用标准的 System.loadLibrary() 方式
     * 
     * @param libName 库名称
     */
    fun loadNativeLibrary(libName: String) {
        val LOG_TAG = "OkHttpDownloaderTag"
        
        // Only these two exact names take the FaceUnity path. An UnsatisfiedLinkError from
        // System.loadLibrary below is not caught and reaches the caller.
        if (libName == "libfuai" || libName == "libCNamaSDK") {
            val dynamicFiles = DynamicFilesInfo
            val soFile = dynamicFiles.getSoFile(libName)
            
            if (soFile.exists()) {
                try {
                    // 使用 FaceUnity 提供的方法从内部存储目录加载
                    faceunity.a_2.c(dynamicFiles.libDir)
                    Log.d(LOG_TAG, "$libName 加载成功: ${soFile.absolutePath}")
                } catch (e: UnsatisfiedLinkError) {
                    Log.e(LOG_TAG, "$libName 加载失败: ${e.message}", e)
                    onLibraryLoadFailed(libName)
                }
            } else {
                Log.e(LOG_TAG, "$libName 文件不存在: ${soFile.absolutePath}")
                onLibraryLoadFailed(libName)
            }
        } else {
            // 其他库：使用标准的加载方式（从 System.loadLibrary）
            System.loadLibrary(libName)
        }
    }

    fun onLibraryLoadFailed(libName: String) {
        // With no activity on top there is nothing to host the dialog, so the app exits directly.
        val topActivity = ActivityUtils.getTopActivity() as? Activity
        if (topActivity != null) {
            topActivity.runOnUiThread {
                showMissingComponentDialog(topActivity, libName)
            }
        } else {
            finishAffinityAndExit(null)
        }
    }
    
    /**
     * 退出应用
     */
    @JvmStatic
     fun exitApp(activity: Activity?) {
        exitAppAndFinish(activity)
    }
    
    /**
     * 结束当前任务栈的所有Activity并退出应用
     */
    @JvmStatic
     fun exitAppAndFinish(activity: Activity?) {

        finishAffinityAndExit(activity)
    }
    
    /**
     * 加载 FaceUnity 相关库
     */
     fun loadFaceUnity() {
        // Loads only libfuai; libCNamaSDK is never requested here.
        loadNativeLibrary("libfuai")
    }
}
