/*
 * Runs the screen for creating a voice party room. The screen is started through the companion
 * launchers, which put the name, cover and party number into the intent. initView reads those
 * extras, and initData then refreshes the name, cover, bulletin and allowed room types from the
 * party owner info. Two separate choices are kept: a visibility value, set through the type and
 * info dialogs, and a room-type card, picked from a grid that shows only the types the server
 * allows. The create button sends both choices to the view model and routes to the talk live room.
 * Picking a new cover goes through a storage permission request, a crop screen, compression,
 * upload and an update call to the view model.
 */
package com.zy.gamapp.ui.lantaren

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.floatwindow.FloatWindowUtils
import app.upload.CosUploader2
import app.lantaren.RoomTypeCardAdapter
import app.lantaren.RoomTypeItem
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.yalantis.ucrop.UCrop
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.ActivityVoicePartyCreateBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.dialog.VoicePartyInfoDialog
import com.zy.gamapp.ui.lantaren.dialog.VoicePartyTypeDialog
import com.zy.gamapp.ui.noble.GridSpaceDecoration
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.MediaCompressor
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PermissionHelper
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.ktx.runOnMainAction
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.PhotoPicker
import com.zy.gamlib.web.WebActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.io.File

class VoicePartyCreateActivity :
    BaseMvvmActivity<ActivityVoicePartyCreateBinding, VoicePartyViewModel>() {

    /**
     * Each dialog is kept only so a second tap does nothing while it is still showing; a fresh
     * instance is built every time it is reopened.
     */
    private var typeDialog: VoicePartyTypeDialog? = null
    private var infoDialog: VoicePartyInfoDialog? = null

    /**
     * Visibility value: 0 and 1 get labels in onPartyTypePicked. It is passed to the create, info
     * dialog and status-sync calls.
     */
    private var partyType = 0
    /**
     * Room-type card chosen in the grid, one of the type values in roomTypeItems. It falls back to
     * 0 when the server no longer allows the chosen type.
     */
    private var selectedType = 0
    /**
     * Set only from a create response's data; syncStatus sends it.
     */
    private var partyId: Long = 0
    private var partyNo: Long = 0

    private var roomName: String? = null
    private var coverUrl = ""
    private var bulletin = ""
    private var remark = ""
    private val roomTypeAdapter = RoomTypeCardAdapter()
    /**
     * Display order of the cards; types 0, 2, 1, 4 are listed in that order. The grid shows these
     * items filtered by selectedTypes, so the order here is always kept.
     */
    private val roomTypeItems = listOf(
        RoomTypeItem(
            0,
            R.mipmap.ic_party_multi_normal_v2,
            R.mipmap.ic_party_multi_selected_v2
        ),
        RoomTypeItem(
            2,
            R.mipmap.ic_party_karaoke_normal_v2,
            R.mipmap.ic_party_karaoke_selected_v2
        ),
        RoomTypeItem(
            1,
            R.mipmap.ic_party_mythical_normal_v2,
            R.mipmap.ic_party_mythical_selected_v2
        ),
        RoomTypeItem(
            4,
            R.mipmap.ic_party_paipai_normal_v2,
            R.mipmap.ic_party_paipai_selected_v2
        )
    )

    /**
     * Types the grid may show. It starts with only 0, so until initData's response arrives the
     * grid holds a single card. updateRoomTypes adds or removes 1, 2 and 4, and 0 is never
     * removed.
     */
    private val selectedTypes = mutableSetOf<Int>(0)

    companion object {
        fun launch(
            context: Context,
            roomName: String?,
            roomCover: String?
        ) {
            // A party number of 0 is what this launcher passes when no existing party is given.
            launchWithParty(context, roomName, roomCover, 0)
        }

        @JvmStatic
        fun launchWithParty(
            context: Context,
            roomName: String?,
            roomCover: String?,
            partyNo: Long
        ) {
            // Starting is refused silently while a party float window is up.
            if (FloatWindowUtils.isPartyFloatShowing()) return
            if (LiveConstants.isShowing) {
                // 关闭旧的直播间界面
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null) {
                    FloatWindowUtils.exitFloatRoom(topActivity)
                }
            }
            val intent = Intent(context, VoicePartyCreateActivity::class.java)
            // Nulls become empty strings, so initView's empty check falls back to the current
            // user's name and avatar.
            intent.putExtra("roomName", roomName ?: "")
            intent.putExtra("roomCover", roomCover ?: "")
            // The party number is stored under the key "partyNo"; initView reads it back from that
            // key into partyNo, not into partyId.
            intent.putExtra("partyNo", partyNo)
            context.startActivity(intent)
        }
    }

    private val partyViewModel: VoicePartyViewModel by viewModels()

    override val viewModel: VoicePartyViewModel get() {
        return partyViewModel
    }

    override fun initView() {
        // These fallbacks are only initial values; initData's success callback overwrites roomName
        // and coverUrl with the server's values.
        var roomName = intent.getStringExtra("roomName") ?: ""
        if (roomName.isEmpty()) {
            roomName = UserInfo.getInstance().name ?: ""
        }
        var roomCover = intent.getStringExtra("roomCover") ?: ""
        if (roomCover.isEmpty()) {
            roomCover = UserInfo.getInstance().avatar ?: ""
        }
        this.roomName = roomName
        coverUrl = roomCover
        partyNo = intent.getLongExtra("partyNo", 0L)
        LogUtils.e("roomName:$roomName,roomCover:$roomCover ,class:${VoicePartyCreateActivity::class.java.name}")
        GlideKtxUtils.loadCornerImg(this, roomCover, binding.ivHead, 6)
        binding.tvName.text = "${roomName}的房间"
        binding.roomTypeLayout.setOnClickListener { showTypeDialog() }
        binding.ivFaq.setOnClickListener { v: View? ->
            WebActivity.start(
                this,
                WebUrls.appendAppParams(WebUrls.CHAT_RULES_URL),
                "规则"
            )
        }
        binding.btnCreate.setOnClickListener { v: View? ->
            // 快速点击时拦截
            if (DoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            PointReporter.reportSimpleEvent("createroom_create_click") // 点击创建按钮
            createVoiceParty()
        }
        binding.ivClose.setOnClickListener { v: View? -> finish() }
        binding.ivEdit.setOnClickListener { v: View? -> showInfoDialog() } // 编辑按钮
        setupRoomTypeList()
        PointReporter.reportSimpleEventWithParams("createroom_page") // 页面展示
    }

    /**
     * Refuses with a toast while the hide-myself privilege is on, and silently while a party float
     * window shows. Otherwise it sends partyChannel, partyType, selectedType and partyNo to the
     * view model.
     */
    private fun createVoiceParty(partyChannel: Int = 1) {
        if (BaseApplication.instance.getAppBridge().isHideMyself()) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后在创建房间")
            return
        }

        if (FloatWindowUtils.isPartyFloatShowing()) return


        viewModel.createZegoVoiceParty(
            partyChannel,
            partyType,
            selectedType,
            partyNo,
            object : ToastResponseCallback<LantaRenInfo>(this) {
                override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
                    val data = response.data
                    // Code 0 means the party was created; without data nothing happens. Code 3
                    // shows the no-permission dialog. Any other code with data whose partyStatus
                    // is 0 still routes into that party's room, while other statuses and data-less
                    // responses only toast resultInfo.
                    if (response.resultCode == 0) {
                        // 进房成功
                        if (data != null) {
                            partyId = data.partyId
                            // For channel 1 while ZegoSoLoader.soLoaded is false, routing and
                            // finish are handed to the block given to Router.loadingSo rather than
                            // run at once. Every other channel routes at once.
                            if (data.partyChannel == 1 && !ZegoSoLoader.soLoaded) {
                                Router.loadingSo(this@VoicePartyCreateActivity) {
                                    Router.routeTalkLiveRoom(data.roomId!!, true, partyId, 0)
                                    finish()
                                }
                            } else {
                                Router.routeTalkLiveRoom(
                                    data.roomId!!,
                                    true,
                                    partyId,
                                    0
                                )
                                finish()
                            }
                        }
                    } else if (response.resultCode == 3) {
                        showNoCreatePermissionDialog()
                    } else if (data != null) {
                        // Non-zero codes with data still record partyId, so a later syncStatus
                        // uses it even when no routing follows.
                        partyId = data.partyId
                        if (data.partyStatus == 0) {
                            if (data.partyChannel == 1 && !ZegoSoLoader.soLoaded) {
                                Router.loadingSo(this@VoicePartyCreateActivity) {
                                    Router.routeTalkLiveRoom(data.roomId!!, true, partyId, 0)
                                    finish()
                                }
                            } else {
                                Router.routeTalkLiveRoom(data.roomId!!, true, partyId, 0)
                                finish()
                            }
                        } else {
                            ToastUtil.toastShortMessage(response.resultInfo)
                        }
                    } else {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            })
    }

    private fun setupRoomTypeList() {
        val spacing = AutoSizeUtils.dp2px(
            this,
            8f
        )
        // Three columns with 8dp gaps. GridSpaceDecoration is given the column count and spacing
        // values, and its last argument is 0.
        binding.rvRoomType.layoutManager = GridLayoutManager(this, 3)
        binding.rvRoomType.addItemDecoration(GridSpaceDecoration(3, spacing, spacing, 0))
        // The adapter starts with type 0 highlighted, which matches the initial selectedType of 0.
        roomTypeAdapter.setSelectedType(0)
        roomTypeAdapter.setList(roomTypeItems.filter { selectedTypes.contains(it.type) })
        // The position check ignores clicks outside the current list. Tapping the card that is
        // already selected changes nothing, so the adapter is only refreshed on a real change.
        roomTypeAdapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until roomTypeAdapter.itemCount) {
                val item = roomTypeAdapter.getItem(position)
                if (selectedType != item.type) {
                    selectedType = item.type
                    roomTypeAdapter.setSelectedType(item.type)
                }
            }
        }
        binding.rvRoomType.adapter = roomTypeAdapter
        // A null item animator turns off RecyclerView's change animations, so highlight updates
        // redraw in place.
        binding.rvRoomType.itemAnimator = null
    }

    override fun setStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.keyboardEnable(true)
        bar.statusBarDarkFont(false)
        bar.fitsSystemWindows(false)
        bar.transparentStatusBar()
        bar.init()
    }

    private fun requestStoragePermission() {
        // The explanation is shown before the system request is made, and both use the same
        // STORAGE_READ_WRITE_PERMISSIONS set.
        PermissionHelper.getInstance().showPermissionDes(
            this,
            "存储权限说明",
            "需要开启存储权限，以保证您能正常选择照片和视频。",
            PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
        PermissionUtils2.requestPermissions(
            this,
            object : PermissionUtils2.ForwardToSettingsCallback {
                override fun onRequestSuccess() {
                    // Only a granted request leads on to the picker; the fail and explain
                    // callbacks take no action.
                    openImagePicker()
                }

                override fun onRequestFail() {

                }

                override fun onExplainResult(deniedList: MutableList<String>) {

                }

                override fun onForwardToSettings(deniedList: MutableList<String>) {
                    // The text starts as a single space and gains a label only for each denied
                    // WRITE_EXTERNAL_STORAGE entry. If only other permissions were denied, the
                    // dialog receives just the space.
                    var permissionText = " "
                    for (permission in deniedList) {
                        when (permission) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                permissionText += "存储"
                            }
                        }
                    }
                    DialogHelper.getInstance()
                        .showPermissionDialog(this@VoicePartyCreateActivity, permissionText)
                }

            },
            *PermissionUtils2.STORAGE_READ_WRITE_PERMISSIONS
        )
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Results other than RESULT_OK, and results with no data intent,
     * are ignored.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK) {
            val importCoverImg =
                result.data
            if (importCoverImg != null) {
                // UCrop.getOutput reads the cropped image's uri from the result intent. The file
                // is compressed before upload, and a null from the compressor ends the flow with a
                // toast.
                val uri = UCrop.getOutput(importCoverImg)
                val file = UriUtils.uri2File(uri)
                val compressed = MediaCompressor.compressToFile(this, file)
                if (compressed == null) {
                    ToastUtil.toastShortMessage("图片解析失败，换一张图片吧")
                } else {
                    uploadCover(compressed)
                }
            }
        }
    }

    private fun openImagePicker() {
        // cropLauncher is handed to the picker so the cropped image comes back to the launcher's
        // callback. The two size arguments are 200dp converted to pixels.
        PhotoPicker.getInstance().cropForResult(
            this,
            cropLauncher,
            1,
            1,
            AutoSizeUtils.dp2px(this, 200f),
            AutoSizeUtils.dp2px(this, 200f)
        )
    }

    private fun showTypeDialog() {
        // A new dialog is built only when none exists or the old one is no longer showing. It is
        // seeded with the current partyType and reports picks through onPartyTypePicked.
        if (typeDialog == null || !typeDialog!!.isShow) {
            typeDialog = VoicePartyTypeDialog(this)
            typeDialog?.type = partyType
            typeDialog?.listener = { type: Int -> onPartyTypePicked(type) }
            XPopup.Builder(this).navigationBarColor(Color.BLACK)
                .asCustom(typeDialog).show()
        }
    }

    private fun onPartyTypePicked(type: Int) {
        partyType = type
        // Only 0 and 1 change the label. Any other value still updates partyType, but tvRoomType
        // keeps its old text.
        when (type) {
            0 -> {
                binding.tvRoomType.text = "公开可见"
            }

            1 -> {
                binding.tvRoomType.text = "仅家族可见"
            }
        }
    }

    private fun showInfoDialog() {
        // The info dialog is seeded with this activity's current name, cover, bulletin and
        // visibility, and its callbacks write edits back into those fields. A cover tap starts the
        // permission, crop and upload chain, and the uploaded cover reaches the dialog through
        // updateCover.
        if (infoDialog == null || !infoDialog!!.isShow) {
            infoDialog = VoicePartyInfoDialog(this)
            infoDialog?.type = partyType
            infoDialog?.roomName = roomName
            infoDialog?.coverUrl = coverUrl
            infoDialog?.bulletin = bulletin
            infoDialog?.anchorUserId = UserInfo.getInstance().userId
            infoDialog?.setCallback(object : VoicePartyInfoDialog.VoicePartyInfoCallback {
                override fun onRoomTypeChanged(type: Int) {
                    onPartyTypePicked(type)
                }

                override fun onRoomNameUpdated(name: String?) {
                    binding.tvName.text = name
                    this@VoicePartyCreateActivity.roomName = name
                }

                override fun onBulletinUpdated(content: String) {
                    this@VoicePartyCreateActivity.bulletin = content
                }

                override fun onCoverClick() {
                    requestStoragePermission()
                }

                override fun onManagerClick() {
                }

                override fun onHostClick() {

                }
            })
            XPopup.Builder(this).navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(false)
                .asCustom(infoDialog).show()
        }
    }

    /**
     * Each flag adds or removes its type from selectedTypes, and selectedType is reset to 0 if it
     * points at a type that was just removed. Example: with selectedType 2 and flags true, false,
     * true, selectedTypes becomes {0, 1, 4}. The grid then shows types 0, 1, 4 in roomTypeItems
     * order, and 0 is highlighted.
     */
    private fun updateRoomTypes(
        canCreateXS: Boolean,
        canCreateKTV: Boolean,
        canCreatePaipai: Boolean
    ) {
        if (canCreateXS) {
            selectedTypes.add(1)
        } else {
            selectedTypes.remove(1)
        }
        if (canCreateKTV) {
            selectedTypes.add(2)
        } else {
            selectedTypes.remove(2)
        }
        if (canCreatePaipai) {
            selectedTypes.add(4)
        } else {
            selectedTypes.remove(4)
        }

        if (!canCreateXS && selectedType == 1) {
            selectedType = 0
        }
        if (!canCreateKTV && selectedType == 2) {
            selectedType = 0
        }
        if (!canCreatePaipai && selectedType == 4) {
            selectedType = 0
        }

        // The list is refreshed before the highlight, so setSelectedType applies to the filtered
        // items.
        roomTypeAdapter.setList(roomTypeItems.filter { selectedTypes.contains(it.type) })
        roomTypeAdapter.setSelectedType(selectedType)
    }

    private fun showNoCreatePermissionDialog() {
        val basePopup = BaseXpopup(this)
        basePopup.setConfirmText("好的")
        basePopup.setTitle("温馨提示")
        basePopup.setContent("当前没有创建权限，先加入别人的派对玩玩吧")
        basePopup.setCancelText("了解派对")
        basePopup.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun cancel() {
                WebActivity.start(
                    this@VoicePartyCreateActivity,
                    WebUrls.appendAppParams(WebUrls.CHAT_RULES_URL),
                    "规则"
                )
            }

            override fun onConfirm() {

            }

        })
        // Outside touches and the back key cannot close this dialog, so it can only be left
        // through one of its two buttons. The cancel button opens the same rules page as ivFaq.
        XPopup.Builder(this)
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(basePopup).show()
    }

    /**
     * 同步房间状态
     */
    private fun syncStatus(status: Int) {
        // The empty collect is what runs the repository flow; every value it emits is discarded.
        launchOnMain {
            GlobalGamRepository.getInstance()
                .syncPartyStatus(partyId, status, partyType)
                .collect { }
        }
    }

    private fun uploadCover(file: File?) {
        // A null file makes this return without any upload.
        if (file == null) return
        CosUploader2.getInstance()
            .uploadFile(file, object : CosUploader2.UploadResultListener {
                override fun cosUploadSuccess(accessUrl: String) {
                    // coverUrl takes the uploaded address before the update call is made. The
                    // update call and its view changes are run through runOnMainAction, bound to
                    // this activity.
                    coverUrl = accessUrl
                    runOnMainAction(this@VoicePartyCreateActivity) {
                        updateRoomInfo(partyNo, "avatar", coverUrl, accessUrl)
                    }
                }

                override fun cosUploadSuccess(urls: MutableList<String?>?) {
                }

                override fun cosUploadFail() {
                }
            })
    }

    /**
     * partyNo is passed last, after the callback.
     */
    private fun updateRoomInfo(partyNo: Long, tag: String, oldVal: String, newVal: String) {
        // The update is sent with the current remark. Only a resultCode of 0 counts as success:
        // for the avatar tag, success updates coverUrl, the info dialog and the header image.
        // Other tags change nothing on success, and any failure toasts resultInfo.
        viewModel.updateRoomInfo(
            tag,
            oldVal,
            newVal,
            remark,
            object : ResponseCallback<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    if (response.resultCode == 0) {
                        if (tag == "avatar") {
                            coverUrl = newVal
                            infoDialog?.updateCover(coverUrl)
                            GlideKtxUtils.loadCornerImg(
                                this@VoicePartyCreateActivity,
                                coverUrl,
                                binding.ivHead,
                                6
                            )
                        }
                    } else {
                        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }, partyNo
        )
    }

    override fun initData() {
        // Loads the owner info for partyNo, which is 0 when the screen was opened without an
        // existing party. Responses with a non-zero code or no data are ignored, so the intent
        // values or the user-info fallbacks stay on screen.
        viewModel.getPartyOwnerInfo(partyNo, object : ToastResponseCallback<LantaRenInfo>(this) {
            override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
                if (response.resultCode == 0) {
                    val data = response.data
                    if (data != null) {
                        // Values still under review take priority when they are non-empty. For
                        // example, an auditingTitle of "" and a partyTitle of "A" give a roomName
                        // of "A", while an auditingTitle of "B" gives "B".
                        roomName = if (data.auditingTitle.isNullOrEmpty()) {
                            data.partyTitle
                        } else {
                            data.auditingTitle
                        }
                        coverUrl = if (data.auditingAvatar.isNullOrEmpty()) {
                            data.partyAvatar.orEmpty()
                        } else {
                            data.auditingAvatar.orEmpty()
                        }
                        bulletin = if (data.auditingTip.isNullOrEmpty()) {
                            data.partyTip.orEmpty()
                        } else {
                            data.auditingTip.orEmpty()
                        }

                        binding.tvName.text = roomName

                        GlideKtxUtils.loadCornerImg(
                            this@VoicePartyCreateActivity,
                            coverUrl,
                            binding.ivHead,
                            6
                        )

                        // The background is loaded only when partyBg is non-null, with the default
                        // talk-room background as the placeholder resource.
                        data.partyBg?.let {
                            GlideKtxUtils.loadIconInActivity(
                                this@VoicePartyCreateActivity,
                                it,
                                binding.ivPartyBg,
                                R.mipmap.zentetec_view_bg_talk_live_room
                            )
                        }

                        // Room types are refreshed last, after the name and images, so the grid
                        // reflects this response's permission flags.
                        updateRoomTypes(data.canCreateXS, data.canCreateKTV, data.canCreatePaipai)
                    }
                }
            }
        })
    }
}
