/*
 * Converts fetched IM messages into the chat's message list inside a coroutine. The loading state
 * is held for at least 500 ms after now. The messages are then loaded into chatProvider on the UI
 * thread, and the view scrolls to the end once the RecyclerView has handled the new items.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.os.SystemClock
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SimpleChatFragmentShowItemHistoryOnSuccessClosure1x1(
    private val now: Long,
    private val v2TIMMessages: List<V2TIMMessage>,
    private val fragment: SimpleChatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 最小500ms loading
        if (SystemClock.elapsedRealtime() - now < 500) {
            // Example: if 180 ms have passed since now, this waits another 320 ms.
            delay(500 - (SystemClock.elapsedRealtime() - now))
        }
        // The reversal works on a copy, so the passed-in list keeps its original order.
        val messages = ArrayList(v2TIMMessages)
        messages.reverse()
        val messageInfoList = MessageInfoUtil.TIMMessages2MessageInfos(messages, false)
        ThreadUtils.runOnUiThread {
            fragment.messageAdapter.setDataSource(fragment.chatProvider)
            fragment.chatProvider.clear()
            fragment.chatProvider.addMessageList(messageInfoList, true)
            // Posting defers the scroll and the content switch until the RecyclerView has
            // processed the new data.
            fragment.binding.messageRecyclerView.post {
                fragment.binding.messageRecyclerView.scrollToEnd()
                fragment.binding.stateLayout.showContent()
                fragment.simpleChatBottomSheetFragment?.setUpNestScroll()
            }
        }
    }
}
