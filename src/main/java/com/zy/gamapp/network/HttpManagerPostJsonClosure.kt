/*
 * A coroutine body that posts a JSONObject to a URL and waits for the response as a String. It
 * then calls the callback's onSuccess through runOnMainAction with the lifecycle owner.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class HttpManagerPostJsonClosure(private val url: String, private val lifecycleOwner: LifecycleOwner, private val value: JSONObject,private val netWorkCallBackListener: ResponseCallback<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = scope.Post<String>(url){

            // The JSONObject is converted by HttpManager.jsonBody before it is sent as the
            // request body.
            body = HttpManager.jsonBody(value)

        }.await()
        // This is reached only when await returns normally, so a failed request never calls
        // onSuccess here.
        runOnMainAction(lifecycleOwner) { netWorkCallBackListener.onSuccess(result) }
    }
}
