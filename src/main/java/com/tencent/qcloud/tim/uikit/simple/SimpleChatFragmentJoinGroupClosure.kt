/*
 * Logs only the outcome of the square-chat join request and changes no state. Code 200 logs the
 * whole response serialized to JSON at info level, while any other code logs just the code as an
 * error.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.simple.vm.SquareTabs
import com.zy.gamapp.network.model.GamResponse

internal object SimpleChatFragmentJoinGroupClosure : (Int, GamResponse<SquareTabs>?) -> Unit {
    override fun invoke(code: Int, response: GamResponse<SquareTabs>?) {
        if (code == 200) {
            LogUtils.i(
                "SimpleChatFragment",
                "joinSquareChat success: ${GsonUtils.toJson(response)}"
            )
        } else {
            LogUtils.e(
                "SimpleChatFragment",
                "joinSquareChat fail: ${code}"
            )
        }
    }

}
