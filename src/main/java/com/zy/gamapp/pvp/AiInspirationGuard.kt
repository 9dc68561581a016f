package com.zy.gamapp.pvp

/**
 * AI 启发接口本地防重：
 * - requestedMsgKeys：同一 conversationId + msgKey 只请求一次
 * - rateLimitedConversations：某个会话接口返回成功但 replies 为空后停止该会话后续请求
 */
object AiInspirationGuard {

    // 请求过的 msgKey 集合，key 含 conversationId，粒度是一条消息
    private val requestedMsgKeys = HashSet<String>()
    // replies 返回空的会话，整个会话停止后续请求
    private val rateLimitedConversations = HashSet<String>()

    @Synchronized
    fun isRateLimited(conversationId: String): Boolean = conversationId in rateLimitedConversations

    @Synchronized
    fun markRateLimited(conversationId: String) {
        rateLimitedConversations.add(conversationId)
    }

    /** 尝试标记 msgKey 已请求，返回 true 表示本次可以发起请求（首次），false 表示已请求过 */
    @Synchronized
    fun tryMarkRequested(conversationId: String, msgKey: String): Boolean {
        // Key is "conversationId:msgKey"; add returns false when the key already exists, which is
        // the duplicate check.
        return requestedMsgKeys.add("$conversationId:$msgKey")
    }

    /** 请求被取消时释放防重锁，让后续重新触发可以发起请求 */
    @Synchronized
    fun releaseRequest(conversationId: String, msgKey: String) {
        // Entries are never removed otherwise, so both sets grow for the process lifetime.
        requestedMsgKeys.remove("$conversationId:$msgKey")
    }
}
