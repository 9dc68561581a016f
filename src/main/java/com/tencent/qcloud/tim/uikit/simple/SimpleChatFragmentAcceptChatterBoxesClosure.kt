/*
 * Handles a network reply with no data: on code 200 it toasts the server's resultInfo when it has
 * text; any other code toasts a fixed error text.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal object SimpleChatFragmentAcceptChatterBoxesClosure : (Int, GamResponse<Empty>?) -> Unit {
    override fun invoke(code: Int, response: GamResponse<Empty>?) {
        if (code == 200) {
            // A null response or blank resultInfo shows nothing, so the !! below runs only on a
            // non-null response.
            if (!response?.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(response!!.resultInfo)
            }
        } else {
            ToastUtils.showShort("服务异常")
        }
    }
}
