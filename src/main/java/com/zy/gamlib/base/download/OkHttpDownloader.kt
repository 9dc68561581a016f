/*
 * Downloads a DynamicFile with OkHttp, resuming from any partial file on disk, then checks its MD5
 * and unpacks it if it is a zip. download moves to the IO dispatcher and calls downloadOnce up to
 * maxRetry times with growing pauses. Each downloadOnce sends a HEAD request for the size, then a
 * ranged GET that appends into savePath, then calls verifyAndExtract, which uses calcFileMd5.
 */
package com.zy.gamlib.base.download

import android.util.Log
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader (
    private val client: OkHttpClient = OkHttpClient(),
    private val maxRetry: Int = 3
) {

    private val TAG = "OkHttpDownloaderTag"

    interface ProgressListener {
        /**
         * Called on the IO dispatcher thread each time the whole-number percentage changes, and
         * never when the server gives no Content-Length.
         */
        fun onProgress(file: DynamicFile, progress: Int, downloaded: Long, total: Long)
    }

    /** 计算文件的 MD5 */
    fun calcFileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lower-case hex digits, giving a 32-character string that
        // verifyAndExtract compares case-insensitively.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** 校验 MD5，zip 文件校验通过后解压 */
    private fun verifyAndExtract(file: DynamicFile): Boolean {
        // An empty expected MD5 skips both the check and the zip extraction.
        if (file.md5.isEmpty()) return true
        val saveFile = file.savePath
        val actualMd5 = calcFileMd5(saveFile)
        if (!actualMd5.equals(file.md5, ignoreCase = true)) {
            Log.d(TAG, "[${file.fileName}] MD5校验失败 expected=${file.md5}, actual=$actualMd5，删除文件")
            // Deleting here means the next attempt finds zero bytes on disk and fetches the whole
            // file instead of resuming onto bad data.
            saveFile.delete()
            return false
        }

        Log.d(TAG, "[${file.fileName}] MD5校验成功：$actualMd5")

        // 如果是 zip 文件，解压到其所在目录
        if (saveFile.name.endsWith(".zip", ignoreCase = true)) {
            try {
                val parentDir = saveFile.parentFile ?: return true
                val fileNameWithoutZip = saveFile.nameWithoutExtension
                // For lib/arm64-v8a.zip, parentDir is lib and targetDir is lib/arm64-v8a, so the
                // old unpacked folder is removed before the archive is expanded into lib.
                val targetDir = File(parentDir, fileNameWithoutZip)

                // 如果目标目录已存在，先删除，避免文件残留
                if (targetDir.exists()) {
                    Log.d(TAG, "删除旧目录：${targetDir.absolutePath}")
                    targetDir.deleteRecursively()
                }

                Log.d(TAG, "解压 ${saveFile.name} 到 ${parentDir.absolutePath}")
                ZipUtils.unzipFile(saveFile, parentDir)
                Log.d(TAG, "解压完成：${parentDir.absolutePath}")
            } catch (e: Exception) {
                Log.e(TAG, "解压失败：${e.message}", e)
                // The zip stays on disk here, so a retry finds it complete, skips the GET and
                // tries extraction again.
                return false
            }
        }

        return true
    }

    /** 下载文件，错误抛异常 */
    private fun downloadOnce(file: DynamicFile, listener: ProgressListener?): Boolean {
        // Network errors from execute or from reading the body are not caught here; they reach
        // download, which counts a failed attempt and keeps the partial file for resuming.
        val saveFile = file.savePath

        saveFile.parentFile?.let {
            if (!it.exists()) {
                if (!it.mkdirs()) {
                    Log.e(TAG, "创建下载目录失败: ${it.absolutePath}")
                    return false
                } else {
                    Log.d(TAG, "已创建下载目录: ${it.absolutePath}")
                }
            }
        }

        // 已下载文件大小
        var downloaded = if (saveFile.exists()) saveFile.length() else 0L
        Log.d(TAG, "[${file.fileName}] 已存在文件大小：$downloaded bytes")

        // 获取文件总大小
        val headRequest = Request.Builder().url(file.url).head().build()
        val headResponse = client.newCall(headRequest).execute()
        if (!headResponse.isSuccessful) {
            Log.d(TAG, "[${file.fileName}] Head请求失败 code=${headResponse.code}")
            headResponse.close()
            return false
        }
        // A missing or non-numeric Content-Length gives 0, which turns off the oversize check, the
        // already-complete check and all progress reporting.
        val totalSize = headResponse.header("Content-Length")?.toLongOrNull() ?: 0L
        headResponse.close()
        Log.d(TAG, "[${file.fileName}] 文件总大小：$totalSize bytes")

        // 本地文件比服务器文件大，删除后重新下载
        if (totalSize > 0 && downloaded > totalSize) {
            saveFile.delete()
            downloaded = 0L
        }

        // 已下载完整，直接校验 MD5
        if (downloaded == totalSize && totalSize > 0) {
            Log.d(TAG, "[${file.fileName}] 文件已完整，验证MD5中...")
            // A file whose length equals the HEAD size is verified without sending any GET.
            return verifyAndExtract(file)
        }

        // 断点续传下载
        val requestBuilder = Request.Builder()
            .url(file.url)
            .addHeader("Range", "bytes=$downloaded-")

        // The Range header asks for bytes from the current length onward; with nothing on disk it
        // is bytes=0-, the whole file.
        val response = client.newCall(requestBuilder.build()).execute()
        try {
            // A 200 reply means the server ignored Range and sent the whole body, so the partial
            // file is discarded and writing starts again from offset 0.
            if (response.code !in 200..206) {
                Log.d(TAG, "[${file.fileName}] 下载请求失败 code=${response.code}")
                return false
            }
            if (response.code == 200 && downloaded > 0) {
                saveFile.delete()
                downloaded = 0L
            }

            val input: InputStream = response.body?.byteStream() ?: return false
            // Mode "rw" creates the file if needed and does not truncate it, so after the seek
            // each write lands right after the bytes already kept.
            val output = RandomAccessFile(saveFile, "rw")
            try {
                output.seek(downloaded)

                val buffer = ByteArray(8192)
                var bytesRead: Int
                // Because this starts at the resume percentage, a download resuming at 40% makes
                // its first callback at 41%.
                var lastReportedProgress = if (totalSize > 0) (downloaded * 100 / totalSize).toInt() else 0

                Log.d(TAG, "[${file.fileName}] 开始接收数据...")
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    downloaded += bytesRead

                    if (totalSize > 0) {
                        // With totalSize 200000, one 8192-byte chunk gives 819200 / 200000 = 4, so
                        // 1 to 3 are never reported.
                        val progress = (downloaded * 100 / totalSize).toInt()

                        if (progress != lastReportedProgress) {
                            lastReportedProgress = progress

                            // 回调给外部监听器
                            listener?.onProgress(file, progress, downloaded, totalSize)

                            if (progress % 20 == 0) {
                                Log.d(TAG, "[${file.fileName}] 进度：$progress%")
                            }
                        }
                    }
                }
            } finally {
                output.close()
                input.close()
            }
        } finally {
            response.close()
        }

        Log.d(TAG, "[${file.fileName}] 数据下载完成：$downloaded / $totalSize bytes")

        // MD5 校验 & 解压
        return verifyAndExtract(file)
    }


    /** 带多次重试和回调的下载方法 */
    suspend fun download(file: DynamicFile, listener: ProgressListener?): Boolean {
        // All blocking OkHttp and file work runs on the IO dispatcher, so callers may suspend here
        // from any thread.
        return withContext(Dispatchers.IO) {
            var attempt = 0
            var success = false
            while (attempt < maxRetry && !success) {
                try {
                    attempt++
                    Log.d(TAG, "[${file.fileName}] 开始下载（第 $attempt 次尝试）")
                    success = downloadOnce(file, listener)
                    if (!success) {
                        Log.d(TAG, "[${file.fileName}] 下载失败（第 $attempt 次），重试中...")
                        // The pause grows with the attempt number: 1 s after the first failure, 2
                        // s after the second, and so on, including after the last attempt.
                        delay(1000L * attempt)
                    } else {
                        Log.d(TAG, "[${file.fileName}] 下载成功（第 $attempt 次）")
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "[${file.fileName}] 下载异常：${e.message}")
                    e.printStackTrace()
                    // Exceptions are not rethrown; they get the same growing pause and count
                    // toward maxRetry just like a false result.
                    delay(1000L * attempt)
                }
            }
            if (!success) {
                Log.d(TAG, "[${file.fileName}] 多次重试失败，放弃下载。")
            }
            success
        }
    }

}
