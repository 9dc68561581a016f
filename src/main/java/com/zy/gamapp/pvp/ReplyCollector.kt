/*
 * Handles each response that the fetchReply flow emits. On success it posts the data, or an empty
 * response when data is null. When replies is null or empty, it marks the conversation
 * rate-limited, so later scheduled requests for it stop. On failure it posts an empty response and
 * shows resultInfo as a toast.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.model.responseBean.AiInspirationReplyResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.utils.FileLogger
import kotlinx.coroutines.flow.FlowCollector

class ReplyCollector(private val conversationId: String, private val viewModel: ChatViewModel) :
    FlowCollector<GamResponse<AiInspirationReplyResponse>> {

    override suspend fun emit(value: GamResponse<AiInspirationReplyResponse>) {
        handleResponse(value)
    }

    private fun handleResponse(response: GamResponse<AiInspirationReplyResponse>) {
        if (response.resultCode == 0) {
            val data = response.data ?: AiInspirationReplyResponse()
            // The empty data is still posted after marking the conversation.
            if (data.replies.isNullOrEmpty()) {
                AiInspirationGuard.markRateLimited(conversationId)
                FileLogger.logDebug("aiRecommend", "接口成功但 replies 为空，标记会话限流，conversationId:$conversationId")
            }
            viewModel.aiInspirationReplyLiveData.setLiveDataSafely(data)
        } else {
            viewModel.aiInspirationReplyLiveData.setLiveDataSafely(
                AiInspirationReplyResponse()
            )
            // A null resultInfo shows an empty toast message.
            ToastUtil.toastShortMessage(response.resultInfo ?: "")
        }
    }
}
