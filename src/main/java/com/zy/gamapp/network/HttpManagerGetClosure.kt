package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope

/**
 * Performs a GET request on [url] and hands the response text to [successful] on the main thread.
 */
internal class HttpManagerGetClosure(
    private val url: String,
    private val lifecycleOwner: LifecycleOwner,
    private val successful: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any failure from await propagates out, skipping successful; the paired error handler reports
     * it instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = scope.Get<String>(url) {}.await()
        runOnMainAction(lifecycleOwner) { successful(result) }
    }
}
