/*
 * Creates a fresh MessageListAdapter on each invoke, with no arguments or shared state.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter

internal object SimpleChatFragmentMessageAdapterClosure2 : () -> MessageListAdapter {
    override fun invoke(): MessageListAdapter {
        return MessageListAdapter()
    }
}
