/*
 * Waits two seconds, then checks again that the app is in the foreground, the keyboard is hidden,
 * the chat fragment is active and the conversation is not rate-limited before asking for AI
 * inspiration replies. The newest text message found by viewModel.buildReplySource is claimed in
 * AiInspirationGuard by its msgKey, so each message is requested at most once. textLiveData holds
 * that msgKey while the request runs. The fetchReply flow is handed to ReplyCollector.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.AppLifecycleTracker
import com.zy.gamapp.model.responseBean.AiInspirationReplyResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.utils.FileLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/** 延迟 2 秒后检查状态，满足条件时请求 AI 启发回复 */
class ChatViewModelScheduleAiInspirationReplyClosure(
    private val conversationId: String,
    private val keyboardShowing: () -> Boolean,
    private val chatFragmentActive: () -> Boolean,
    private val messageListProvider: (() -> List<MessageInfo>?)?,
    private val viewModel: ChatViewModel,
    private val toUserId: Long?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, nothing has been claimed yet, so nothing
        // needs releasing.
        delay(2000L)
        if (!AppLifecycleTracker.inForeground) {
            FileLogger.logDebug("aiRecommend", "延迟后不请求：app 已退到后台，conversationId:$conversationId")
            return
        }
        val limited = AiInspirationGuard.isRateLimited(conversationId)
        // keyboardShowing and chatFragmentActive are read again after the delay, as are foreground
        // and rate limit.
        val keyboard = keyboardShowing()
        val active = chatFragmentActive()
        // Any one of these stops the request. For example, keyboard=false, active=true,
        // limited=true still returns.
        if (keyboard || !active || limited) {
            FileLogger.logDebug(
                "aiRecommend",
                "延迟后不请求：状态变化，keyboardShowing:$keyboard，" +
                    "chatFragmentActive:$active，limit:$limited"
            )
            return
        }
        val messages = messageListProvider?.invoke()
        // A null provider, a null list and an empty list all end here.
        if (messages.isNullOrEmpty()) {
            FileLogger.logDebug("aiRecommend", "延迟后不请求：当前会话消息列表为空，conversationId:$conversationId")
            return
        }
        val source = viewModel.buildReplySource(messages)
        if (source == null) {
            FileLogger.logDebug("aiRecommend", "延迟后不请求：最近消息中没有文本消息，conversationId:$conversationId")
            return
        }
        // add returns false for a repeat key such as "c1:m5", so a second schedule for the same
        // message stops here.
        if (!AiInspirationGuard.tryMarkRequested(conversationId, source.msgKey)) {
            FileLogger.logDebug(
                "aiRecommend",
                "延迟后不请求：msgKey 已请求过，conversationId:$conversationId，msgKey:${source.msgKey}"
            )
            return
        }
        FileLogger.logDebug(
            "aiRecommend",
            "开始请求接口，conversationId:$conversationId，msgKey:${source.msgKey}"
        )
        // From here on, the finally block clears textLiveData on every exit path.
        viewModel.textLiveData.setLiveDataSafely(source.msgKey)
        try {
            viewModel.repository.fetchReply(toUserId.toString(), source.recentMessagesOverride)
                .collect(ReplyCollector(conversationId, viewModel))
        } catch (t: CancellationException) {
            // This catch must stay before the Throwable catch; otherwise cancellation would post
            // an empty reply and show a toast.
            FileLogger.logDebug(
                "aiRecommend",
                "请求被取消，conversationId:$conversationId，msgKey:${source.msgKey}, reason:${t.message}"
            )
            // 取消时释放 msgKey 防重锁
            AiInspirationGuard.releaseRequest(conversationId, source.msgKey)
            // Rethrowing lets the cancellation reach the caller instead of ending here as a normal
            // return.
            throw t
        } catch (t: Throwable) {
            // Other failures keep the msgKey claimed, so the same message is not requested again.
            // An empty response is still posted.
            FileLogger.logDebug("aiRecommend", "error:${t.message}")
            viewModel.aiInspirationReplyLiveData.setLiveDataSafely(AiInspirationReplyResponse())
            ToastUtil.toastShortMessage(HttpManager.ErrorConverter.getErrorMessage(t))
        } finally {
            viewModel.textLiveData.setLiveDataSafely(null)
        }
    }
}
