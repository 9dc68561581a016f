/*
 * Runs the chat screen's requests and the delayed AI reply check. Requests go out through NetUtils
 * or as ChatRepository flows collected on the IO dispatcher, and their results reach either this
 * class's LiveData or a callback passed in by the caller. Emoticon search is debounced on a
 * main-thread Handler. The AI reply check keeps one job in scheduledJob and pairs it with a
 * process-wide lifecycle observer. The job is cancelled when a new check is scheduled, when the
 * app reaches ON_STOP, or when the ViewModel is cleared, and each of these cancellations also
 * removes the observer. buildReplySource and its helpers turn a message list into the
 * recent-message payload and key used for the reply.
 */
package com.zy.gamapp.pvp

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.business.PriviegeJump
import com.zy.gamapp.model.responseBean.AiInspirationReplyResponse
import com.zy.gamapp.model.responseBean.CupidNoReplyUserResponse
import com.zy.gamapp.model.responseBean.GetLuckyBagResponse
import com.zy.gamapp.model.responseBean.GifEmojiResponse
import com.zy.gamapp.model.responseBean.UserSubsidyRecord
import com.zy.gamapp.network.ResponseCallback as NetResponseCallback
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.setLiveDataSafely
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.FileLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Holds no Android view references; callers hand in callbacks or lambdas, and the results go back
 * to them or to the LiveData fields below.
 */
class ChatViewModel : BaseViewModel() {

    companion object

    /**
     * Supplies the cold Flow for each coroutine-based method below; nothing is requested until a
     * method collects the flow.
     */
    internal val repository = ChatRepository()
    /**
     * Written only by queryLuckyBag, which posts an empty GetLuckyBagResponse instead of null on
     * failure or a missing body.
     */
    val luckyBagLiveData = MutableLiveData<GetLuckyBagResponse>()
    /**
     * Written only by queryCupidNoReplyUsers, with the same empty-object rule on failure.
     */
    val cupidNoReplyLiveData = MutableLiveData<CupidNoReplyUserResponse>()
    val aiInspirationReplyLiveData = MutableLiveData<AiInspirationReplyResponse>()

    val textLiveData = MutableLiveData<String?>()

    /**
     * At most one pending AI reply check is held here. scheduleAiInspirationReply replaces it and
     * cancelScheduledReply sets it back to null.
     */
    private var scheduledJob: Job? = null
    /**
     * Guards register and unregister so the observer is never added twice or removed when absent.
     * Both run on the caller's thread, with no locking.
     */
    private var lifecycleObserverRegistered = false
    /**
     * Used only for the search debounce. Because removeCallbacksAndMessages(null) clears every
     * pending post, nothing else should be posted to this Handler.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * 查询表情
     */
    fun debounceQueryEmoticonList(
        hot: Boolean,
        keyword: String,
        liveRequestCallback: ResponseCallback<GifEmojiResponse>
    ) {
        // Only the last call within 600 ms reaches the network. For example, calls at 0, 300 and
        // 500 ms cancel one another and leave a single query at 1100 ms with the last keyword.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            queryEmoticonListDelay(hot, keyword, liveRequestCallback)
        }, 600)
    }


    /**
     * 查询未回复用户，结果发布到 cupidNoReplyLiveData
     */
    fun queryCupidNoReplyUsers() {
        // A success with a null responseBean still posts an empty object, so observers never
        // receive null. Both failure paths post an empty object and show the error text as a
        // toast.
        NetUtils.requestRecharge(this, 228, "", "", CupidNoReplyUserResponse::class.java, object : NetResponseCallback<CupidNoReplyUserResponse>() {
            override fun onSuccess(response: CupidNoReplyUserResponse?) {
                cupidNoReplyLiveData.setLiveDataSafely(response?.responseBean ?: CupidNoReplyUserResponse())
            }

            override fun onFailure(code: Int, error: String) {
                cupidNoReplyLiveData.setLiveDataSafely(CupidNoReplyUserResponse())
                ToastUtil.toastShortMessage(error)
            }

            override fun onServerFailure(code: Int, error: String) {
                cupidNoReplyLiveData.setLiveDataSafely(CupidNoReplyUserResponse())
                ToastUtil.toastShortMessage(error)
            }
        })
    }

    /**
     * cancelScheduledReply already removes the lifecycle observer, so the next call returns at
     * once because the flag is now false. It stays as a guard in case no job was ever scheduled.
     */
    override fun onCleared() {
        cancelScheduledReply("ViewModel 销毁")
        unregisterAppLifecycleObserver()
        super.onCleared()
    }


    /**
     * 查询红包信息
     */
    fun queryLuckyBag(bizId: String) {
        // The lucky bag is identified only by bizId, sent in a map under the requestParam name.
        val map = hashMapOf<String, Any>()
        map["bizId"] = bizId
        NetUtils.requestImData(this, 141, "requestParam", map, GetLuckyBagResponse::class.java, object : NetResponseCallback<GetLuckyBagResponse>() {
            override fun onSuccess(response: GetLuckyBagResponse?) {
                luckyBagLiveData.setLiveDataSafely(response?.responseBean ?: GetLuckyBagResponse())
            }

            override fun onFailure(code: Int, error: String) {
                luckyBagLiveData.setLiveDataSafely(GetLuckyBagResponse())
                ToastUtil.toastShortMessage(error)
            }

            override fun onServerFailure(code: Int, error: String) {
                luckyBagLiveData.setLiveDataSafely(GetLuckyBagResponse())
                ToastUtil.toastShortMessage(error)
            }
        })
    }

    /**
     * 获取我喜欢的自定义表情列表，已加载时直接返回缓存
     */
    fun getMyLikeEmoticonList(liveRequestCallbackV2: ToastResponseCallback<EmoticonPackget>) {
        // When the manager already holds the collection, a success response with resultCode 0
        // wrapping origin() is built locally and posted without any request. The return keeps the
        // network flow from starting.
        if (EmoticonCollectionManager.isLoaded()) {
            val emoticonResult = EmoticonCollectionManager.origin()
            val gamResponse = GamResponse<EmoticonPackget>().apply {
                resultCode = 0
                data = EmoticonPackget(emoticonResult)
            }
            liveRequestCallbackV2.postValue(gamResponse)
            return
        }
        // Otherwise the list is loaded on IO. Exceptions thrown by the flow go to the catch
        // closure, and emitted states go to the collector, which also receives this coroutine
        // scope.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMyLikeEmoticonList()
                .catch(ChatViewModelGetMyLikeEmoticonListFlow1Closure2x1(liveRequestCallbackV2))
                .collect(MyLikeEmoticonCollector(liveRequestCallbackV2, this))
        }
    }

    /**
     * 收藏自定义表情
     */
    fun likeEmoticon(md5: String, gif: String, liveRequestCallbackV2: ToastResponseCallback<EmoticonWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.likeEmoticon(md5, gif)
                .catch(ChatViewModelLikeEmoticonFlow1Closure1x1(liveRequestCallbackV2))
                .collect(LikeEmoticonCollector(this, liveRequestCallbackV2))
        }
    }

    /**
     * 移动自定义表情
     */
    fun moveEmoticon(selectList: List<Int>, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits 200 ms before asking for the flow; if viewModelScope is cancelled during the
            // wait, no request is made.
            delay(200)
            repository.moveEmoticons(selectList)
                .catch(ChatViewModelMoveEmoticonFlow1Closure1x1(liveRequestCallbackV2))
                .collect(MoveEmoticonCollector(liveRequestCallbackV2))
        }
    }

    /**
     * 将收藏的表情移到最前
     */
    fun moveLikeEmotionToFront(id: Int, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.moveLikeEmoticonToFront(id)
                .catch(ChatViewModelMoveLikeEmotionToFrontFlow1Closure1x1(liveRequestCallbackV2))
                .collect(MoveLikeEmoticonCollector(this, id, liveRequestCallbackV2))
        }
    }

    /**
     * 查询最新的缘分见面
     */
    fun queryNewFateMeeting(liveRequestCallback: ResponseCallback<FateMeeting>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryNewFateMeeting()
                .catch(ChatViewModelQueryNewFateMeetingFlow1Closure1x1(liveRequestCallback))
                .collect { state ->
                    // Both failures end without a message text for the caller.
                    if (state.isSuccessful) liveRequestCallback.postValue(state)
                    else liveRequestCallback.postValue(state.resultCode, "")
                }
        }
    }

    /**
     * 获取聊天免费红包
     */
    fun queryChatFreeBag(toUserId: String, liveRequestCallback: ResponseCallback<BottomTaskResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getChatFreeBag(toUserId)
                .catch(ChatViewModelQueryChatFreeBagFlow1Closure1x1(liveRequestCallback))
                .collect(ChatFreeBagCollector(liveRequestCallback))
        }
    }

    /**
     * 按关键字查询表情列表
     */
    fun queryEmoticonListDelay(
        hot: Boolean,
        keyword: String,
        liveRequestCallback: ResponseCallback<GifEmojiResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.queryEmoticonList(keyword, hot)
                .catch(ChatViewModelQueryEmoticonListDelayFlow1Closure1x1(liveRequestCallback))
                .collect(EmoticonListCollector(liveRequestCallback))
        }
    }

    /**
     * 查询语音房状态
     */
    fun queryLantaRenStatus(partyId: Long, liveRequestCallbackV2: ToastResponseCallback<VoiceRoomStatus>) {
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            repository.queryLantaRenStatus(partyId)
                .catch(ChatViewModelQueryLantaRenStatusFlow1Closure1x1(liveRequestCallbackV2))
                .collect { state ->
                    // A failure carries its code and message, a success its data.
                    liveRequestCallbackV2.postValue(state)
                }
        }
    }

    /**
     * 撤回消息
     */
    fun revokeMessage(seq: Long, createTime: Long, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // createTime is multiplied by 1000 before it is passed on, so 5 becomes 5000; seq
            // passes through unchanged.
            repository.revokeMessage(seq, createTime * 1000)
                .catch(ChatViewModelRevokeMessageFlow1Closure1x1(liveRequestCallbackV2))
                .collect { state ->
                    // A failure carries its code and message, a success its data.
                    liveRequestCallbackV2.postValue(state)
                }
        }
    }

    /**
     * 活动校验
     */
    fun activityCheck(
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.checkActivity()
                .catch(ChatViewModelActivityCheckClosure1x1(liveRequestCallback))
                .collect(ActivityCheckCollector(liveRequestCallback))
        }
    }

    /**
     * 删除自定义表情
     */
    fun deleteEmoticon(selectList: List<Emoticon>, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        // Delays 200 ms like moveEmoticon. The Emoticon objects are reduced to ids for the
        // request, but the full selectList still goes to the collector.
        viewModelScope.launch(Dispatchers.IO) {
            delay(200)
            val list = selectList.map {
                it.id
            }
            repository.deleteEmoticons(list)
                .catch(ChatViewModelDeleteEmoticonFlow1Closure1x2(liveRequestCallbackV2))
                .collect(DeleteEmoticonCollector(liveRequestCallbackV2, this, selectList))
        }
    }

    /**
     * 根据 id 删除自定义表情
     */
    fun deleteEmoticonsById(selectList: List<Int>, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        // Takes ids directly and starts without the 200 ms delay used by deleteEmoticon.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteEmoticons(selectList)
                .catch(ChatViewModelDeleteEmoticon0Flow1Closure1x1(liveRequestCallbackV2))
                .collect(DeleteEmoticonIndexCollector(liveRequestCallbackV2, this, selectList))
        }
    }

    /**
     * 奖励请求
     */
    fun doRewardRequestAction(params: String, liveRequestCallback: ResponseCallback<LuckyBagEvent>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.requestReward(params)
                .catch(ChatViewModelDoRewardRequestActionFlow1Closure1x1(liveRequestCallback))
                .collect(RewardRequestCollector(liveRequestCallback))
        }
    }

    /**
     * 获取女性用户补贴记录
     */
    fun getFemaleUserSubsily(toUser: String, liveRequestCallbackV2: ToastResponseCallback<UserSubsidyRecord>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getFemaleUserSubsidy(toUser)
                .catch(ChatViewModelGetFemaleUserSubsilyFlow1Closure1x1(liveRequestCallbackV2))
                .collect(FemaleUserSubsidyCollector(liveRequestCallbackV2))
        }
    }

    fun getPrivilegeActive(liveRequestCallback: ResponseCallback<PriviegeJump>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPrivilegeActive()
                .catch(ChatViewModelGetPrivilegeActiveFlow1Closure1x1(liveRequestCallback))
                .collect(PrivilegeActiveCollector(liveRequestCallback))
        }
    }

    /**
     * Idempotent: only the first call after an unregister adds the observer, so repeated
     * scheduling never stacks observers on the process lifecycle.
     */
    fun registerAppLifecycleObserver() {
        if (lifecycleObserverRegistered) {
            return
        }
        lifecycleObserverRegistered = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        FileLogger.logDebug("aiRecommend", "注册 app 前后台监听")
    }

    /**
     * Idempotent counterpart; it is called from both cancelScheduledReply and onCleared.
     */
    fun unregisterAppLifecycleObserver() {
        if (!lifecycleObserverRegistered) {
            return
        }
        lifecycleObserverRegistered = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        FileLogger.logDebug("aiRecommend", "移除 app 前后台监听")
    }

    /**
     * Checks the preconditions in order: a non-blank C2C conversation, a hidden keyboard, an
     * active fragment, no rate limit, and an id that parses as a number. The first check that
     * fails logs its reason and returns without launching.
     */
    fun scheduleAiInspirationReply(
        conversationId: String?,
        isC2C: Boolean,
        softKeyboardVisible: () -> Boolean,
        chatFragmentActive: () -> Boolean,
        messageProvider: (() -> List<MessageInfo>?)?
    ) {
        // Cancelled first, before any check, so a call that returns early still leaves no old job
        // running and no observer registered.
        cancelScheduledReply("重新调度前取消旧协程")
        // isNullOrBlank smart-casts conversationId to a non-null String for the rest of the
        // method.
        if (conversationId.isNullOrBlank() || !isC2C) {
            FileLogger.logDebug("aiRecommend", "不调度：会话为空或不是 C2C，conversationId:$conversationId，isC2C:$isC2C")
            return
        }
        if (softKeyboardVisible()) {
            FileLogger.logDebug("aiRecommend", "不调度：软键盘已弹起，conversationId:$conversationId")
            return
        }
        if (!chatFragmentActive()) {
            FileLogger.logDebug("aiRecommend", "不调度：ChatFragment 非活跃，conversationId:$conversationId")
            return
        }
        if (AiInspirationGuard.isRateLimited(conversationId)) {
            FileLogger.logDebug("aiRecommend", "不调度：当前会话已达到空回复限流，conversationId:$conversationId")
            return
        }
        // The conversation id must parse as a Long, so "10086" gives 10086, while "abc" or "12a"
        // gives null and stops the scheduling.
        val userId = conversationId.toLongOrNull()
        if (userId == null) {
            FileLogger.logDebug("aiRecommend", "不调度：conversationId 无法转成用户 id，conversationId:$conversationId")
            return
        }
        FileLogger.logDebug("aiRecommend", "启动延迟检查协程，conversationId:$conversationId")
        // Registered before the launch, so an ON_STOP that arrives while the job is pending
        // cancels it.
        registerAppLifecycleObserver()
        // The job runs on Default with the same predicate lambdas, the message provider, this
        // ViewModel and the parsed userId, and it is kept so that it can be cancelled.
        scheduledJob = viewModelScope.launch(
            Dispatchers.Default,
            block = ChatViewModelScheduleAiInspirationReplyClosure(
                conversationId,
                softKeyboardVisible,
                chatFragmentActive,
                messageProvider,
                this,
                userId
            )
        )
    }

    /**
     * Safe to call with no job. It always clears the reference and removes the observer, and
     * reason is used only in the log line.
     */
    fun cancelScheduledReply(reason: String) {
        val job = scheduledJob
        if (job != null) {
            FileLogger.logDebug("aiRecommend", "取消协程，原因：$reason")
            job.cancel()
        } else {
            FileLogger.logDebug("aiRecommend", "忽略取消协程：当前没有活跃协程，原因：$reason")
        }
        scheduledJob = null
        unregisterAppLifecycleObserver()
    }

    /**
     * 从最近 10 条消息中整理 AI 回复所需的消息；最后一条候选消息为自己发送时不返回
     */
    internal fun buildReplySource(messageList: List<MessageInfo>?): AiInspirationReplyMessageSource? {
        // A null or empty list gives null at once.
        if (messageList.isNullOrEmpty()) {
            return null
        }

        // Only the first 10 entries are read, in list order, so the caller decides which messages
        // count as recent.
        val messages = messageList.take(10)
        val recentMessages = ArrayList<AiInspirationRecentMessage>()
        var msgKey: String? = null
        var lastIsSelf: Boolean? = null
        for (messageInfo in messages) {
            // Non-candidates are skipped entirely and change neither lastIsSelf nor msgKey.
            if (!isRecentMessageCandidate(messageInfo)) continue
            // Updated for every candidate, including ones with blank text, so it reflects the last
            // candidate read.
            lastIsSelf = messageInfo.isSelf
            // A non-blank msgID from the TIM message is preferred; otherwise MessageInfo.id is
            // used.
            val messageId = messageInfo.getTimMessage()?.msgID?.takeIf { !it.isBlank() } ?: messageInfo.id
            // msgKey keeps the last non-blank id, so a candidate with no id leaves the earlier key
            // in place.
            if (!messageId.isNullOrBlank()) {
                msgKey = messageId
            }
            val content = getMessageText(messageInfo)
            // A blank-text candidate is left out of recentMessages but has already updated
            // lastIsSelf and msgKey.
            if (content.isBlank()) continue
            recentMessages.add(
                AiInspirationRecentMessage(
                    if (messageInfo.isSelf) "self" else "target",
                    content,
                    getMessageTimestamp(messageInfo)
                )
            )
        }
        // There are three ways to get null. For example, [target "hi", self "ok"] gives null
        // because the last candidate is self, while [self "ok", target "hi"] gives both messages
        // keyed by the id of "hi".
        if (msgKey == null) {
            return null
        }
        if (lastIsSelf == true) {
            FileLogger.logDebug("aiRecommend", "延迟后不请求：最后一条文本消息为自己发送")
            return null
        }
        if (recentMessages.isEmpty()) {
            return null
        }
        return AiInspirationReplyMessageSource(recentMessages, msgKey)
    }

    /**
     * A positive msgTime wins. If it is zero or negative, the TIM message timestamp is used, and 0
     * is used when there is no TIM message.
     */
    fun getMessageTimestamp(messageInfo: MessageInfo): Long {
        if (messageInfo.msgTime > 0) {
            return messageInfo.msgTime
        }
        val timMessage = messageInfo.getTimMessage()
        return timMessage?.timestamp ?: 0L
    }

    /**
     * Text from the TIM text element is used when it is non-empty. Otherwise the result is extra's
     * string form, or "" when extra is null.
     */
    fun getMessageText(messageInfo: MessageInfo): String {
        val timMessage = messageInfo.getTimMessage()
        val text = timMessage?.textElem?.text
        if (!TextUtils.isEmpty(text)) {
            // TextUtils.isEmpty does not smart-cast, so the elvis operator is needed even though
            // text is known to be non-null here.
            return text ?: ""
        }
        return messageInfo.extra?.toString().orEmpty()
    }

    fun isRecentMessageCandidate(messageInfo: MessageInfo): Boolean {
        return isPlainMessage(messageInfo) || isGreetingMessage(messageInfo)
    }

    fun isPlainMessage(messageInfo: MessageInfo): Boolean {
        return messageInfo.msgType == 0
    }

    /**
     * A greeting counts only when it comes from the other side with msgType 0x80, its cloud custom
     * data has lText equal to "搭讪", and extra is non-empty.
     */
    fun isGreetingMessage(messageInfo: MessageInfo): Boolean {
        if (messageInfo.msgType != 0x80 || messageInfo.isSelf) return false
        val cloudCustomData = MessageInfoUtil.getCloudCustomData(messageInfo)
        return TextUtils.equals(cloudCustomData?.lText, "搭讪") && !messageInfo.extra?.toString().isNullOrEmpty()
    }

    /**
     * Only ON_STOP is handled. Because cancelScheduledReply also unregisters this observer, it
     * fires at most once for each schedule.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            cancelScheduledReply("app 退到后台")
        }
    }

    /**
     * Returned by buildReplySource only when there is at least one message and a non-null msgKey.
     */
    data class AiInspirationReplyMessageSource(
        val recentMessagesOverride: List<AiInspirationRecentMessage>,
        val msgKey: String
    )

}
