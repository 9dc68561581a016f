/*
 * Builds the room's bottom more-menu popup and ties each entry to a room action. The host must set
 * lantaRenManager and the room flags before the popup is created, because onCreate reads them once
 * to decide which entries show and how the layout is chained. Clicks flip a local or shared
 * setting, ask seatManager to change the seat mode, open a web page, or report to the optional
 * Callback, and most of them then dismiss the popup. refreshApplyButton and
 * updateAudienceSongSwitch redraw labels and icons from current state, so they run both at build
 * time and after a change.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.ktx.onClick
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.databinding.DialogRoomMoreMenuBinding
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.web.TranslucentWebActivity

/** 语音房更多菜单弹窗 */
class MoreMenuDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogRoomMoreMenuBinding
    private lateinit var callBack: Callback
    /**
     * Must be assigned before onCreate runs, since the visibility checks and the seat-mode toggle
     * read room, seat and user state through it.
     */
    lateinit var lantaRenManager: LantaRenManager
    /**
     * Room flags read when the view is built: karaokeRoom gates the audience-song entry, while
     * orinalRoom together with showInteractivePlayEntry gates the play section.
     */
    var mythicalRoom: Boolean = false
    var karaokeRoom: Boolean = false
    /**
     * Current audience-song state; a click flips it and passes the new value to
     * Callback.onSongSwitchChanged.
     */
    var audienceSongSwitch: Boolean = false
    var paiPaiRoom: Boolean = false
    var orinalRoom: Boolean = false
    /**
     * Path appended to a fixed host to form the dress-up page address; null or empty leaves the
     * dress entry inert.
     */
    var dressUpUrl: String? = ""
    var showInteractivePlayEntry: Boolean = true

    /**
     * Optional, because every use of callBack first checks ::callBack.isInitialized; without it
     * the clicks only dismiss.
     */
    fun setCallBack(callBack: Callback) {
        this.callBack = callBack
    }

    /** 仙兽入口的文字和图标 */
    fun bindProbabilityRoom() {
        binding.probabilityRoom.text = "仙兽"
        binding.probabilityRoom.setCompoundDrawablesWithIntrinsicBounds(
            0, R.drawable.zentetec_ic_live_effect_probability, 0, 0
        )
    }

    override fun onCreate() {
        super.onCreate()
        // A popup that is already dismissed skips binding and all listener setup.
        if (isDismiss) return
        binding = DialogRoomMoreMenuBinding.bind(popupImplView)

        // Decides whether the play section shows and re-chains the layout below it before the
        // entries are styled.
        updatePlayLayout()
        bindProbabilityRoom()
        binding.probabilityRoom.onClick(block = {
            if (::callBack.isInitialized) {
                callBack.onProbabilityClicked()
            }
            dismiss()
        })
        // Flips the shared effect flag in userAppSettings, toasts the new state and redraws the
        // icon before closing.
        binding.effectSwitch.setOnClickListener {
            userAppSettings.effectDisabled = !userAppSettings.effectDisabled
            if (userAppSettings.effectDisabled) {
                ToastUtils.showShort("已关闭座驾动效")
            } else {
                ToastUtils.showShort("已开启座驾动效")
            }
            refreshEffectSwitch()
            dismiss()
        }

        // Only the owner or the first-seat holder may switch the seat mode.
        binding.ivApply.visibility =
            if (lantaRenManager.roomManager.isSelfOwner || lantaRenManager.roomManager.isSelfOnFirstSeat) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Requests the opposite of the current seat mode. Local state changes only in onSuccess,
        // so the refreshApplyButton call right after the request still shows the old mode. On
        // error the mode is left as it was.
        binding.ivApply.onClick(block = {
            if (lantaRenManager.roomState.seatMode.getValue() == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                // 关闭申请上麦模式
                lantaRenManager.seatManager.updateRoomSeatModeByAdmin(
                    RoomDefine.SeatMode.FREE_TO_TAKE,
                    object : RoomDefine.ActionCallback {
                        override fun onSuccess() {
                            ToastUtils.showShort("申请上麦模式已关闭")
                            // Stores the confirmed mode locally so refreshApplyButton reads the
                            // new value.
                            lantaRenManager.roomState.seatMode.setValue(RoomDefine.SeatMode.FREE_TO_TAKE)
                            refreshApplyButton()
                        }

                        override fun onError(error: CommonDefine.Error, message: String) {
                            ErrorLocalized.showError(error, message)
                        }
                    })
            } else {
                lantaRenManager.seatManager.updateRoomSeatModeByAdmin(
                    RoomDefine.SeatMode.APPLY_TO_TAKE,
                    object : RoomDefine.ActionCallback {
                        override fun onSuccess() {
                            ToastUtils.showShort("申请上麦模式已生效")
                            lantaRenManager.roomState.seatMode.setValue(RoomDefine.SeatMode.APPLY_TO_TAKE)
                            refreshApplyButton()
                        }

                        override fun onError(error: CommonDefine.Error, message: String) {
                            ErrorLocalized.showError(error, message)
                        }
                    })
            }
            refreshApplyButton()
            dismiss()
        })

        // With a null or empty dressUpUrl the click does nothing and the popup stays open.
        binding.ivDress.onClick(block = {
            if (!dressUpUrl.isNullOrEmpty()) {
                TranslucentWebActivity.start(context, "https://social.example${dressUpUrl}", "语聊装扮")
                dismiss()
            }
        })

        // Initial paint of the toggle entries from current state; bindAudienceSongSection also
        // attaches its own click listener.
        refreshEffectSwitch()
        refreshApplyButton()
        bindDressEntry()
        bindAudienceSongSection()
    }

    /**
     * Icon and label show the next available action: in APPLY_TO_TAKE mode the button offers to
     * close applying, and in any other mode it offers to open it.
     */
    private fun refreshApplyButton() {
        if (lantaRenManager.roomState.seatMode.getValue() == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.ivApply.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.zentetec_ic_apply_close,
                0,
                0
            )
            binding.ivApply.text = "关闭申请"
        } else {
            binding.ivApply.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.zentetec_ic_apply_open,
                0,
                0
            )
            binding.ivApply.text = "申请上麦"
        }
    }

    /**
     * Shown when the current user is the owner or when isRoomManager returns true for their user
     * id.
     */
    private fun bindDressEntry() {
        binding.ivDress.visibility =
            if (lantaRenManager.roomManager.isSelfOwner || lantaRenManager.roomManager
                    .isRoomManager(lantaRenManager.userState.selfInfo.userId)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Visible only in a karaoke room for the owner or first-seat holder; for example, with
     * karaokeRoom false it is hidden whatever seat the user holds.
     */
    private fun bindAudienceSongSection() {
        val visible =
            karaokeRoom && (lantaRenManager.roomManager.isSelfOwner || lantaRenManager.roomManager.isSelfOnFirstSeat)
        binding.ivAudienceSongSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        // Hidden entries never get a click listener.
        if (!visible) return

        updateAudienceSongSwitch()
        binding.ivAudienceSongSwitch.onClick(block = {
            audienceSongSwitch = !audienceSongSwitch
            updateAudienceSongSwitch()
            if (::callBack.isInitialized) {
                callBack.onSongSwitchChanged(audienceSongSwitch)
            }
            dismiss()
        })
    }

    /**
     * True selects the enabled icon and label, and false selects the disabled pair.
     */
    private fun updateAudienceSongSwitch() {
        if (audienceSongSwitch) {
            binding.ivAudienceSongSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0, R.mipmap.zentetec_ic_song_enable, 0, 0
            )
            binding.ivAudienceSongSwitch.text = "麦下可点歌"
        } else {
            binding.ivAudienceSongSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0, R.mipmap.zentetec_ic_song_disable, 0, 0
            )
            binding.ivAudienceSongSwitch.text = "麦下禁止点歌"
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_room_more_menu

    /**
     * Public so the host can redraw the icon, but it needs binding, so it works only after
     * onCreate.
     */
    fun refreshEffectSwitch() {
        if (userAppSettings.effectDisabled) {
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.zentetec_ic_live_effect_switch_btn_disable, 0, 0
            )
        } else {
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.zentetec_ic_live_effect_switch_btn, 0, 0
            )
        }
    }

    /**
     * All three conditions must hold; for example, the owner of a room with orinalRoom false still
     * has the section hidden.
     */
    private fun updatePlayLayout() {
        val visible = showInteractivePlayEntry && orinalRoom &&
            (lantaRenManager.roomManager.isSelfOwner || lantaRenManager.roomManager.isSelfOnFirstSeat)
        binding.tvPlayTitle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.probabilityRoom.visibility = if (visible) View.VISIBLE else View.GONE

        // textView sits below probabilityRoom when the section shows; otherwise it is pinned to
        // the parent top so no gap remains.
        val lp = binding.textView.layoutParams as ConstraintLayout.LayoutParams
        if (visible) {
            lp.topToBottom = binding.probabilityRoom.id
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET
        } else {
            // The other top constraint is cleared each time so the two top rules never apply
            // together.
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        // Reassigning the params makes the view pick up the changed constraints.
        binding.textView.layoutParams = lp
    }

    /**
     * Implemented by the host; its methods are called only from clicks and only if a callback was
     * set.
     */
    interface Callback {
        /** 切换麦下点歌开关 */
        fun onSongSwitchChanged(enabled: Boolean)

        /** 点击仙兽入口 */
        fun onProbabilityClicked()
    }
}
