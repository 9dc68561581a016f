/*
 * Toasts the result text of a successful response, or the failure message when the request fails,
 * and discards the numeric code.
 */
package com.zy.gamapp.ui.lantaren

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse

class ToastResultCallback : ResponseCallback<BaseResponse<*>>() {
    override fun onSuccess(data: BaseResponse<*>) {
        ToastUtil.toastShortMessage(data.resultInfo)
    }

    override fun onFailure(code: Int, error: String) {
        ToastUtil.toastShortMessage(error)
    }
}
