/*
 * Runs in a coroutine scope to download url into a file, then passes that File to block on the
 * main thread through runOnMainAction with lifecycleOwner.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.runOnMainAction
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads [url] into [filePath]/[fileName] and hands the file to [block] on the main thread.
 */
internal class HttpManagerDownloadFileClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val fileName: String,
    private val filePath: String,
    private val block: (File) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends until the download ends; if it throws, block is never called.
        val file = scope.Get<File>(url, block = HttpManagerDownloadFileFileClosure1x1(fileName, filePath)).await()
        runOnMainAction(lifecycleOwner, HttpManagerDownloadFileClosure1x1(block, file))
    }
}
