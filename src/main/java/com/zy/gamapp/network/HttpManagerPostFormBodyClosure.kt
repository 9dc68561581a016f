/*
 * A coroutine body that posts string pairs as form fields to a URL and waits for the response
 * text. It then passes the callback and the result to HttpManagerPostFormBodyClosure1x1 through
 * runOnMainAction.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope

internal class HttpManagerPostFormBodyClosure(private val url: String, private val lifecycleOwner: LifecycleOwner, private val value: Map<String, String>, private val netWorkCallBackListener: ResponseCallback<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await suspends until the response arrives; if it throws, the code after it does not run.
        val result = scope.Post<String>(url){

            for( item in value )
            {
                // Each map entry becomes one form parameter, and an empty map sends no fields.
                param(item.key,item.value)
            }

        }.await()
        runOnMainAction(lifecycleOwner, HttpManagerPostFormBodyClosure1x1(netWorkCallBackListener, result))
    }
}
