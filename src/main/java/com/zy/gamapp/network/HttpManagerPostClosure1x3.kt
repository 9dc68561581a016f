/*
 * Sends resultCode and resultInfo to the listener's two-argument onFailure; nothing happens when
 * listener is null.
 */
package com.zy.gamapp.network

/**
 * BaseResponse处理失败回调类
 */
internal class HttpManagerPostClosure1x3(
    private val listener: ResponseCallback<Any>?,
    private val resultCode: Int,
    private val resultInfo: String
) : () -> Unit {

    override fun invoke() {
        listener?.onFailure(resultCode, resultInfo)
    }
}
