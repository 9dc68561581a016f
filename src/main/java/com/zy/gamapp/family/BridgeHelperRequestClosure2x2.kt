/*
 * Collects JSON strings from a flow, parses each with Gson into tClass and reports the outcome to
 * the optional callback, with the same empty, parse-error and resultCode checks as
 * BridgeHelper.request. tClass must be a BaseResponse type, because the parsed value is cast to
 * one before its result code is read.
 */
package com.zy.gamapp.family

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.zy.gamapp.network.ResponseCallback as NetWorkCallBackListener
import com.zy.gamapp.network.model.responseBean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BridgeHelperRequestClosure2x2<T>(
    private val netWorkCallBackListener: NetWorkCallBackListener<T>?,
    private val tClass: Class<T>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (TextUtils.isEmpty(value)) {
            netWorkCallBackListener?.onFailure(-1, "数据为空")
            return
        }
        val result = try {
            GsonUtils.fromJson(value, tClass)
        } catch (e: Exception) {
            netWorkCallBackListener?.onFailure(-1, e.message ?: "数据解析失败")
            return
        }
        val response = result as BaseResponse<*>
        // With resultCode 0, getResponseBean is invoked by reflection and its return value
        // dropped, so the response's runtime class must declare that method.
        if (response.resultCode == 0) {
            // 通过反射调用 getResponseBean
            ReflectUtils.reflect(response).method("getResponseBean").get<Any?>()
        }
        // The callback receives the object parsed as tClass, not the cast view, and success again
        // needs non-null data besides resultCode 0.
        if (response.resultCode == 0 && response.data != null) {
            netWorkCallBackListener?.onSuccess(result)
        } else {
            netWorkCallBackListener?.onFailure(response.resultCode, response.resultInfo)
        }
    }
}
