package com.zy.gamapp.family

import android.util.ArrayMap
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.m.GlobalGamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Suspend lambda taking a CoroutineScope; it runs one repository request flow and forwards its
 * results to the given callback, typed by tClass.
 */
internal class BridgeHelperRequestClosure2<T>(
    private val code: Int,
    private val key: String,
    private val arrayMap: ArrayMap<String, Any>,
    private val netWorkCallBackListener: ResponseCallback<T>?,
    private val tClass: Class<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch wraps the request flow with BridgeHelperRequestClosure2x1 before collection; both
        // it and the collector report to the same callback.
        GlobalGamRepository.getInstance().requestFlow(code, key, arrayMap)
            .catch(BridgeHelperRequestClosure2x1(netWorkCallBackListener)).collect(BridgeHelperRequestClosure2x2(netWorkCallBackListener, tClass))
    }
}
