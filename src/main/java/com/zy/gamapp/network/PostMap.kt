/*
 * Posts each map entry as a form parameter, awaits the string body, then hands a success action to
 * runOnMainAction with the lifecycle owner.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postMap(
    url: String,
    lifecycleOwner: LifecycleOwner,
    value: Map<String, String>,
    netWorkCallBackListener: ResponseCallback<String>
) {
    val json = Post<String>(url) {
        value.entries.forEach {
            param(it.key, it.value)
        }
    }.await()
    // Reached only when await returns normally.
    runOnMainAction(
        lifecycleOwner, postFormBodySuccessAction(netWorkCallBackListener, json)
    )
}
