/*
 * Checks whether groupId is among the groups the SDK returned. If it is missing, the fragment is
 * asked to join the group; if it is present, the history is shown directly.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.blankj.utilcode.util.LogUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class SimpleChatFragmentQueryOrJoinGroupClosure(
    private val groupId: String,
    private val fragment: SimpleChatFragment,
    private val conversation: ConversationInfo,
    private val index: Int
) : V2TIMValueCallback<List<V2TIMGroupInfo?>> {
    override fun onSuccess(list: List<V2TIMGroupInfo?>?) {
        // A null list becomes empty and null entries map to null ids, so either case leads to
        // joinGroup.
        val joinedGroupList = list?.map { it?.groupID }.orEmpty()
        LogUtils.d("SimpleChatFragment", "joined group list:$joinedGroupList")
        if (!joinedGroupList.contains(groupId)) {
            fragment.joinGroup(conversation, index, groupId)
        } else {
            // This uses the fragment's showIndex; the index passed in is used only for joinGroup.
            fragment.showItemHistory(conversation, fragment.showIndex)
        }
    }

    override fun onError(code: Int, desc: String) {
        // Every error code shows the same fixed error text.
        fragment.binding.stateLayout.showError("获取广场失败")
    }
}
