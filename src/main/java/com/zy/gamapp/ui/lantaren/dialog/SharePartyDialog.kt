/*
 * Bottom sheet for sharing a live room: a horizontal row of share targets from menuItems and, when
 * showFriendList is set, a multi-select row of up to ten recent one-to-one chat contacts. Callers
 * set the public fields before the dialog is created, because onCreate and initMenuList read them
 * only then. Picking contacts swaps the menu row for the description and a send button. Sending
 * and the family target post EventMessage 106 on EventBus with shareParams, while the WeChat and
 * link targets act directly and close the dialog.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationUtils
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogSharePartyBinding
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment
import com.zy.gamapp.ui.live.bean.ShareFriendBean
import com.zy.gamapp.ui.live.bean.ShareMenu
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.widgets.BottomDialog
import wxpay.WxPayManager
import family.FamilyManager2
import ui.EventMessage
import org.greenrobot.eventbus.EventBus
import app.live.ShareFriendAdapter
import app.live.ShareMenuAdapter

class SharePartyDialog(private val context: Context) : BottomDialog(context) {

    lateinit var binding: DialogSharePartyBinding
    private var menuAdapter: ShareMenuAdapter? = null
    private var friendAdapter: ShareFriendAdapter? = null

    // 是否显示消息列表
    var showFriendList: Boolean = false
    // 分享链接
    var shareLink: String? = null
    // 房间名称，用于描述文字
    var roomName: String? = null
    // 微信好友分享参数
    var wechatTitle: String? = null
    var wechatDesc: String? = null
    // 朋友圈分享参数
    var momentsTitle: String? = null
    var momentsDesc: String? = null
    // 分享缩略图
    var thumbnail: Bitmap? = null

    var menuItems = ArrayList<ShareMenu>()
    /**
     * IDs of the ticked contacts in tap order; the list itself is put into the send event.
     */
    private var selectedUserIds = ArrayList<String>()
    /**
     * One map reused by every posted event and cleared before each post.
     */
    private var shareParams = ArrayMap<String, Any>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_party
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSharePartyBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // 根据是否显示消息列表设置可见性
        if (showFriendList) {
            binding.msgRcv.visibility = View.VISIBLE
            initMessageList()
            loadRecentConversations()
        } else {
            binding.msgRcv.visibility = View.GONE
        }
        initMenuList()

        binding.ivClose.setOnClickListener { v ->
            dismiss()
        }
        // Debounced to 500 ms so a double tap posts one event; shareType 1 with toUserIdList
        // shares to the chosen contacts.
        binding.btnSend.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                // Clearing first drops keys left by an earlier family post, such as familyId, so
                // this event carries only the two keys set here.
                shareParams.clear()
                shareParams["shareType"] = 1
                shareParams["toUserIdList"] = selectedUserIds
                EventBus.getDefault().post(EventMessage(106, shareParams))
                dismiss()
            }
        })

        // 设置描述：分享 [房间名称] 的直播间，邀请伙伴一起来玩吧~
        roomName?.let { name ->
            binding.tvDescription.text = "分享 $name 的直播间，邀请伙伴一起来玩吧~"
        }
    }

    private fun initMenuList() {
        menuAdapter = ShareMenuAdapter()
        binding.menuRcv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.menuRcv.adapter = menuAdapter
        // Each entry is routed by its tag string, and tags not listed here do nothing.
        menuAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = menuAdapter!!.getItem(position)
            when (item.tag) {
                "friend_item" -> {
                    // Fast repeat taps are ignored so the picker opens once.
                    if (DoubleClickUtils.isFastDoubleClick()) return@setOnItemClickListener
                    showFriendPicker()
                }
                "wechat_item" -> {
                    // Both WeChat targets stop with a toast if WeChat is missing; otherwise a set
                    // thumbnail selects the overload that passes it along.
                    if (!WxPayManager.getInstance().isWxInstalled()) {
                        ToastUtils.showShort("请安装微信")
                        return@setOnItemClickListener
                    }
                    if (thumbnail != null) {
                        WxPayManager.getInstance().shareWebToFriend(wechatTitle, wechatDesc, shareLink, thumbnail)
                    } else {
                        WxPayManager.getInstance().shareWebToFriend(wechatTitle, wechatDesc, shareLink)
                    }
                    dismiss()
                }
                "qq_item" -> {
                    TODO("待开发")
                }
                "wechat_moments_item" -> {
                    if (!WxPayManager.getInstance().isWxInstalled()) {
                        ToastUtils.showShort("请安装微信")
                        return@setOnItemClickListener
                    }
                    if (thumbnail != null) {
                        WxPayManager.getInstance().shareWebToMoments(momentsTitle, momentsDesc, shareLink, thumbnail)
                    } else {
                        WxPayManager.getInstance().shareWebToMoments(momentsTitle, momentsDesc, shareLink)
                    }
                    dismiss()
                }
                "qq_zone_item" -> {
                    TODO("待开发")
                }
                "link_item" -> {
                    ClipboardUtils.copyText(shareLink)
                    ToastUtil.toastShortMessage("复制成功")
                    dismiss()
                }
                "family_item" -> {
                    if (DoubleClickUtils.isFastDoubleClick()) return@setOnItemClickListener
                    // The wrap is read only when hasFamily is true; with no family or a null wrap,
                    // the user gets a toast and no event is posted.
                    val familyWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                    if (familyWrap == null) {
                        ToastUtil.toastShortMessage("暂未加入家族")
                        return@setOnItemClickListener
                    }
                    shareParams.clear()
                    // shareType 2 targets the family; familyId is read again and can be null if
                    // the wrap holds no family.
                    shareParams["shareType"] = 2
                    shareParams["familyId"] = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap()?.family?.id else null
                    EventBus.getDefault().post(EventMessage(106, shareParams))
                }
            }
        }
        // Filled from menuItems as they stand at this point.
        menuAdapter?.setList(menuItems)
    }

    private fun initMessageList() {
        friendAdapter = ShareFriendAdapter()
        binding.msgRcv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.msgRcv.adapter = friendAdapter
        friendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (friendAdapter!!.getItem(position).isSelect) {
                friendAdapter!!.getItem(position).isSelect = false
                selectedUserIds.remove(friendAdapter!!.getItem(position).id)
                friendAdapter!!.notifyItemChanged(position, "check")
            } else {
                friendAdapter!!.getItem(position).isSelect = true
                selectedUserIds.add(friendAdapter!!.getItem(position).id)
                friendAdapter!!.notifyItemChanged(position, "check")
            }
            // Edit mode turns on with the first selection and off when the last one is cleared;
            // for example, tapping A gives size 1 (on), tapping B gives size 2 (no change), and
            // untapping both gives size 0 (off).
            if (selectedUserIds.size == 1) {
                friendAdapter!!.setEditMode(true)
            }
            if (selectedUserIds.size == 0) {
                friendAdapter!!.setEditMode(false)
            }
            updateViewState()
        }
    }

    /**
     * 根据是否选中用户切换 menuRcv / tvDescription / btnSend 的显隐：
     *   - 选中用户 → 显示 tvDescription + btnSend，隐藏 menuRcv
     *   - 未选中   → 显示 menuRcv，隐藏 tvDescription + btnSend
     */
    private fun updateViewState() {
        // Runs only after a contact tap, so until then these views keep the visibility the layout
        // gives them.
        if (selectedUserIds.isEmpty()) {
            binding.menuRcv.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
        } else {
            binding.menuRcv.visibility = View.GONE
            binding.tvDescription.visibility = View.VISIBLE
            binding.btnSend.visibility = View.VISIBLE
        }

    }

    private fun loadRecentConversations() {
        // Requests up to 30 conversations starting from sequence 0.
        V2TIMManager.getConversationManager().getConversationList(0, 30, object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                    val beans = ArrayList<ShareFriendBean>()
                    if (v2TIMConversationResult != null) {
                        val list = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList())
                        list?.let {
                            for (info in it) {
                                // Skips group chats and ids that NumberUtils.toInt does not turn
                                // into a positive number; a one-to-one chat with id 1001, for
                                // example, is kept.
                                if (!info.isGroup() && NumberUtils.toInt(info.getId()) > 0) {
                                    beans.add(ShareFriendBean(info.getId(), info.getTitle(), info.getIconUrlList(), false))
                                }
                                // Checked after each add, so at most ten contacts are kept even if
                                // more of the 30 match.
                                if (beans.size >= 10) break
                            }
                        }
                    }
                    // A null result still sets an empty list.
                    friendAdapter?.setList(beans)
                }

                // On failure the row keeps no items and the user sees no message.
                override fun onError(code: Int, desc: String) {
                    // 加载失败时静默处理
                }
            })
    }

    private fun showFriendPicker() {
        // Throws ClassCastException if the dialog was built with a context that is not an
        // AppCompatActivity.
        val activity = context as AppCompatActivity
        val dialogFragment = ShareUserListsBottomSheetDialogFragment(activity)
        dialogFragment.shareType = 1
        dialogFragment.title = "分享至"
        dialogFragment.show()
    }

}
