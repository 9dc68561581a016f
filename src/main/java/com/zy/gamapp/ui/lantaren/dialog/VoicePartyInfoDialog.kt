/*
 * Shows a voice room's cover, name, visibility type and bulletin in a bottom sheet, and lets the
 * user edit them or open manager and host entries. The caller fills the public properties and
 * registers a VoicePartyInfoCallback before the popup is created, because onCreate reads them once
 * to fill the views. Name and bulletin edits go through input dialogs and local checks, then to
 * VoicePartyViewModel.updateRoomInfo. Only a zero resultCode changes the stored value, the view
 * and the callback. Cover, manager and host clicks and type choices are passed to the callback,
 * and the dialog owns the ViewModelStore its ViewModel lives in.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.DialogLantaRenEditBinding
import com.zy.gamapp.dialogs.InputDialog
import com.zy.gamapp.dialogs.TextInputDialog
import com.zy.gamapp.network.model.Empty
import com.zy.gamlib.base.popmanager.PopCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.ImageLoader2

class VoicePartyInfoDialog(context: Context) : BottomPopupView(context), View.OnClickListener,
    ViewModelStoreOwner {

    /**
     * Set only through setCallback. Each use is null-safe, so events are dropped when no callback
     * is set.
     */
    private var callback: VoicePartyInfoCallback? = null

    private val store = ViewModelStore()

    // 通过 ViewModelProvider 获取 ViewModel
    val viewModel: VoicePartyViewModel
        // The store is retained by the dialog, so each access returns the same instance until
        // the store is cleared on dismiss; a later show then gets a new instance.
        get() = ViewModelProvider(this).get(VoicePartyViewModel::class.java)
    /**
     * Each child dialog is kept only so a second tap while it is showing does not open a second
     * copy; a new instance is built on every open.
     */
    private var typeDialog: VoicePartyTypeDialog? = null
    private var nameDialog: TextInputDialog? = null
    private var bulletinDialog: InputDialog? = null

    /**
     * 房间id
     */
    var roomId: String = ""

    /**
     * 封面图片Url
     */
    var coverUrl: String? = null

    /**
     * 房间名称
     */
    var roomName: String? = null

    /**
     * 公告
     */
    var bulletin: String? = null

    /**
     * 主播用户Id
     */
    var anchorUserId: String? = null

    /**
     * 聚会ID
     */
    var partyNo: Long = 0

    /**
     * 是否在房间内
     */
    var inRoom: Boolean = false

    /**
     * 是否隐藏主持授权
     */
    var hideHostAuthorization: Boolean = false


    /**
     * 房间类型
     */
    var type: Int = 0


    private lateinit var binding: DialogLantaRenEditBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_room_edit


    override fun onCreate() {
        super.onCreate()

        binding = DialogLantaRenEditBinding.bind(popupImplView)

        // Type 0 shows the public label, and every other value shows the family-only label; for
        // example, 1 and 2 both read as family-only.
        if (type == 0){
            binding.tvTypeDes.text = "公开可见"
        } else {
            binding.tvTypeDes.text = "仅家族可见"
        }

        // When coverUrl is null, loading is left to GlideKtxUtils; nothing else here checks it.
        GlideKtxUtils.loadCornerImg(binding.ivCover, coverUrl, binding.ivCover, 8)

        roomName?.apply {
            binding.tvRoomName.text = this
        }

        bulletin?.apply {
            // An empty bulletin leaves whatever text the layout gives tvBulletin, the same as a
            // null one.
            if (isNotEmpty()) {
                binding.tvBulletin.text = this
            }
        }

        // Outside the room both rows are hidden. Inside it the manager row always shows, and the
        // host row shows unless hideHostAuthorization is set.
        if (inRoom) {
            binding.managerView.visibility = View.VISIBLE
            binding.hostView.visibility = if (hideHostAuthorization)
                View.GONE
            else
                View.VISIBLE
        } else {
            binding.managerView.visibility = View.GONE
            binding.hostView.visibility = View.GONE
        }

        // Every edit entry shares the one onClick handler, which dispatches on view id.
        binding.ivCover.setOnClickListener(this)
        binding.tvEditCover.setOnClickListener(this)
        binding.tvEditName.setOnClickListener(this)
        binding.tvEditType.setOnClickListener(this)
        binding.tvEditManager.setOnClickListener(this)
        binding.tvEditBulletin.setOnClickListener(this)
        binding.tvEditHost.setOnClickListener(this)
    }



    private fun showBulletinDialog() {
        if (bulletinDialog?.isShowing == true) {
            return
        }
        // 创建并配置bulletinDialog
        bulletinDialog = InputDialog(context).apply {
            // A bulletin may be up to 100 characters with emoji. The dialog starts from the text
            // on screen, and its submit goes to saveBulletin, which decides whether anything is
            // sent.
            setMaxLength(100)
        }
        bulletinDialog?.setTitleText("房间公告")
        bulletinDialog?.setHint("输入您的房间公告")
        bulletinDialog?.setAllowEmoji(true)
        bulletinDialog?.setInitialText(binding.tvBulletin.text.toString())
        bulletinDialog?.setSubmitCallback { text ->
            saveBulletin(text)
        }
        bulletinDialog?.show()
    }




    private fun showRoomTypeDialog() {
        // 如果typeDialog已显示，不创建新的
        if (typeDialog != null && typeDialog!!.isShow) {
            return
        }
        
        // 创建新的 VoicePartyTypeDialog 并设置当前房间类型
        typeDialog = VoicePartyTypeDialog(context)
        // The child dialog starts on the current type; picking that same type again is ignored by
        // the listener.
        typeDialog!!.type = type
        typeDialog?.listener = listener@{ selectType ->
            if (this.type == selectType) {
                return@listener
            }
            this.type = selectType
            // Outside the room tvTypeDes is refreshed here; inside the room it is refreshed once
            // the server takes the change. Both report the change through the callback.
            if (this.inRoom) {
                // 在房间内时通知类型已更改
                callback?.onRoomTypeChanged(selectType)
            } else {
                updateTypeDescription(selectType)
                callback?.onRoomTypeChanged(selectType)
            }
        }
        
        XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(typeDialog)
                .show()
    }


    private fun showNameDialog(roomName: String?) {
        if (nameDialog != null && nameDialog!!.isShow) {
            return
        }

        // Names are capped at 10 characters with emoji filtered. The define callback hands the
        // entered value to saveRoomName, which still enforces a minimum of 5, so valid names are 5
        // to 10 characters.
        nameDialog = TextInputDialog(context).apply {
            setMaxLength(10)
            setFilterEmoji(true)
            setContent(roomName)
            // 设置点击回调
            setClickCallBack(object : PopCallback<Any?> {
                override fun define(t: Any?) = saveRoomName(t)
            })
        }
        
        // 显示弹窗
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(nameDialog)
            .show()
    }

    /**
     * Only the stored URL and the image change; nothing is sent to the server and no callback
     * fires.
     */
    fun updateCover(url: String) {
        coverUrl = url
        ImageLoader2.loadRoundedCenterCrop(context, coverUrl, binding.ivCover, 8)
    }

    fun saveRoomName(name: Any?) {
        val newName = name.toString()
        // Checks run in order. An unchanged name is rejected first, then one shorter than 5;
        // "abcd" is stopped with a toast, while "abcde" is sent as a "title" update.
        if (roomName == newName) {
            ToastUtil.toastShortMessage("房间名称未更改")
            return
        }
        if (newName.length < 5) {
            ToastUtil.toastShortMessage("房间名称至少需要5个字哦")
            return
        }
        // Without an anchorUserId the edit is silently dropped, since the request needs it.
        anchorUserId?.apply {
            updateRoomInfo("title", this, newName)
        }
    }

    private fun saveBulletin(bulletin: String) {
        // An empty bulletin, or one equal to the text already shown, sends no request and gives no
        // toast.
        if (StringUtils.isEmpty(bulletin) || bulletin == binding.tvBulletin.text.toString()) {
            return
        }
        anchorUserId?.apply {
            updateRoomInfo("tip", this, bulletin)
        }
    }

    private fun updateRoomInfo(
        auditType: String,
        anchorId: String,
        value: String,
    ) {
        // The request carries roomId and partyNo from the properties as set by the caller.
        // auditType picks which field is changed locally once the server accepts it.
        viewModel.updateRoomInfo(auditType, anchorId, value, roomId,
            object : ResponseCallback<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    // Any non-zero resultCode leaves the field, the view and the callback
                    // untouched and only toasts the server's resultInfo.
                    if (response.resultCode == 0) {
                        if (auditType == "title") {
                            this@VoicePartyInfoDialog.roomName = value
                            binding.tvRoomName.text = this@VoicePartyInfoDialog.roomName
                            callback?.onRoomNameUpdated(value)
                        } else if (auditType == "tip") {
                            this@VoicePartyInfoDialog.bulletin = value
                            binding.tvBulletin.text = bulletin
                            callback?.onBulletinUpdated(value)
                        }
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }, partyNo)
    }

    /**
     * Uses the same 0-versus-any-other mapping as onCreate. It needs binding, so it only works
     * after onCreate has run.
     */
    fun updateTypeDescription(type: Int) {
        if (type == 0) {
            binding.tvTypeDes.text = "公开可见"
        } else {
            binding.tvTypeDes.text = "仅家族可见"
        }
    }

    override fun onClick(v: View?) {
        LogUtils.d("onClick:v${v},v:${v?.id},eh:${binding.tvEditHost.id}")
        // Checks run in order and each match returns. The cover image and its edit label both
        // raise onCoverClick, and an unknown or null view does nothing.
        if (v?.id == R.id.ivCover || v?.id == R.id.tvEditCover) {
            callback?.onCoverClick()
            return
        }

        if (v?.id == R.id.tvEditName) {
            showNameDialog(roomName)
            return
        }

        if (v?.id == R.id.tvEditType) {
            showRoomTypeDialog()
            return
        }

        if (v?.id == R.id.tvEditManager) {
            callback?.onManagerClick()
            return
        }

        if (v?.id == R.id.tvEditHost) {
            callback?.onHostClick()
            return
        }

        if (v?.id == R.id.tvEditBulletin) {
            showBulletinDialog()
            return
        }
    }

    interface VoicePartyInfoCallback {
        /**
         * 点击封面
         */
        fun onCoverClick()

        /**
         * 房间名称已更新
         */
        fun onRoomNameUpdated(name: String?)

        /**
         * 房间类型已更改
         */
        fun onRoomTypeChanged(type: Int)

        /**
         * 公告已更新
         */
        fun onBulletinUpdated(bulletin: String)

        /**
         * 点击管理者
         */
        fun onManagerClick()

        /**
         * 点击主持人
         */
        fun onHostClick()
    }

    fun setCallback(callback: VoicePartyInfoCallback) {
        this.callback = callback
    }

    /**
     * Clearing after super.dismiss lets the ViewModel in the store be cleared along with the
     * dialog.
     */
    override fun dismiss() {
        super.dismiss()
        store.clear()
    }

    /**
     * 返回对话框持有的 ViewModelStore，供 ViewModelProvider 使用
     */
    // The same store is returned on every call and is cleared on dismiss.
    override val viewModelStore: ViewModelStore
        get() = store
}
