/*
 * Wraps a result string in a lambda that later calls onSuccess.
 */
package com.zy.gamapp.network

internal fun postFormBodySuccessAction(
    netWorkCallBackListener: ResponseCallback<String>,
    result: String
): () -> Unit {
    return {
        netWorkCallBackListener.onSuccess(result)
    }
}
