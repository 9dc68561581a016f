/*
 * Reports a flow error to the optional callback as code -1 with a message from
 * HttpManager.ErrorConverter; its signature matches the action taken by the catch operator in
 * kotlinx, and the collector argument is ignored.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.ResponseCallback as NetWorkCallBackListener
import kotlinx.coroutines.flow.FlowCollector

internal class BridgeHelperRequestClosure2x1(
    private val netWorkCallBackListener: NetWorkCallBackListener<*>?
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        netWorkCallBackListener?.onFailure(-1, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
