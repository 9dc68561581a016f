/*
 * Presents a bottom sheet that shares a live room, a party or a picture through a configurable row
 * of menu items and, optionally, a horizontal row of recent one-to-one chat partners. Callers
 * configure it through the setters and addMenu before it is shown, because onCreate reads
 * showMsgList, sceneType, targetName and the menus list only once. Ticking chat partners fills
 * selectedUserIds, which swaps the menu row for the description and send button. The send button
 * and the family item both fill the shared params map and post it on EventBus, and they choose the
 * event by whether a picture path is set. Other items copy the link, hand the share to the Wx
 * manager, queue a photo moment upload, or open a friend picker sheet.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import location.AppLocationManager
import app.anim.UploadTaskManager
import app.live.ShareFriendAdapter
import app.live.ShareMenuAdapter
import com.bcm.hiface.R
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationUtils
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogShareLiveBinding
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment
import com.zy.gamapp.interfaces.SceneType
import com.zy.gamapp.ui.live.bean.ShareFriendBean
import com.zy.gamapp.ui.live.bean.ShareMenu
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.widgets.BottomDialog
import org.greenrobot.eventbus.EventBus
import wxpay.WxPayManager
import family.FamilyManager2
import ui.EventMessage

class ShareLiveDialog(private var context: Context) :
    BottomDialog(context) {

    /**
     * Assigned in onCreate, so touching it before the dialog is created throws because it is
     * lateinit.
     */
    lateinit var binding: DialogShareLiveBinding
    private var menuAdapter: ShareMenuAdapter? = null
    private var msgAdapter: ShareFriendAdapter? = null
    /**
     * Read only in onCreate, so setShowMsgList must be called before the dialog is shown to have
     * any effect.
     */
    private var showMsgList: Boolean = false
    private var linkUrl:String? = null
    private var shareTitle:String? = null
    private var targetName:String? = null
    private var filterUserId:String? = null
    private var picturePath: String? = null
    private var shareVideoPath: String? = null
    private var wechatTitle:String? = null
    private var wechatDesc:String? = null
    private var momentsTitle:String? = null
    private var momentsDesc:String? = null
    private var shareBitmap:Bitmap? = null


    private val menus = arrayListOf<ShareMenu>()
    /**
     * Ids of the chat partners currently ticked in msgAdapter, kept in step with each item's
     * isSelect flag; its size drives edit mode and which controls are visible.
     */
    private val selectedUserIds: ArrayList<String> = arrayListOf()

    /**
     * Scratch map shared by the send button and the family item; each path clears it before
     * filling it, so keys from one share, such as familyId, never reach the other.
     */
    private var params = ArrayMap<String, Any?>()

    /**
     * Only onCreate reads this to pick the description wording, so it must be assigned before
     * showing.
     */
    var sceneType: SceneType = SceneType.LIVE


    override fun getLayoutId(): Int {
        return R.layout.dialog_share_live
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The chat partner row is built and its conversations fetched only when enabled; otherwise
        // nothing can ever be added to selectedUserIds.
        if (showMsgList) {
            binding.msgRcv.visibility = View.VISIBLE
            setupMsgList()
            loadConversations()
        } else {
            binding.msgRcv.visibility = View.GONE
        }

        setupMenuList()
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Debounced so that taps within 500 ms of each other don't post the share twice.
        binding.btnSend.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(view: View) {
                params.clear()
                // 分享至
                params["shareType"] = 1
                // The map holds the list itself, not a snapshot, so it reflects any later change
                // to selectedUserIds.
                params["toUserIdList"] = selectedUserIds
                // Without a picture path event 106 is posted; with one, event 160 also carries the
                // picture path, activity type 157 and a fixed caption.
                if (picturePath.isNullOrEmpty()){
                    EventBus.getDefault().post(EventMessage(106, params))
                }else{
                    params["activityType"] = 157
                    params["picturePath"] = picturePath
                    params["content"] = "今日份收获！一条大鱼~"
                    EventBus.getDefault().post(EventMessage(160, params))
                }
                dismiss()
            }
        })


        // The description is replaced only when targetName was set; a null name leaves the
        // layout's own text in place.
        if (sceneType == SceneType.PARTY){
            if (targetName != null) {
                binding.tvDescription.text = "分享 ${targetName}，邀请伙伴一起来玩吧~"
            }
        }else{
            if (targetName != null) {
                binding.tvDescription.text = "分享 ${targetName} 的直播间，邀请伙伴一起来玩吧~"
            }
        }

    }

    private fun setupMsgList() {
        msgAdapter = ShareFriendAdapter()
        binding.msgRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.msgRcv.adapter = msgAdapter
        msgAdapter?.let {
            // Each tap flips the item's isSelect flag and adds or removes its id in
            // selectedUserIds together, then notifies the change with a "check" payload.
            it.setOnItemClickListener { adapter, view, position ->
                if (it.getItem(position).isSelect) {
                    it.getItem(position).isSelect = false
                    selectedUserIds.remove(it.getItem(position).id)
                    it.notifyItemChanged(position, "check")
                } else {
                    it.getItem(position).isSelect = true
                    selectedUserIds.add(it.getItem(position).id)
                    it.notifyItemChanged(position, "check")
                }


                // Edit mode turns on at the first selection and off when the last one is cleared.
                // Ticking A gives size 1 and turns it on, ticking B gives size 2 and changes
                // nothing, and unticking both gives size 0 and turns it off.
                if (selectedUserIds.size == 1) {
                    it.setEditMode(true)
                }

                if (selectedUserIds.size == 0) {
                    it.setEditMode(false)
                }

                // Swaps the menu row for the description and send button while anyone is selected.
                refreshMenuVisibility()



            }
        }
    }

    private fun setupMenuList() {
        menuAdapter = ShareMenuAdapter()
        binding.menuRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.menuRcv.adapter = menuAdapter
        menuAdapter?.let {
            // Dispatches on the tag given to addMenu; a tag that matches no branch does nothing.
            it.setOnItemClickListener { _, _, position ->
                when (it.getItem(position).tag) {
                    "link_item" -> {
                        //复制链接
                        ClipboardUtils.copyText(linkUrl)
                        ToastUtil.toastShortMessage("复制成功")
                        dismiss()
                    }

                    "wechat_moments_item" -> {
                        //微信朋友圈
                        if (!WxPayManager.getInstance().isWxInstalled()){
                            ToastUtils.showShort("请安装微信")
                            return@setOnItemClickListener
                        }
                        if (shareBitmap != null) {
                            WxPayManager.getInstance().shareWebToMoments(momentsTitle,momentsDesc,linkUrl,shareBitmap)
                        } else {
                            WxPayManager.getInstance().shareWebToMoments(momentsTitle,momentsDesc, linkUrl)
                        }

                        dismiss()
                    }

                    "family_item" -> {
                        //家族
                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return@setOnItemClickListener
                        }

                        // The family is looked up again after the guard rather than reused from
                        // here, so both reads depend on FamilyManager2 giving the same result.
                        val familyWrap = if (FamilyManager2.hasFamily()) {
                            FamilyManager2.getFamilyWrap()
                        } else {
                            null
                        }

                        // Without a family the user only gets a toast, and the dialog stays open.
                        if (familyWrap == null) {
                            ToastUtil.toastShortMessage("暂未加入家族")
                            return@setOnItemClickListener
                        }


                        params.clear()
                        // 分享至家族
                        params["shareType"] = 2
                        val familyWrap1 = if (FamilyManager2.hasFamily()) {
                            FamilyManager2.getFamilyWrap()
                        } else {
                            null
                        }
                        params["familyId"] = familyWrap1?.family?.id
                        // Uses the same event choice as the send button, but with shareType 2 and
                        // the family id in place of the user list.
                        if (picturePath.isNullOrEmpty()){
                            EventBus.getDefault().post(EventMessage(106, params))
                        }else{
                            params["activityType"] = 157
                            params["picturePath"] = picturePath
                            params["content"] = "今日份收获！一条大鱼~"
                            EventBus.getDefault().post(EventMessage(160, params))
                        }
                        dismiss()
                    }

                    "qq_zone_item" -> {
                        //QQ空间

                        TODO("待开发")
                    }

                    "wechat_item" -> {
                        //微信好友
                        if (!WxPayManager.getInstance().isWxInstalled()){
                            ToastUtils.showShort("请安装微信")
                            return@setOnItemClickListener
                        }
                        if (shareBitmap != null) {
                            WxPayManager.getInstance().shareWebToFriend(wechatTitle,wechatDesc,linkUrl,shareBitmap)
                        } else {
                            WxPayManager.getInstance().shareWebToFriend(wechatTitle,wechatDesc, linkUrl)
                        }
                        dismiss()
                    }

                    "qq_item" -> {
                        //QQ好友
                        TODO("待开发")
                    }

                    "dynamic_item" -> {
                        //动态
                        shareDynamic()
                        dismiss()
                    }
                    "friend_item" -> {

                        if (DoubleClickUtils.isFastDoubleClick()) {
                            return@setOnItemClickListener
                        }

                        // This branch leaves the dialog open while the friend picker sheet
                        // appears.
                        showFriendList()
                    }
                }
            }
        }

        // The adapter receives the menus list only here, so addMenu must be called before the
        // dialog is created.
        menuAdapter?.setList(menus)
    }


    /**
     * Builds a photo moment from picturePath and queues it for upload; it does nothing when no
     * picture is set.
     */
    private fun shareDynamic() {
        if (picturePath.isNullOrEmpty()) {
            return
        }
        val params = ArrayMap<String, Any>().apply {
            put("userId", UserInfo.getInstance().userId)
            put("description", "今日份收获！一条大鱼~")
            put("momentType", 3)

            put("commentType", 0)
            put("topicIds", "")
            //位置
            val lastLocation = AppLocationManager.getLastLocation()
            // Coordinates are added only when a last known location exists; otherwise both keys
            // are left out.
            if (lastLocation != null) {
                put("latitude", lastLocation.latitude)
                put("longitude", lastLocation.longitude)
            }

        }
        // The photo entry always carries a fixed size of 496 by 524, whatever the image's real
        // size.
        val image = Photo().apply {
            path = picturePath
            width = 496
            height = 524

        }
        // The work manager is initialised on every call, before the upload is enqueued.
        UploadTaskManager.getInstance().initWorkManager()
        UploadTaskManager.getInstance().enqueuePhotoUpload(arrayListOf(image), params)
    }

    private fun showFriendList() {
        // The cast requires the dialog's context to be an AppCompatActivity; any other Context
        // makes it throw ClassCastException.
        val appCompatActivity = context as AppCompatActivity
        val shareFriends = ShareUserListsBottomSheetDialogFragment(appCompatActivity)
        shareFriends.shareType = 1
        shareFriends.title = "分享至"
        shareFriends.dynamicPhotoPath = picturePath
        shareFriends.show()
    }


    /**
     * Asks for the first page of 30 conversations, starting at sequence 0, and shows at most 10
     * chat partners in msgRcv.
     */
    private fun loadConversations() {

        val nextSeq = 0L
        val count = 30

        V2TIMManager.getConversationManager()
            .getConversationList(nextSeq, count, object : V2TIMValueCallback<V2TIMConversationResult> {

                override fun onSuccess(conversationResult: V2TIMConversationResult?) {
                    val list: ArrayList<ShareFriendBean> = arrayListOf()
                    conversationResult?.let {
                        val conversationList = ConversationUtils.convertV2TIMConversationList(it.conversationList)
                        if (conversationList != null) {
                            for (item in conversationList) {
                                // Keeps only one-to-one chats whose id NumberUtils.toLong turns
                                // into a value above zero and whose id doesn't contain the current
                                // user's id.
                                if (!item.isGroup && NumberUtils.toLong(item.id) > 0 && !item.id.contains(UserInfo.getInstance().userId)) {
                                    // 过滤条件包含该会话用户ID时跳过该会话
                                    if (!filterUserId.isNullOrEmpty()){
                                        // This checks whether filterUserId contains this item's
                                        // id. When it does, the conversation is skipped.
                                        if (filterUserId?.contains(item.id) != true){
                                            list.add(ShareFriendBean(item.id,item.title, item.iconUrlList, false))
                                        }
                                    }else{
                                        list.add(ShareFriendBean(item.id,item.title, item.iconUrlList, false))
                                    }
                                }
                                // The cap counts only accepted entries. If 12 of 30 conversations
                                // qualify, the loop stops right after the tenth accepted one.
                                if (list.size >= 10) {
                                    break
                                }
                            }
                        }
                    }
                    // A null result sets an empty list; onError sets nothing, so the row stays as
                    // it was.
                    msgAdapter?.setList(list)
                }

                override fun onError(errorCode: Int, desc: String) {}
            })
    }

    /**
     * With nobody selected, the menu row shows and the description and send button hide; any
     * selection flips all three.
     */
    private fun refreshMenuVisibility() {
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

    fun setLinkUrl(linkUrl: String?) {
        this.linkUrl = linkUrl
    }

    fun setShowMsgList(showMsgList: Boolean) {
        this.showMsgList = showMsgList
    }

    fun setTitle(title: String?) {
        this.shareTitle = title
    }

    fun setTargetName(targetName: String?) {
        this.targetName = targetName
    }

    /**
     * Unlike the other setters, this one requires a non-null path. A set path switches the send
     * and family shares to event 160 and lets shareDynamic proceed.
     */
    fun setPicturePath(path: String) {
        this.picturePath = path
    }

    fun getPicturePath(): String? {
        return picturePath
    }

    /**
     * The filter is matched by substring in loadConversations, so it must be set before the dialog
     * is created.
     */
    fun setFilterUserId(filterUserId: String?) {
        this.filterUserId = filterUserId
    }

    fun getFilterUserId(): String? {
        return filterUserId
    }

    /**
     * Returns this so that calls can be chained while the dialog is being configured.
     */
    fun addMenu(menuId: Int, name: String, tag: String): ShareLiveDialog {
        menus.add(ShareMenu(menuId, name, tag))
        return this
    }

    fun setShareVideoPath(shareVideoPath: String?) {
        this.shareVideoPath = shareVideoPath
    }

    //设置微信标题
    fun setWechatTitle(wechatTitle: String?) {
        this.wechatTitle = wechatTitle
    }

    //设置微信描述
    fun setWechatDesc(wechatDesc: String?) {
        this.wechatDesc = wechatDesc
    }

    //设置微信分享到朋友圈标题
    fun setMomentsTitle(momentsTitle: String?) {
        this.momentsTitle = momentsTitle
    }

    //设置微信分享到朋友圈描述
    fun setMomentsDesc(momentsDesc: String?) {
        this.momentsDesc = momentsDesc
    }

    //设置Bitmap分享
    fun setShareBitmap(shareBitmap: Bitmap?) {
        this.shareBitmap = shareBitmap
    }


}
