// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.conversation

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import java.util.Collections
import java.util.WeakHashMap

/**
 * The conversation list of the logged-in user, read from IM and kept up to date from IM's conversation events.
 * The list shown (uiShow) is the chats plus the fixed entries (system "-1", who saw me "-2", online "-5", the
 * family entry "-2015" when enabled, the chat square "-2016"). Chats idle for a week form the long-time list.
 */
class ConversationManagerKit private constructor() {
    fun interface DeleteConversationCallBack {
        fun success()

        fun fail(errorCode: Int) {}
    }

    fun interface MessageUnreadWatcher {
        fun updateUnread(count: Int)
    }

    fun interface ConversationListCallBack {
        fun onResult(list: List<ConversationInfo>)
    }

    fun interface TopMsgCallBack {
        fun onResult(list: MutableList<ConversationTopMsgBean>)
    }

    /** Whether the family entry row is shown (the user has no family group yet). */
    @JvmField
    var enableFamilyEntry = true

    /** The user's family group id, "" when none. */
    @JvmField
    var currentGroupId = ""

    /** Whether the list was read from IM at least once. */
    @JvmField
    var isLoadData = false

    var allUnReadNumber = 0
        private set

    private val conversations = ArrayList<ConversationInfo>()
    private val uiShow = ArrayList<ConversationInfo>()
    private val marks = HashMap<String, Long>()
    private val removedFromLongTime = HashSet<String>()
    private val watchers = ArrayList<MessageUnreadWatcher>()
    /** The lists on screen, which the kit's provider feeds: a changed conversation shows there, a deleted one leaves them. */
    private val shown = Collections.newSetFromMap(WeakHashMap<ConversationListAdapter, Boolean>())
    private var listening = false

    private val listener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>) = onConversationChanged(conversationList)

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>) {
            for (c in ConversationUtils.convertV2TIMConversationList(conversationList)) {
                val at = conversations.indexOfFirst { it.conversationId == c.conversationId }
                if (at >= 0) conversations[at] = c else conversations.add(c)
                for (adapter in shown) adapter.dataSource.indexOfFirst { it.conversationId == c.conversationId }.takeIf { it >= 0 }?.let {
                    c.statusType = adapter.dataSource[it].statusType // the online state the app set on the row stays
                    c.logoutTime = adapter.dataSource[it].logoutTime
                    adapter.dataSource[it] = c // the row on screen shows the change (a read chat loses its unread count)
                    adapter.notifyItemChanged(it)
                }
            }
            rebuild()
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = updateUnreadMsgCount()
    }

    /** Reads every conversation from IM; the callback gets the chats. */
    private fun load(callback: ConversationListCallBack?) {
        if (!listening) {
            listening = true
            V2TIMManager.getConversationManager().addConversationListener(listener)
        }
        V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                conversations.clear()
                conversations.addAll(ConversationUtils.convertV2TIMConversationList(t.conversationList))
                isLoadData = true
                rebuild()
                callback?.onResult(ArrayList(conversations))
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onResult(emptyList())
            }
        })
    }

    private fun rebuild() {
        for (c in conversations) c.isFamilyGroup = c.isGroup && c.id == currentGroupId
        uiShow.clear()
        uiShow.addAll(getMustShowConversationList().filter { entry -> conversations.none { it.conversationId == entry.conversationId } }) // a real one shows instead
        uiShow.addAll(conversations)
        uiShow.sort()
        updateUnreadMsgCount()
    }

    /** Loads the list when it is first needed (after login). */
    fun createConversationGroup() = load(null)

    fun getConversationList(count: Int, callback: ConversationListCallBack) =
        load { list -> callback.onResult(list.sorted().take(count)) }

    /** The group (room) conversations. */
    fun getRoomConversationList(count: Int, callback: ConversationListCallBack) =
        load { list -> callback.onResult(list.filter { it.isGroup }.sorted().take(count)) }

    fun getRecentChatConversationList(count: Int): List<ConversationInfo> = conversations.filter { !it.isGroup }.sorted().take(count)

    fun getUiShowConversationList(): MutableList<ConversationInfo> = uiShow

    /** A conversation list on screen (ConversationLayout's adapter). */
    fun bindAdapter(adapter: ConversationListAdapter) {
        shown.add(adapter)
    }

    fun getConversationInfo(conversationId: String): ConversationInfo? = conversations.firstOrNull { it.conversationId == conversationId }

    /** The fixed entries of the list. */
    fun getMustShowConversationList(): List<ConversationInfo> {
        val ids = mutableListOf("-1", "-2", "-5", "-2016")
        if (enableFamilyEntry) ids.add("-2015")
        return ids.map { id ->
            ConversationInfo().apply {
                this.id = id
                conversationId = "c2c_$id"
                title = when (id) { "-1" -> "系统消息"; "-2" -> "谁看过我"; "-5" -> "上线通知"; "-2016" -> "聊天广场"; else -> "家族广场" } // as their screens name them (the family entry opens FamilyPlazaActivity, 家族广场)
                type = if (id == "-2015") 5 else if (id == "-2016") 7 else 1
                isFamilyEntryItem = id == "-2015"
                isChatSquareEntryItem = id == "-2016"
                isTop = true
            }
        }
    }

    /** One-to-one chats whose last message is older than a week. */
    fun getLongTimeConversationList(): List<ConversationInfo> {
        val weekAgo = System.currentTimeMillis() / 1000 - 7 * 24 * 3600
        return conversations.filter { !it.isGroup && it.orderKey in 1 until weekAgo && it.id !in removedFromLongTime }
    }

    /** The user chatted again: they no longer count as long-idle. */
    fun removerLongTimeConversationList(userId: String) {
        removedFromLongTime.add(userId)
    }

    /** The list for a filter: 1 by time, 2 by closeness, 3 waiting for the other side, 4 waiting for me, 5 online first, 6 waiting for a close friend. */
    fun getFilterList(index: Int, list: List<ConversationInfo>): MutableList<ConversationInfo> {
        val chats = list.filter { !ChatConfigProvider.isFilterMessage(it) }
        val out = when (index) {
            3 -> chats.filter { it.lastMessage?.isSelf == true }
            4 -> chats.filter { it.lastMessage != null && it.lastMessage.isSelf == false }
            5 -> chats.sortedByDescending { it.statusType == 1 }
            6 -> chats.filter { it.closeNum > 0 && it.lastMessage?.isSelf == true }
            else -> chats
        }
        return out.toMutableList()
    }

    fun setSortBy(sort: Int) {
        ConversationInfo.SHOW_SORT = sort
    }

    /** The chats with messages not read yet, as entries (type 1) of the quick row at the top. */
    fun getFilterTopMsg(callback: TopMsgCallBack) =
        load { list ->
            callback.onResult(list.filter { !it.isGroup && it.unRead > 0 && !ChatConfigProvider.isFilterMessage(it) }.map {
                ConversationTopMsgBean().apply {
                    type = 1
                    conversationId = it.conversationId
                    msgUserId = it.id
                    msgUserName = it.title
                    userAvatar = it.iconUrlList?.firstOrNull()?.toString()
                }
            }.toMutableList())
        }

    fun getUnReadMessageList(): ArrayList<ConversationInfo> = ArrayList(conversations.filter { it.unRead > 0 })

    fun markConversation(conversationId: String, markType: Long) {
        marks[conversationId] = (marks[conversationId] ?: 0L) or markType
    }

    fun cancelMarkConversation(conversationId: String, markType: Long) {
        marks[conversationId] = (marks[conversationId] ?: 0L) and markType.inv()
    }

    fun updateMarkUnreadMessageCount() = updateUnreadMsgCount()

    fun updateUnreadMsgCount() {
        allUnReadNumber = conversations.sumOf { it.unRead }
        watchers.toList().forEach { it.updateUnread(allUnReadNumber) }
    }

    fun addUnreadWatcher(watcher: MessageUnreadWatcher) {
        if (watcher !in watchers) watchers.add(watcher)
        watcher.updateUnread(allUnReadNumber)
    }

    fun removeUnreadWatcher(watcher: MessageUnreadWatcher) {
        watchers.remove(watcher)
    }

    fun markConversationAsRead(conversationId: String, callback: V2TIMCallback?) {
        if (conversationId.startsWith("group_")) V2TIMManager.getMessageManager().markGroupMessageAsRead(conversationId.removePrefix("group_"), callback)
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationId.removePrefix("c2c_"), callback)
    }

    fun getOneConversation(id: String, callback: V2TIMValueCallback<V2TIMConversation>) {
        val convId = if (id.startsWith("c2c_") || id.startsWith("group_")) id else "c2c_$id"
        V2TIMManager.getConversationManager().getConversation(convId, callback)
    }

    /** Online states of the users are reported by the app's server, not IM: rows keep the state they have. */
    fun loadConversationUserStatus(userIds: List<String>, callback: Runnable?) {
        callback?.run()
    }

    fun deleteMarkConversation(info: ConversationInfo, clearMessage: Boolean, callback: DeleteConversationCallBack?) =
        deleteMarkConversationList(listOf(info), clearMessage, callback)

    fun deleteMarkConversationList(list: List<ConversationInfo>, clearMessage: Boolean, callback: DeleteConversationCallBack?) {
        val ids = list.map { it.conversationId }
        V2TIMManager.getConversationManager().deleteConversationList(ids, clearMessage, object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
            override fun onSuccess(t: List<V2TIMConversationOperationResult>) {
                conversations.removeAll { it.conversationId in ids }
                uiShow.removeAll { it.conversationId in ids }
                for (adapter in shown) if (adapter.dataSource.removeAll { it.conversationId in ids }) adapter.notifyDataSetChanged()
                updateUnreadMsgCount()
                callback?.success()
            }

            override fun onError(code: Int, desc: String?) {
                callback?.fail(code)
            }
        })
    }

    /** Deletes the one-to-one chats with the users. */
    fun deleteConversationList(userIds: List<String>, callback: DeleteConversationCallBack?) =
        deleteMarkConversationList(userIds.map { ConversationInfo().apply { conversationId = "c2c_$it"; id = it } }, false, callback)

    /** Deletes the conversation and its messages. */
    fun deleteConversationReverseMessageHistory(conversationId: String, callback: V2TIMValueCallback<List<V2TIMConversationOperationResult>>?) {
        V2TIMManager.getConversationManager().deleteConversationList(listOf(conversationId), true, object : V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
            override fun onSuccess(t: List<V2TIMConversationOperationResult>) {
                conversations.removeAll { it.conversationId == conversationId }
                uiShow.removeAll { it.conversationId == conversationId }
                callback?.onSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc)
            }
        })
    }

    /** True when the family entry does not match the user's family conversation. */
    fun familyErrorCase(myFamilyConversationId: String): Boolean =
        if (myFamilyConversationId.isEmpty()) !enableFamilyEntry else conversations.none { it.conversationId == myFamilyConversationId }

    fun clearFamilyEntry() {
        uiShow.removeAll { it.isFamilyEntryItem }
    }

    /** Forgets what is shown (the data is read again on the next load). */
    fun clearUiData() {
        uiShow.clear()
    }

    /** Drops all data and stops following IM (logout). */
    fun destroyConversation() {
        if (listening) V2TIMManager.getConversationManager().removeConversationListener(listener)
        listening = false
        conversations.clear()
        uiShow.clear()
        marks.clear()
        isLoadData = false
        allUnReadNumber = 0
    }

    companion object {
        private val instance = ConversationManagerKit()

        @JvmStatic
        fun getInstance() = instance
    }
}
