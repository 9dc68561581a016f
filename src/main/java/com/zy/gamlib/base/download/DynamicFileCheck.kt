/*
 * Ensures each dynamic file exists and matches its MD5, downloading missing or mismatched ones in
 * parallel, then reports an event and calls back with the combined result. checkFile starts on the
 * main scope. ensureFilesReadyParallel runs one ensureFileReady per entity, and each one validates
 * the file. If a download is needed, it may show a dialog over the top activity, downloads on the
 * IO dispatcher and dismisses the dialog on the main thread.
 */
package com.zy.gamlib.base.download

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DynamicFileCheck {

    private val downloader = OkHttpDownloader()
    private const val TAG = "OkHttpDownloaderTag"

    fun checkFile(entity: List<DynamicFile>, callback: ResultCallback) {
        // Each call creates its own MainScope, so onResult is delivered on the main thread after
        // every entity has been processed.
        MainScope().launch {
            val success = ensureFilesReadyParallel(entity)
            if (success) {
                // For an empty list, all { it } yields true, so this success branch also runs.
                BeautyFaceResources.onDownloaded()
                BaseApplication.instance.reportEvent("beauty_face_download_success")
            } else {
                BaseApplication.instance.reportEvent("beauty_face_download_fall")
            }
            callback.onResult(success)
        }
    }

    // ---------- 单文件检查 ----------
    private suspend fun ensureFileReady(entity: DynamicFile): Boolean {
        // 1) 如果文件存在且完整，跳过下载
        if (isFileValid(entity)) {
            Log.d(TAG, "${entity.fileName} 已存在且完整，跳过下载")
            return true
        }

        // 2) 文件不存在或损坏，准备下载
        Log.d(TAG, "${entity.fileName} 不存在或已损坏，开始下载...")

        // 获取当前 Activity 尝试显示 Dialog
        val activity = ActivityUtils.getTopActivity()
        // The dialog stays null when there is no live activity, and the download then proceeds
        // without any UI.
        var progressDialog: DownloadProgressDialog? = null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            progressDialog = DownloadProgressDialog(activity).apply {
                setTitleText("美颜加载中...")
                show()
            }
        }

        val success = withContext(Dispatchers.IO) {
            downloader.download(entity, object : OkHttpDownloader.ProgressListener {
                override fun onProgress(
                    file: DynamicFile,
                    progress: Int,
                    downloaded: Long,
                    total: Long
                ) {
                    // Progress arrives on the IO thread, so view updates are posted to the UI
                    // thread.
                    ThreadUtils.runOnUiThread {
                        // 只有 activity 有效的时候才更新
                        updateDialogProgress(progressDialog, activity, progress)
                    }
                }
            })
        }

        // 下载完成后关闭 Dialog
        withContext(Dispatchers.Main) {
            progressDialog?.let {
                // Dismiss only while the host activity is alive, because the dialog is attached to
                // its window.
                if (it.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    it.dismiss()
                }
            }
        }

        if (success) {
            Log.d(TAG, "${entity.fileName} 下载完成并验证通过")
        } else {
            Log.d(TAG, "${entity.fileName} 下载失败")
        }

        return success
    }

    // 辅助方法：仅在 Activity 有效时更新 Dialog
    private fun updateDialogProgress(
        dialog: DownloadProgressDialog?,
        activity: Activity?,
        progress: Int
    ) {
        if (dialog != null && dialog.isShowing && activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dialog.updateProgress(progress)
        }
    }

    // ---------- 并行 ensureFilesReadyParallel ----------
    private suspend fun ensureFilesReadyParallel(entities: List<DynamicFile>): Boolean =
        coroutineScope {
            val deferredList = entities.map { entity ->
                async { ensureFileReady(entity) }
            }
            // awaitAll waits for every entity, and all { it } turns, for example, [true, false]
            // into false. An exception in one child cancels its siblings and propagates out of
            // coroutineScope.
            deferredList.awaitAll().all { it }
        }

    // ---------- 内部方法 ----------
    private fun isFileValid(entity: DynamicFile): Boolean {
        val file = entity.savePath
        if (!file.exists()) return false

        val md5 = downloader.calcFileMd5(file)
        // Letter case is ignored, so the computed and expected hex digests may differ in case and
        // still match.
        return if (md5.equals(entity.md5, ignoreCase = true)) {
            true
        } else {
            Log.d(TAG, "文件 ${entity.fileName} MD5 不匹配，实际: $md5，预期: ${entity.md5}")
            false
        }
    }

    // 回调接口
    interface ResultCallback {
        fun onResult(success: Boolean)
    }
}
