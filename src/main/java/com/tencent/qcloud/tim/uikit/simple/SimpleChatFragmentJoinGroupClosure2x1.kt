/*
 * Receives the IM SDK's result for joining a group. Depending on the result, it either opens the
 * conversation's history through showItemHistory or puts the fragment's state layout into an error
 * state. groupId is used only in the log line.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class SimpleChatFragmentJoinGroupClosure2x1(
    private val groupId: String,
    private val fragment: SimpleChatFragment,
    private val conversationInfo: ConversationInfo,
    private val showIndex: Int
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        LogUtils.i(
            "SimpleChatFragment",
            "enter room fail, code:$code msg:$desc"
        )
        // Error 10013 is handled like success and still shows the history. 10014 and every other
        // code show two different fixed error texts.
        when (code) {
            10014 -> {
                fragment.binding.stateLayout.showError("群成员已满")
            }

            10013 -> {
                fragment.showItemHistory(conversationInfo, showIndex)
            }

            else -> {
                fragment.binding.stateLayout.showError("加入频道异常")
            }
        }
    }

    override fun onSuccess() {
        LogUtils.i(
            "SimpleChatFragment",
            "enter room success. roomId: $groupId"
        )
        fragment.showItemHistory(conversationInfo, showIndex)
    }


}
