/*
 * Handles a data-less network reply the same way as the chatter-box handler: code 200 toasts a
 * non-blank resultInfo, and any other code toasts a fixed error text.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal object SimpleChatFragmentAcceptTruthClosure : (Int, GamResponse<Empty>?) -> Unit {
    override fun invoke(code: Int, response: GamResponse<Empty>?) {
        if (code == 200) {
            if (!response?.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(response!!.resultInfo)
            }
        } else {
            ToastUtils.showShort("服务异常")
        }
    }
}
