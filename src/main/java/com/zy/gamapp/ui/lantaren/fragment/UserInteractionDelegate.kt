/*
 * Shows a user's card in a voice party and routes its actions back to the host through lambdas; it
 * also opens the seat option sheet and sends follow and like requests. The host supplies context,
 * activity and child fragment manager as providers that are read on each use, and the `!!` calls
 * mean they must return non-null when a card or sheet is built. The usual path starts at
 * fetchAndShowUserCardData, whose success callback passes the raw JSON to showUserCard.
 * showUserCard keeps the popup in currentUserCardDialog, which blocks a second card while one is
 * showing and lets dismissUserCard close it.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.graphics.Color

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.dialog.SeatOptListBottomSheetFragement
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.live.dialog.LiveUserCardDialog
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.SeatUser

import org.json.JSONObject

class UserInteractionDelegate(
    private val contextProvider: () -> Context?,
    private val activityProvider: () -> AppCompatActivity?,
    private val childFragmentManagerProvider: () -> FragmentManager
) {

    /**
     * Stays set after the popup closes by other means, which is why showUserCard checks isShow
     * instead of checking for null.
     */
    private var currentUserCardDialog: LiveUserCardDialog? = null

    /**
     * Requests the card data through the view model, then hands it to showUserCard. The follow
     * lambda turns the dialog's Boolean into a follow type: true gives onFollowClick(toUserId, 1)
     * and false gives 2. In followUser, type 1 calls sendUserLike and any other type calls
     * sendUserLikeFromList.
     */
    fun fetchAndShowUserCardData(
        lifecycleOwner: LifecycleOwner,
        viewModel: VoicePartyViewModel,
        lantaRenManager: LantaRenManager,
        toUserId: String,
        targetUserName: String,
        partyId: String,
        anchorUserId: String,
        currentUserId: String,
        isFragmentActive: () -> Boolean,
        onShowSeatOpt: (String, Boolean) -> Unit,
        onAiteTaClick: (String, String) -> Unit,
        onInviteTakeSeat: (String) -> Unit,
        onGiftClick: (SeatUser?, String, String) -> Unit,
        onFollowClick: (String, Int) -> Unit
    ) {
        LogUtils.e("getUserCardData: toUserId:$toUserId, targetUserName:$targetUserName, partyId:$partyId, anchorUserId:$anchorUserId")
        viewModel.getUserCardData(lifecycleOwner, toUserId, partyId, object : ResponseCallback<BaseResponse<*>>() {
            override fun onSuccess(response: BaseResponse<*>?) {
                // The reply can arrive after the host has left, and showUserCard would then
                // dereference a null context, so it stops here. A response without originalData
                // also shows nothing.
                if (!isFragmentActive()) return
                val json = response?.originalData ?: return
                showUserCard(
                    lantaRenManager,
                    toUserId,
                    targetUserName,
                    partyId,
                    anchorUserId,
                    json,
                    currentUserId,
                    onShowSeatOpt,
                    onAiteTaClick,
                    { followed ->
                        if (followed) onFollowClick(toUserId, 1) else onFollowClick(toUserId, 2)
                    },
                    { uid -> onInviteTakeSeat(uid) },
                    onGiftClick
                )
            }

            override fun onFailure(code: Int, msg: String?) {
                // A hidden ("mysterious") user has no card; fall back to the seat options
                if (msg?.contains("神秘人") == true) {
                    onShowSeatOpt(toUserId, true)
                }
                // Any non-blank message is toasted, including in the hidden-user case, so that
                // user sees the message and also gets the seat options.
                if (!msg.isNullOrBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * The anchor is matched by string: anchorId 1001 matches targetUserId "1001". That case goes
     * to likeOwner, and the success lambda runs only when FollowCallback sees resultCode 0. For
     * other targets targetUserId must be numeric, because toLong() throws otherwise.
     */
    fun followUser(
        lifecycleOwner: LifecycleOwner,
        viewModel: VoicePartyViewModel,
        targetUserId: String,
        anchorId: Long,
        partyId: Long,
        followType: Int,
        onOwnerLikeSuccess: () -> Unit
    ) {
        if (targetUserId == anchorId.toString()) {
            viewModel.likeOwner(anchorId, partyId, followType, FollowCallback(lifecycleOwner, onOwnerLikeSuccess))
            return
        }

        if (followType == 1) {
            viewModel.sendUserLike(lifecycleOwner, targetUserId.toLong())
        } else {
            viewModel.sendUserLikeFromList(lifecycleOwner, targetUserId.toLong())
        }
    }

    /**
     * Looks up the target's room user info asynchronously, then fills the bottom sheet from the
     * manager's room state: roomId goes to roomCode and partyId to roomId. On error no sheet
     * appears, and on success an activity must be available.
     */
    fun showSeatOptionList(
        lantaRenManager: LantaRenManager,
        targetUserId: String,
        reportOnly: Boolean,
        index: Int
    ) {
        lantaRenManager.userManager.getUserInfo(targetUserId, object : RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo: RoomDefine.UserInfo) {
                val dialog = SeatOptListBottomSheetFragement(activityProvider()!!)
                dialog.lantaRenManager = lantaRenManager
                dialog.seatIndex = index
                dialog.reportOnly = reportOnly
                dialog.roomCode = lantaRenManager.roomState.roomId
                dialog.roomId = lantaRenManager.roomState.partyId
                dialog.target = userInfo
                dialog.show()
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
            }
        })
    }

    fun dismissUserCard() {
        currentUserCardDialog?.dismiss()
        currentUserCardDialog = null
    }

    fun showUserCard(
        lantaRenManager: LantaRenManager,
        targetUserId: String,
        nickName: String?,
        liveId: String?,
        anchorId: String,
        json: String?,
        currentUserId: String,
        onShowSeatOpt: (String, Boolean) -> Unit,
        onAiteTaClick: (String, String) -> Unit,
        onFollow: (Boolean) -> Unit,
        onInviteTakeSeat: (String) -> Unit,
        onGiftClick: (SeatUser?, String, String) -> Unit
    ) {
        // A missing liveRoom object gives null, which counts as not hidden.
        val jsonObject: JSONObject? = JsonUtils.getJSONObject(json, "liveRoom", null)
        // Users hiding themselves only expose the seat options, except for the anchor
        if (jsonObject?.optBoolean("hideMyself", false) == true) {
            // The anchor's card is shown even when hideMyself is set.
            if (targetUserId != anchorId) {
                onShowSeatOpt(targetUserId, true)
                return
            }
        }

        currentUserCardDialog?.let {
            if (it.isShow) {
                return
            }
        }

        val cardDialog = LiveUserCardDialog(contextProvider()!!).apply {
            setToUserId(targetUserId)
            setNickName(nickName)
            setLiveId(liveId)
            setAnchorId(anchorId)
            setLantaRenEntry(true)
            setData(json)

            // If the current user is not in userMap, partyInviteEnabled keeps the dialog's own
            // default.
            val selfUserMemberInfo = lantaRenManager.userState.userMap[currentUserId]
            if (selfUserMemberInfo != null) {
                // Owners and managers may invite users who are not on a seat yet
                partyInviteEnabled =
                    (selfUserMemberInfo.role == RoomDefine.Role.ROOM_OWNER ||
                            selfUserMemberInfo.role == RoomDefine.Role.MANAGER) &&
                            !lantaRenManager.seatManager.isOnSeat(targetUserId)
            }

            setPartyEntry(true)
            // Self is decided from the logged-in UserInfo singleton, not from the currentUserId
            // parameter.
            if (targetUserId == UserInfo.getInstance().userId) {
                setSelf(true)
            }
            setOnMenuClickListener(CardMenuListener(onShowSeatOpt, targetUserId, onAiteTaClick, this@UserInteractionDelegate, onFollow, onInviteTakeSeat))
            setOnGiftClickListener { userId, name, avatarUrl ->
                handleGiftClick(onGiftClick, userId, name, avatarUrl)
            }
        }

        currentUserCardDialog = cardDialog
        // The dialog is stored before it is shown, so a quick second call already finds it. It
        // shows with a black navigation bar and is not moved up for the keyboard.
        XPopup.Builder(contextProvider())
            .navigationBarColor(Color.BLACK)
            .moveUpToKeyboard(false)
            .asCustom(cardDialog)
            .show()
    }

    private fun handleGiftClick(
        onGiftClick: (SeatUser?, String, String) -> Unit,
        userId: String,
        name: String,
        avatarUrl: String
    ) {
        // Closes the online-user list dialog first, if one with this tag is open. The cast assumes
        // that fragment is a PartyOnlineDialogFragment.
        childFragmentManagerProvider()
            .findFragmentByTag("PartyOnlineDialogFragment")
            ?.let { (it as PartyOnlineDialogFragment).dismiss() }

        // Every gift target built here gets the same last two SeatUser arguments; only id, name
        // and avatar come from the card.
        val targetUserInfo = SeatUser(userId, name, avatarUrl, -1, true)
        onGiftClick(targetUserInfo, name, avatarUrl)
    }

    /**
     * Maps the card's menu events to the host lambdas. onMoreClick ignores its arguments and opens
     * the full seat options (reportOnly false) for this card's target. onFansGroupClick does
     * nothing.
     */
    private class CardMenuListener(
        private val onShowSeatOpt: (String, Boolean) -> Unit,
        private val targetUserId: String,
        private val onAiteTaClick: (String, String) -> Unit,
        private val delegate: UserInteractionDelegate,
        private val onFollow: (Boolean) -> Unit,
        private val onInviteTakeSeat: (String) -> Unit
    ) : LiveUserCardDialog.OnMenuClickListener {
        override fun onAtClick(userId: String, name: String) {
            onAiteTaClick(userId, name)
        }

        override fun onMessageClick(userId: String, name: String) {
            // Uses the delegate's provider, so the context comes from the host at click time.
            ChatActivity.startChat(delegate.contextProvider(), 1, userId, name)
        }

        override fun onFansGroupClick(type: Int, joined: Boolean, anchorAvatar: String, anchorName: String) {
        }

        override fun onInviteEntryClick(toUserId: String, nickName: String, avatarUrl: String) {
            onInviteTakeSeat(toUserId)
        }

        override fun onFollowChanged(followed: Boolean) {
            onFollow(followed)
        }

        override fun onMoreClick(userid: String, seatIndex: Int, onSeat: Boolean, muted: Boolean, locked: Boolean) {
            onShowSeatOpt(targetUserId, false)
        }
    }

    /**
     * Used only for the anchor like. On failure the base handling runs first and then the message
     * is toasted. A successful reply still checks resultCode: 0 runs the callback and shows a
     * fixed text, and any other code shows resultInfo.
     */
    private class FollowCallback(
        lifecycleOwner: LifecycleOwner,
        private val onAnchorFollowSuccess: () -> Unit
    ) : ToastResponseCallback<Empty>(lifecycleOwner) {
        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            ToastUtil.toastShortMessage(msg)
        }

        override fun onSuccessful(response: GamResponse<Empty>) {
            if (response.resultCode == 0) {
                onAnchorFollowSuccess()
                ToastUtil.toastShortMessage("关注成功")
            } else {
                ToastUtil.toastShortMessage(response.resultInfo)
            }
        }
    }
}
