/*
 * Downloads, verifies and loads a native plugin library for the current ABI, tracked by the
 * soLoaded and soLoading flags. loadSo either completes at once, joins a load in progress, loads a
 * file cached under the expected MD5 name, or downloads a zip, checks its MD5, unzips it, moves
 * the library to the MD5-named path and calls System.load. Every caller's listener is queued in a
 * shared list, and the completion or failure goes to all queued listeners before the list is
 * emptied.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.download.library.Extra
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.AbiUtils
import java.io.File
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener

/** 按当前 abi 下载、校验（MD5）并加载 ZegoExpressAudioCopyrightedMusicPlugin SO；并且支持在 loadSo 里做下载回调。 */
object ZegoCopyrightedMusicSoLoader {
    private const val TAG = "ZegoCopyrightedMusicSoLoader"

    @Volatile private var soLoaded = false
    @Volatile private var soLoading = false

    /** 以 FILL_ 开头的值视为未配置。 */
    private val md5ByAbi: Map<String, String> = mapOf(
        "arm64-v8a" to "de43d17f08dc0c0a534870c713549e27",
        "armeabi-v7a" to "2b1c9cf3485a59cc07687a3cf4313094",
    )

    private val listeners = arrayListOf<SoDownloadListener>()

    /** 下载监听（对应 [SoDownloadListener.onDownloadStart] / [SoDownloadListener.soDownloading] / [SoDownloadListener.soLoadCompleted] / [SoDownloadListener.soLoadFailure] 四个 方法）。*/
    interface SoDownloadListener {
        fun onDownloadStart()

        fun soDownloading(progress: Int)

        fun soLoadCompleted()

        fun soLoadFailure()
    }

    /** 监听回调：正在下载、下载失败、下载成功。*/
    fun loadSo(listener: SoDownloadListener) {
        // Fast path: the listener is told at once and is never queued.
        if (soLoaded) {
            listener.soLoadCompleted()
            return
        }
        // The listener is queued before the other checks, so the failure and completion
        // notifications below reach it too.
        listeners.add(listener)
        // A load is already running, so this caller only gets onDownloadStart now and receives its
        // final result later from the shared notification.
        if (soLoading) {
            listener.onDownloadStart()
            return
        }
        val abi = AbiUtils.getAbi()
        val md5 = md5ByAbi[abi]
        // An ABI with no entry gives null and fails the same way, and the failure goes to every
        // queued listener.
        if (md5.isNullOrBlank() || md5.startsWith("FILL_")) {
            Logger.error(TAG, "MD5 not configured for abi=$abi")
            notifyLoadFailure()
            return
        }
        // soLoading is also set before the cached-file path, where it is never reset; soLoaded
        // becomes true there, so later calls take the fast path.
        soLoading = true
        // 直接检查期望的 so 文件是否已存在（以 MD5 命名）。
        val abiSoFile = getSoFile(md5)
        // Because the file is named by its MD5, a changed expected hash never reuses an older
        // library.
        if (abiSoFile.exists()) {
            abiSoFile.setReadable(true, false)
            abiSoFile.setExecutable(true, false)
            loadLibrary(abiSoFile)
            return
        }
        listener.onDownloadStart()
        val soZipFile = getSoZipFile()
        val url =
            "https://cdn.example/android-so/express-private-3.23.2.49138/jni/$abi/libZegoExpressAudioCopyrightedMusicPlugin.zip"
        Logger.debug(TAG, "download: $url")
        DownloadImpl.getInstance(BaseApplication.appContext)
            .url(url)
            .target(soZipFile)
            .setForceDownload(true)
            .setEnableIndicator(false)
            .enqueue(
                object : DownloadListenerAdapter() {
                    @DownloadingListener.MainThread
                    override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                        // Percent from bytes, e.g. 512 of 2048 gives 25; an unknown or zero
                        // length reports no progress.
                        if (length <= 0L) return
                        val percent = ((downloaded.toFloat() / length) * 100f).toInt()
                        // Progress goes to every queued listener, including callers that joined
                        // through the soLoading branch.
                        listeners.forEach { it.soDownloading(percent) }
                    }

                    override fun onResult(e: Throwable?, filePath: Uri?, url: String?, extra: Extra?): Boolean {
                        // soLoading is cleared first, so a loadSo call after a failure starts a
                        // new attempt instead of only waiting.
                        soLoading = false
                        try {
                            if (e != null) {
                                notifyLoadFailure()
                                return true
                            }
                            // 下载完成校验文件 MD5。
                            val actualMd5 = FileUtils.getFileMD5ToString(soZipFile)
                            // The compare ignores case, so hex digits written in either case
                            // match. On a mismatch the zip is deleted, so it is not left behind.
                            if (!actualMd5.equals(md5, ignoreCase = true)) {
                                Logger.error(TAG, "MD5 mismatch: expected=$md5 actual=$actualMd5")
                                deleteFile(soZipFile)
                                notifyLoadFailure()
                                return true
                            }
                            // 解压到 zip 所在目录。
                            ZipUtils.unzipFile(soZipFile, soZipFile.parentFile)
                            // The archive is extracted beside the zip, and the library is looked
                            // up under this fixed name at its root.
                            val extractedFile =
                                File(
                                    soZipFile.parentFile,
                                    "libZegoExpressAudioCopyrightedMusicPlugin.so",
                                )
                            // 移动到 abi so 文件位置（按 MD5 命名）。
                            FileUtils.move(extractedFile, abiSoFile)
                            // 校验通过后再删除 zip 包。
                            deleteFile(soZipFile)
                            abiSoFile.setReadable(true, false)
                            abiSoFile.setExecutable(true, false)
                            loadLibrary(abiSoFile)
                        } catch (err: Throwable) {
                            // Any exception while verifying, extracting or moving deletes both the
                            // zip and the installed library, so the cached-file check does not
                            // later pick up a half-installed file.
                            Logger.error(TAG, "install SO failed: ${err.message}")
                            deleteFile(soZipFile)
                            deleteFile(abiSoFile)
                            notifyLoadFailure()
                        }
                        return true
                    }
                }
            )
    }

    /** soLoaded=true 后再调 loadSo 会直接走 completed 回调。*/
    private fun notifyLoadCompleted() {
        // Clearing the list after notifying means each queued listener hears the outcome once;
        // later calls rely on soLoaded instead.
        listeners.forEach { it.soLoadCompleted() }
        listeners.clear()
    }

    private fun notifyLoadFailure() {
        listeners.forEach { it.soLoadFailure() }
        listeners.clear()
    }

    /** 加载 SO 文件并通知所有监听完成。*/
    private fun loadLibrary(file: File) {
        try {
            System.load(file.absolutePath)
            Logger.debug(TAG, "SO loaded from: ${file.absolutePath}")
        } catch (e: UnsatisfiedLinkError) {
            // An UnsatisfiedLinkError is only logged, and soLoaded is still set and listeners
            // still get soLoadCompleted.
            Logger.debug(TAG, "SO already loaded: ${e.message}")
        }
        soLoaded = true
        notifyLoadCompleted()
    }

    private fun deleteFile(path: File): Result<Boolean> {
        return try {
            Result.success(path.delete())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /** 以 md5 命名的最终 so 文件。*/
    private fun getSoFile(md5: String): File {
        // For example, an md5 of abc places the library at
        // filesDir/zego/libZegoExpressAudioCopyrightedMusicPlugin/abc, with no .so extension.
        return File(
            BaseApplication.appContext.filesDir,
            "zego/libZegoExpressAudioCopyrightedMusicPlugin/$md5",
        )
    }

    private fun getSoZipFile(): File {
        return File(
            BaseApplication.appContext.filesDir,
            "zego/libZegoExpressAudioCopyrightedMusicPlugin/libZegoExpressAudioCopyrightedMusicPlugin.zip",
        )
    }
}
