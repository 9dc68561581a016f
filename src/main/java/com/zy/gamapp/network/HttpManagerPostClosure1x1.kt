/*
 * Sends a parsed BaseResponse to an optional ResponseCallback: result code 0 counts as success and
 * passes t, and any other code counts as a failure.
 */
package com.zy.gamapp.network

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * BaseResponse解析回调处理类
 */
internal class HttpManagerPostClosure1x1(
    private val baseResponse: BaseResponse<*>,
    private val listener: ResponseCallback<Any>?,
    private val t: Any?
) : () -> Unit {

    override fun invoke() {
        if (baseResponse.resultCode == 0) {
            listener?.onSuccess(t)
        } else {
            // A non-blank data string goes to onFailure as a third argument; otherwise the
            // two-argument form is used.
            if (!baseResponse.data.isBlank())
                listener?.onFailure(
                    baseResponse.resultCode,
                    baseResponse.resultInfo,
                    baseResponse.data
                )
            else {
                listener?.onFailure(baseResponse.resultCode, baseResponse.resultInfo)
            }
        }
    }
}
