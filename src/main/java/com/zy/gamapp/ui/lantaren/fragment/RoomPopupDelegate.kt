/*
 * Creates, shows and tracks the room's dialogs and popups on behalf of a host screen, which
 * supplies the fragment manager, context and activity through lambdas that are read at each call.
 * The chat sheet, announcement bubble, announcement input, recent-party list and room-info dialog
 * are kept in nullable fields. Those fields let repeat requests be ignored while a dialog is still
 * up, and they let later update calls reach the dialog that is open. User actions inside the
 * dialogs flow back to the caller through lambdas, which small listener adapters bridge to each
 * dialog's interface. dismissAll closes every tracked dialog and clears its reference.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.dialogs.InputDialog
import com.zy.gamapp.ui.lantaren.bean.AudienceInfo
import com.zy.gamapp.ui.lantaren.dialog.AnnouncementBubbleAttachPopup
import com.zy.gamapp.ui.lantaren.dialog.RecentVoicePartyDialog
import com.zy.gamapp.ui.lantaren.dialog.VoicePartyInfoDialog

/**
 * Wraps dialog/popup references and show/dismiss logic for the room.
 */
internal class RoomPopupDelegate(
    private val childFragmentManagerProvider: () -> FragmentManager,
    private val contextProvider: () -> Context,
    private val activityProvider: () -> AppCompatActivity,
) {

    /**
     * Holds the values that showRoomInfoDialog copies onto the room-info dialog; partyVisible
     * becomes the dialog's type and partyTip its bulletin.
     */
    data class RoomInfoDialogState(
        val partyVisible: Int,
        val partyTitle: String,
        val partyAvatar: String,
        val partyTip: String?,
        val isAnchor: Boolean,
        val partyNo: Long,
        val roomId: String,
    )

    // 当前显示的对话框实例
    private var chatFragment: SimpleChatBottomSheetFragment? = null
    /**
     * Apart from chatFragment, these references are cleared only by dismissAll, so after a dialog
     * closes they still point at it until the next show call replaces them.
     */
    private var recentPartyDialog: RecentVoicePartyDialog? = null
    private var partyInfoDialog: VoicePartyInfoDialog? = null
    private var announcementPopup: AnnouncementBubbleAttachPopup? = null
    private var inputDialog: InputDialog? = null

    /**
     * Dismisses each tracked dialog, then nulls its field so the isShow guards and update methods
     * stop acting on it. The chat sheet uses dismissAllowingStateLoss, which avoids the exception
     * a plain dismiss throws once the fragment manager has saved its state.
     */
    fun dismissAll() {
        recentPartyDialog?.dismiss()
        recentPartyDialog = null
        partyInfoDialog?.dismiss()
        partyInfoDialog = null
        announcementPopup?.dismiss()
        announcementPopup = null
        inputDialog?.dismiss()
        inputDialog = null
        chatFragment?.dismissAllowingStateLoss()
        chatFragment = null
    }

    /**
     * Builds a new sheet on every call without keeping a reference, so dismissAll does not close
     * it and repeated calls can stack sheets.
     */
    fun showRoomManagerDialog(lantaRenManager: LantaRenManager) {
        RoomManagerBottomSheetFragment()
            .apply { setLantaRenManager(lantaRenManager) }
            .show(childFragmentManagerProvider(), "LiveRoomManager")
    }

    fun openMessageDialog() {
        // The dismiss listener clears chatFragment, which keeps isMessageDialogShowing false once
        // the sheet has closed on its own.
        val fragment = SimpleChatBottomSheetFragment.newInstance(activityProvider()).apply {
            show()
            setDismissListener { chatFragment = null }
        }
        chatFragment = fragment
    }

    fun showAnnouncementBubble(content: String?, anchorView: TextView) {
        // A null or empty text shows nothing, and any earlier popup reference stays in place.
        if (content.isNullOrEmpty()) return

        announcementPopup = AnnouncementBubbleAttachPopup(activityProvider()).apply {
            setContent(content)
        }
        // View mode, click-through and no shadow leave the room underneath usable while the bubble
        // stays attached to anchorView.
        XPopup.Builder(activityProvider())
            .isDestroyOnDismiss(true)
            .atView(anchorView)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isViewMode(true)
            .isClickThrough(true)
            .hasShadowBg(false)
            .setPopupCallback(AnnouncementBubbleListener(anchorView))
            .asCustom(announcementPopup)
            .show()
    }

    fun showAnnouncementInput(
        initialContent: String?,
        onSubmit: (String) -> Unit,
    ) {
        // A second request is ignored while the input dialog is still open.
        if (inputDialog?.isShowing == true) return
        inputDialog = InputDialog(contextProvider()).apply {
            // Input is capped at 100 characters.
            setMaxLength(100)
            setTitleText("房间公告")
            setHint("输入您的房间公告")
            setAllowEmoji(true)
            setInitialText(initialContent)
            // The entered text goes straight to onSubmit, and this class does no checks on it.
            setSubmitCallback { text ->
                onSubmit(text)
            }
            show()
        }
    }

    fun showPartyOnlineDialog(
        lantaRenManager: LantaRenManager,
        roomId: String,
        partyId: Long,
        onUserClick: (AudienceInfo) -> Unit,
    ) {
        // showIfNotAdded stops the same fragment instance from being added twice. Each call still
        // creates a new fragment, which is not tracked.
        PartyOnlineDialogFragment().apply {
            this.lantaRenManager = lantaRenManager
            this.roomId = roomId
            this.partyId = partyId
            itemClickListener = onUserClick
            showIfNotAdded(childFragmentManagerProvider())
        }
    }

    fun showRecentPartyDialog(
        anchorUserId: Long,
        partyId: Long,
        like: Boolean,
        showFollow: Boolean,
        showMinimize: Boolean,
        onMinimize: () -> Unit,
        onExit: () -> Unit,
        onLikeOwner: (Boolean) -> Unit,
        onSwitchRoom: (String, Boolean, Long) -> Unit,
    ) {
        // Only one recent-party dialog may show at a time; while it is visible, later calls return
        // without doing anything.
        if (recentPartyDialog?.isShow == true) return
        val dialog = RecentVoicePartyDialog(contextProvider()).apply {
            this.anchorUserId = anchorUserId
            this.partyId = partyId
            isLike = like
            this.showFollow = showFollow
            this.showMinimize = showMinimize
            setListener(
                RecentPartyListener(
                    minimizeCallback = onMinimize,
                    exitCallback = onExit,
                    likeOwnerCallback = onLikeOwner,
                    switchRoomCallback = onSwitchRoom
                )
            )
        }
        // The field is set before show so that the isShow guard above can see this dialog on the
        // next call.
        recentPartyDialog = dialog
        XPopup.Builder(contextProvider())
            .navigationBarColor(Color.BLACK)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .asCustom(recentPartyDialog)
            .show()
    }

    fun showRoomInfoDialog(
        state: RoomInfoDialogState,
        onShowRoomManagerDialog: () -> Unit,
        onShowHostAuthorizationDialog: () -> Unit,
        onSelectPhoto: () -> Unit,
        onUpdateRoomType: (Int) -> Unit,
        onUpdateRoomName: (String) -> Unit,
        onUpdateBulletin: (String) -> Unit,
        hideHostAuthorizationEntrance: Boolean,
    ) {
        // Like the recent-party dialog, this ignores requests while a room-info dialog is already
        // showing.
        if (partyInfoDialog?.isShow == true) return
        partyInfoDialog = VoicePartyInfoDialog(contextProvider()).apply {
            type = state.partyVisible
            roomName = state.partyTitle
            coverUrl = state.partyAvatar
            bulletin = state.partyTip
            inRoom = true
            hideHostAuthorization = hideHostAuthorizationEntrance
            // The anchor is always the logged-in user, not a value taken from state, and inRoom is
            // fixed to true for every dialog opened here.
            anchorUserId = UserInfo.getInstance().userId
            partyNo = state.partyNo
            roomId = state.roomId
            setCallback(
                PartyInfoListener(
                    roomManagerCallback = onShowRoomManagerDialog,
                    hostAuthCallback = onShowHostAuthorizationDialog,
                    photoCallback = onSelectPhoto,
                    roomTypeCallback = onUpdateRoomType,
                    roomNameCallback = onUpdateRoomName,
                    bulletinCallback = onUpdateBulletin,
                )
            )
        }
        XPopup.Builder(contextProvider())
            .navigationBarColor(Color.BLACK)
            .moveUpToKeyboard(false)
            .asCustom(partyInfoDialog)
            .show()
    }

    fun isAnnouncementShowing(): Boolean = announcementPopup?.isShow == true

    /**
     * True only while the sheet's underlying Dialog exists and reports isShowing; a sheet not yet
     * attached or already dismissed gives false.
     */
    fun isMessageDialogShowing(): Boolean = chatFragment?.dialog?.isShowing == true

    /**
     * Does nothing when no bubble has been created; otherwise it updates the last bubble, even one
     * that has already been dismissed.
     */
    fun setAnnouncementContent(content: String?) {
        announcementPopup?.setContent(content)
    }

    /**
     * Lets a photo chosen after onSelectPhoto reach the open room-info dialog; it is a no-op if
     * none was created.
     */
    fun setPartyCoverUrl(coverUrl: String) {
        partyInfoDialog?.updateCover(coverUrl)
    }

    fun updatePartyType(type: Int) {
        partyInfoDialog?.updateTypeDescription(type)
    }

    /**
     * Just before the bubble closes, puts the announcement icon back as the anchor's start
     * drawable and clears the other three drawables.
     */
    private class AnnouncementBubbleListener(
        private val anchorView: TextView,
    ) : SimpleCallback() {
        override fun beforeDismiss(popupView: BasePopupView) {
            super.beforeDismiss(popupView)
            anchorView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.zentetec_view_icon_announcement,
                0,
                0,
                0
            )
        }
    }

    /**
     * Turns the recent-party dialog's events into the lambdas passed to showRecentPartyDialog;
     * follow changes are sent to the like-owner lambda.
     */
    private class RecentPartyListener(
        private val minimizeCallback: () -> Unit,
        private val exitCallback: () -> Unit,
        private val likeOwnerCallback: (Boolean) -> Unit,
        private val switchRoomCallback: (String, Boolean, Long) -> Unit,
    ) : RecentVoicePartyDialog.RoomListener {
        override fun onExit() = exitCallback.invoke()
        override fun onMinimize() = minimizeCallback.invoke()
        override fun onEnterRoom(roomId: String, isOwner: Boolean, partyId: Long) {
            switchRoomCallback.invoke(roomId, isOwner, partyId)
        }

        override fun onFollowChanged(isFollow: Boolean) {
            likeOwnerCallback.invoke(isFollow)
        }

    }

    private class PartyInfoListener(
        private val roomManagerCallback: () -> Unit,
        private val hostAuthCallback: () -> Unit,
        private val photoCallback: () -> Unit,
        private val roomTypeCallback: (Int) -> Unit,
        private val roomNameCallback: (String) -> Unit,
        private val bulletinCallback: (String) -> Unit,
    ) : VoicePartyInfoDialog.VoicePartyInfoCallback {
        override fun onManagerClick() = roomManagerCallback.invoke()
        override fun onHostClick() = hostAuthCallback.invoke()
        /**
         * A null room name reaches the caller as an empty string.
         */
        override fun onRoomNameUpdated(name: String?) = roomNameCallback.invoke(name ?: "")
        override fun onRoomTypeChanged(type: Int) = roomTypeCallback.invoke(type)
        override fun onBulletinUpdated(bulletin: String) = bulletinCallback.invoke(bulletin)
        override fun onCoverClick() = photoCallback.invoke()
    }
}
