/*
 * Calls onSuccess with t; nothing happens when listener is null.
 */
package com.zy.gamapp.network

/**
 * BaseResponse解析成功回调处理类
 */
internal class HttpManagerPostClosure1x2(
    private val listener: ResponseCallback<Any>?,
    private val t: Any?
) : () -> Unit {

    override fun invoke() {
        listener?.onSuccess(t)
    }
}
