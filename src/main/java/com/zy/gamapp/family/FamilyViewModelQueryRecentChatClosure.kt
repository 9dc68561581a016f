package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import kotlinx.coroutines.CoroutineScope

internal class FamilyViewModelQueryRecentChatClosure(
    private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>,
    private val viewModel: FamilyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If conversations are not loaded yet, they are fetched first and converted in the
        // callback; conversations with the ids -2015 and -2016 are left out on this path too.
        if (!ConversationManagerKit.getInstance().isLoadData) {
            ConversationManagerKit.getInstance().getConversationList(53) { conversations ->
                viewModel.doConversationConver(
                    liveRequestCallback,
                    conversations.filter {
                        it.id != "-2015" && it.id != "-2016"
                    }
                )
            }
        } else {
            // Already loaded: the recent list is capped at 50 entries before filtering, so fewer
            // may remain.
            val list = ConversationManagerKit.getInstance().getRecentChatConversationList(50)
            // conversations with the ids -2015 and -2016 are left out
            viewModel.doConversationConver(
                liveRequestCallback,
                list.filter {
                    it.id != "-2015" && it.id != "-2016"
                }
            )
        }
    }
}
