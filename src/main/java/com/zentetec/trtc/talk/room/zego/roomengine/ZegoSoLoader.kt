/*
 * Supplies the engine's native library for the device ABI, taking it from a local cache or
 * downloading and verifying it first, and tells listeners the outcome. State is process-wide:
 * soLoaded short-circuits later calls, downloading makes callers join the download in flight, and
 * soFile points at the ready library once soLoaded is set. A caller either gets soLoadCompleted at
 * once or is queued in listeners, which every terminal path notifies and then clears. The
 * archive's expected MD5 doubles as the cache file name, so a verified library is found again
 * without downloading.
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

object ZegoSoLoader {

    var soLoaded = false
    var downloading = false
    var soFile: File? = null

    val listeners = mutableListOf<SoDownloadListener>()

    fun loadSo(downloadListener: SoDownloadListener) {
        if (soLoaded) {
            downloadListener.soLoadCompleted()
            return
        }
        listeners.add(downloadListener)
        // A download is already running and this listener was just queued, so that download's
        // onResult reports to it; it only needs the start signal now.
        if (downloading) {
            downloadListener.onDownloadStart()
            return
        }
        val cpu = AbiUtils
        val abiTag = cpu.getAbi()
        // Null or blank for an ABI missing from abiMd5Map, which ends the request with
        // soLoadFailure for all queued listeners.
        val fileMd5 = abiMd5Map[abiTag]
        if (fileMd5.isNullOrBlank()) {
            listeners.forEach {
                it.soLoadFailure()
            }
            listeners.clear()
            Logger.debug("ZegoSoLoader", "cpu abi not support")
            return
        }
        val url = "https://cdn.example/android-so/express-private-3.23.2.49138/jni/${cpu.getAbi()}/libZegoExpressEngine.zip"
        Logger.debug("ZegoSoLoader", "download:$url")
        val baseApp = BaseApplication.getInstance()
        val zipFile = File("${baseApp.filesDir.path}/zego/libZegoExpressEngine.zip")
        // Named by the expected MD5, so a library from a verified archive for this ABI is found
        // here on later calls.
        val soFile = File("${baseApp.filesDir.path}/zego/${fileMd5}")

        if (soFile.exists()) {
            // Cache hit: read and execute are granted to all users (ownerOnly is false), the file
            // is published and no download happens.
            soFile.setReadable(true, false)
            soFile.setExecutable(true, false)
            ZegoSoLoader.soFile = soFile
            soLoaded = true
            listeners.forEach {
                it.soLoadCompleted()
            }
            listeners.clear()
            return
        }
        downloadListener.onDownloadStart()
        // Set before enqueueing so calls arriving during the download join it instead of starting
        // another; onResult resets it.
        downloading = true
        DownloadImpl.getInstance(baseApp)
            .url(url)
            .target(zipFile)
            .setForceDownload(true)
            .setEnableIndicator(false)
            .enqueue(object : DownloadListenerAdapter() {
                // Progress is a percentage, e.g. 512 of 2048 bytes gives 25; an unknown or zero
                // total reports no progress.
                @DownloadingListener.MainThread
                override fun onProgress(
                    soFileName: String?,
                    downloaded: Long,
                    total: Long,
                    speed: Long,
                ) {
                    if (total <= 0L) return
                    listeners.forEach {
                        it.soDownloading((downloaded.toFloat() / total.toFloat() * 100f).toInt())
                    }
                }

                override fun onResult(
                    error: Throwable?,
                    file: Uri?,
                    aPackage: String?,
                    extra: Extra?,
                ): Boolean {
                    try {
                        if (error == null) {
                            // Verifies the archive before use; the comparison ignores case, so
                            // upper- or lower-case hex digests both match.
                            if (FileUtils.getFileMD5ToString(zipFile).equals(fileMd5, true)) {
                                // Extracts next to the archive, then renames the extracted
                                // libZegoExpressEngine.so to its MD5 name and removes the archive.
                                ZipUtils.unzipFile(zipFile, zipFile.parentFile)
                                val zipSoFile = File(zipFile.parentFile, "libZegoExpressEngine.so")
                                FileUtils.move(zipSoFile, soFile)
                                zipFile.takeIf { it.exists() }?.delete()
                                soFile.setReadable(true, false)
                                soFile.setExecutable(true, false)
                                ZegoSoLoader.soFile = soFile
                                soLoaded = true
                                listeners.forEach {
                                    it.soLoadCompleted()
                                }
                            } else {
                                // Digest mismatch: the archive is deleted and listeners get
                                // soLoadFailure; no retry happens here.
                                zipFile.takeIf { it.exists() }?.delete()
                                listeners.forEach {
                                    it.soLoadFailure()
                                }
                            }
                        } else {
                            listeners.forEach {
                                it.soLoadFailure()
                            }
                        }
                    } catch (throwable: Throwable) {
                        // An exception during verification, extraction or the move removes both
                        // files, so a partial library is not taken as a cache hit by a later call.
                        throwable.printStackTrace()
                        zipFile.takeIf { it.exists() }?.delete()
                        soFile.takeIf { it.exists() }?.delete()
                        listeners.forEach {
                            it.soLoadFailure()
                        }
                    }
                    // Runs on every outcome, so queued listeners are released and a later call can
                    // start a new download.
                    listeners.clear()
                    downloading = false
                    return true
                }
            })
    }

    // Expected MD5 of the downloaded archive per ABI; also used as the cached .so file name
    private val abiMd5Map = mapOf(
        "arm64-v8a" to "69554a4377f2390ff39a1e609e1b8870",
        "armeabi-v7a" to "fd5385a2b97added00c7b6e9398d15b5",
        "x86_64" to "8e96f11b17ede3c90823c42c17cdc693",
    )

    interface SoDownloadListener {
        fun onDownloadStart()
        fun soDownloading(progress: Int)
        fun soLoadCompleted()
        fun soLoadFailure()
    }
}
