// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers and the closure files of the class in the tree.
package com.tencent.qcloud.tim.uikit.simple

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.simple.vm.SimpleChatViewModel
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.launch

/**
 * One tab of the chat sheet: type 1 lists the one-to-one chats, type 2 the group (square and family) chats; the
 * chosen chat's latest messages show below the list of chats.
 */
class SimpleChatFragment : Fragment() {
    /** The views of the fragment. */
    class Binding(val root: LinearLayout, val usersRecyclerView: RecyclerView, val stateLayout: StateLayout, val messageRecyclerView: MessageLayout)

    lateinit var binding: Binding
    val conversations = ArrayList<ConversationInfo>()
    var currentChatInfo: ConversationInfo? = null
    var showIndex = 0
    val chatProvider = ChatProvider()
    val messageAdapter: MessageListAdapter by lazy(SimpleChatFragmentMessageAdapterClosure2)
    var simpleChatBottomSheetFragment: SimpleChatBottomSheetFragment? = null
    private val viewModel by lazy { ViewModelProvider(this)[SimpleChatViewModel::class.java] }
    private val type get() = arguments?.getInt("type_key", 1) ?: 1

    val usersAdapter = object : ListAdapter<ConversationInfo, RecyclerView.ViewHolder>(SimpleChatFragmentOnViewCreatedClosure()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun getItemCount() = conversations.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = conversations[position]
            (holder.itemView as TextView).apply {
                text = if (info.unRead > 0) "${info.title} (${info.unRead})" else info.title
                isSelected = position == showIndex
                setOnClickListener { select(holder.bindingAdapterPosition) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val users = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = usersAdapter
        }
        val messages = MessageLayout(context)
        val state = StateLayout(context).apply { addView(messages) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(users)
            addView(state, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        binding = Binding(root, users, state, messages)
        messages.adapter = messageAdapter
        messages.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo) = onMessageClicked(messageInfo, position)
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadConversation(true)
    }

    private fun loadConversation(isShowItemHistory: Boolean) {
        binding.stateLayout.showLoading()
        ConversationManagerKit.getInstance().getConversationList(Int.MAX_VALUE) { list ->
            val mine = list.filter { if (type == 2) it.isGroup else !it.isGroup }
            if (mine.isEmpty()) binding.stateLayout.showEmpty() else SimpleChatFragmentLoadConversationClosure(isShowItemHistory, this).invoke(mine)
        }
    }

    private fun select(index: Int) {
        if (index !in conversations.indices) return
        usersAdapter.notifyItemChanged(showIndex)
        showIndex = index
        usersAdapter.notifyItemChanged(index)
        val info = conversations[index]
        if (info.isGroup) {
            V2TIMManager.getGroupManager().getJoinedGroupList(SimpleChatFragmentQueryOrJoinGroupClosure(info.id, this, info, index))
        } else {
            showItemHistory(info, index)
        }
    }

    /** Joins the group (IM and, for a family group, the app's server), then shows its messages. */
    fun joinGroup(conversation: ConversationInfo, index: Int, groupId: String) {
        viewModel.joinSquareChat(ChatSquareMemoryCache.extractTgsNumber(groupId).toString(), SimpleChatFragmentJoinGroupClosure)
        V2TIMManager.getInstance().joinGroup(groupId, "", SimpleChatFragmentJoinGroupClosure2x1(groupId, this, conversation, index))
    }

    /** Shows the latest messages of the chat. */
    fun showItemHistory(conversation: ConversationInfo, index: Int) {
        currentChatInfo = conversation
        binding.stateLayout.showLoading()
        val now = SystemClock.elapsedRealtime()
        val callback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                lifecycleScope.launch { SimpleChatFragmentShowItemHistoryOnSuccessClosure1x1(now, t, this@SimpleChatFragment).invoke(this) }
            }

            override fun onError(code: Int, desc: String?) {
                binding.stateLayout.showError()
            }
        }
        if (conversation.isGroup) V2TIMManager.getMessageManager().getGroupHistoryMessageList(conversation.id, 20, null, callback)
        else V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversation.id, 20, null, callback)
    }

    private fun onMessageClicked(messageInfo: MessageInfo, position: Int) {
        val payload = messageInfo.timMessage?.customElem?.data?.let { String(it) } ?: return
        val json = runCatching { org.json.JSONObject(payload) }.getOrNull() ?: return
        when (messageInfo.msgType) {
            568 -> viewModel.ropAirdrop(json.optString("id"), SimpleChatFragmentClickFamilyGiftBagClosure(messageInfo, this, position))
            521 -> viewModel.acceptTruth(messageInfo.fromUser, com.tencent.liteav.login.UserInfo.getInstance().userId, 2, "", "",
                json.optString("content"), SimpleChatFragmentAcceptTruthClosure)
            528 -> viewModel.acceptChatterBoxes(messageInfo.fromUser, com.tencent.liteav.login.UserInfo.getInstance().userId, 2, "", "",
                json.optString("content"), SimpleChatFragmentAcceptChatterBoxesClosure)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = SimpleChatFragment().apply { arguments = args }

        /** The server's message about the gift bag, or a general one. */
        @JvmStatic
        fun clickFamilyGiftBagToast(response: GamResponse<AirdropDetails>?) {
            val info = response?.resultInfo
            ToastUtil.toastShortMessage(if (info.isNullOrBlank()) "领取失败" else info)
        }
    }
}
