/*
 * Turns the shared talk-room live layout into a paipai room. The first summary that carries paipai
 * data runs ensureBindings, which replaces the standard seat panel with a five-seat PAIPAI-mode
 * panel and lays a PaiPaiOverlayView over stageContainer. Room data arrives through updateSummary,
 * updateInfo, onPaiPaiResult and updateWinners, which store or patch paiPaiInfo and rebind the
 * overlay, while LiveData observers on seats, audience and party value refresh it. Overlay clicks
 * open the manage and guest-list sheets, the gift panel, the end-round confirmation or a user
 * card. A successful result schedules one delayed effect, and release resets state so the next
 * summary rebuilds everything.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.PartyValueMeta
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiInfo
import com.zy.gamapp.ui.lantaren.bean.PaiPaiInviteContent
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultContent
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultWinner
import com.zy.gamapp.ui.lantaren.bean.VipSeat
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.dialog.PaiPaiInviteDialog
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment

/**
 * 拍拍房间专用逻辑代理类。
 *
 * 通过复用 fragment_room_talk_live 布局的 middleHighSeatContainer（展示座位）和
 * stageContainer（展示拍拍状态覆盖层），完整复用现有布局框架。
 */
class PaiPaiRoomDelegate(
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val fragment: BaseRoomLiveFragment,
    private val fragmentManagerProvider: () -> FragmentManager,
    private val activityProvider: () -> FragmentActivity,
    private val lantaRenManagerProvider: () -> LantaRenManager,
    private val isAnchorProvider: () -> Boolean,
    private val showGiftPanel: (toUserId: String?, toUserName: String?, toUserAvatar: String?) -> Unit,
    private val getUserCardData: (userId: String?, userName: String?) -> Unit,
    private val giftPlayViewProvider: () -> TUIPartyGiftPlayView?
) {
    companion object {
        private const val TAG = "PaiPaiRoomDelegate"
    }

    /**
     * Set by ensureBindings and cleared by release, so the layout swap happens once per bind
     * cycle.
     */
    private var bindingsEnsured = false
    private var overlayView: PaiPaiOverlayView? = null
    private var paiPaiInfo: PaiPaiInfo? = null
    /**
     * The view lifecycle owner the observers were last registered with, compared by identity so a
     * rebuild on the same fragment view registers nothing twice.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * 同步房间信息中的拍拍摘要。
     */
    fun updateSummary(lantaRenInfo: LantaRenInfo) {
        // A room info without a paipai summary returns here before any layout change, so the
        // standard layout stays in place.
        val summary = lantaRenInfo.paipaiSummaryInfo ?: return
        // Bindings come first so that overlayView exists when the summary is bound below.
        if (!bindingsEnsured) ensureBindings()
        paiPaiInfo = summary
        // The admin flag is read on every bind, so admin-only controls follow the user's current
        // role.
        overlayView?.bindPaiPaiInfo(summary, lantaRenManagerProvider().userState().isAdmin())
    }

    // ─── 内部：布局绑定 ──────────────────────────────────────────────────────

    private fun ensureBindings() {
        // The check is repeated here so that a direct call cannot rebuild the panels twice.
        if (bindingsEnsured) return
        bindingsEnsured = true
        Logger.debug(TAG, "ensureBindings")

        // 1. 移除原座位面板，隐藏 talkChatSeatPanelContainer
        val existingPanel = binding.talkChatSeatPanelContainer.findViewById<TalkChatSeatPanel>(
            R.id.talkChatSeatPanel
        )
        binding.talkChatSeatPanelContainer.removeView(existingPanel)
        // A second lookup from the root catches a panel with the same id outside
        // talkChatSeatPanelContainer and detaches it too, leaving the id free for the new panel.
        val keyPanel = findSeatPanel()
        (keyPanel?.parent as? ViewGroup)?.removeView(findSeatPanel())
        // INVISIBLE rather than GONE, so the container keeps its laid-out space.
        binding.talkChatSeatPanelContainer.visibility = View.INVISIBLE

        // 2. 显示 middleHighSeatContainer（座位区域）
        binding.middleHighSeatContainer.removeAllViews()
        binding.middleHighSeatContainer.visibility = View.VISIBLE

        // The new panel reuses R.id.talkChatSeatPanel, so findSeatPanel and other lookups by that
        // id find it.
        val seatPanel = TalkChatSeatPanel(activityProvider()).apply {
            id = R.id.talkChatSeatPanel
            setBackgroundColor(Color.TRANSPARENT)
            karaokeAttachRoom(fragment, lantaRenManagerProvider())
            seatLayoutMode = SeatLayoutMode.PAIPAI
            setMaxSeatCount(5)
        }
        binding.middleHighSeatContainer.addView(
            seatPanel,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        // 3. 隐藏 KTV 容器，显示 stageContainer（用于放置拍拍覆盖层）
        binding.karaokeJukeboxContainer.visibility = View.GONE
        binding.karaokeSingingContainer.visibility = View.GONE
        binding.stageContainer.visibility = View.VISIBLE

        // 4. 在 stageContainer 中创建 PaiPaiOverlayView（全屏覆盖层）
        val overlay = PaiPaiOverlayView(fragment.requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            bindPanels(seatPanel,lantaRenManagerProvider())
            // Each overlay callback routes to a delegate method, which keeps the dialogs and
            // requests out of the view.
            onManageClick = { showManagePanel() }
            onApplyClick = { showApplyGuestList() }
            onBidClick = { onGuestGiftClick() }
            onEndClick = { handleEnd() }
            onAvatarClick = { userId, userName ->
                getUserCardData(userId, userName)
            }
        }
        binding.stageContainer.addView(overlay)
        overlayView = overlay

        // 5. onLinePanel 锚定到 middleHighSeatContainer
        setOnLinePanelAnchor(R.id.middleHighSeatContainer)
        // Posting defers the avatar move through the overlay's message queue, so it runs after the
        // current pass, once both views are in the hierarchy.
        overlay.post {
            attachSeatAvatar(seatPanel, overlay)
        }
        val vm = lantaRenManagerProvider()
        // The early return skips only observer registration; the layout swap above has already
        // run.
        if (observedOwner === fragment.viewLifecycleOwner) return
        observedOwner = fragment.viewLifecycleOwner

        // Observers are tied to viewLifecycleOwner, so they stop with the fragment view. They are
        // not removed by release, so a rebuild for the same view adds none.
        vm.seatState().seatList.observe(fragment.viewLifecycleOwner){
            onSeatListChanged(vm,it)
        }
        vm.userState().audienceIds.observe(fragment.viewLifecycleOwner){
            onAudienceChanged(it)
        }
        vm.roomState().partyValueMeta.observe(fragment.viewLifecycleOwner){
            onPartyValueChanged(it)
        }
    }

    private fun findSeatPanel(): TalkChatSeatPanel? {
        return binding.root.findViewById<TalkChatSeatPanel>(
            R.id.talkChatSeatPanel
        )
    }

    /**
     * Takes the owner avatar out of the seat panel, switches it to simple mode and adds it to the
     * overlay. It is removed from its old parent first because a view with a parent cannot be
     * added to another one.
     */
    private fun attachSeatAvatar(seatPanel: TalkChatSeatPanel, overlay: PaiPaiOverlayView) {

        // 获取 seatPanel 内部的房主头像面板
        val avatarPanel  = seatPanel.ownerAvatarView()
        avatarPanel.setSimpleMode(true)
        // 从原父容器移除
        (avatarPanel.parent as? ViewGroup)?.removeView(avatarPanel )
        // 将头像视图添加到覆盖层
        avatarPanel.visibility = View.VISIBLE
        overlay.addOwnerView(avatarPanel)
    }

    /**
     * Does nothing if onLinePanel is not in a ConstraintLayout; reassigning layoutParams makes the
     * new constraint take effect.
     */
    private fun setOnLinePanelAnchor(anchorViewId: Int) {
        // 将 onLinePanel 的约束锚点设为指定容器
        val lp = binding.onLinePanel.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            ?: return
        lp.topToBottom = anchorViewId
        binding.onLinePanel.layoutParams = lp
    }

    /**
     * The seat with index 0 is treated as the owner. When that seat is missing or its userId is
     * blank, for example userId "", the overlay gets bindOwner("", "", false).
     */
    private fun onSeatListChanged(lantaRenManager: LantaRenManager, seatList: List<SeatState.SeatInfo>) {
        val seat = seatList.find { it.index == 0 }
        val ownerUserId = seat?.userId?.value.orEmpty()
        val ownerUserName = seat?.name?.value.orEmpty()
        if (ownerUserId.isBlank()) {
            overlayView?.bindOwner("", "", false)
        } else {
            val isFollowing = lantaRenManager.userState().isFollowing(ownerUserId)
            overlayView?.bindOwner(
                ownerUserId,
                ownerUserName,
                isFollowing
            )
        }


        // Re-applies the stored info with the current admin flag before the seat refresh, so the
        // overlay matches the new seat list.
        paiPaiInfo?.let { overlayView?.bindPaiPaiInfo(it, lantaRenManager.userState().isAdmin()) }
        overlayView?.refreshSeatState()
    }
    /**
     * The audience set itself is ignored; any change only triggers a seat-state refresh.
     */
    private fun onAudienceChanged(@Suppress("UNUSED_PARAMETER") audienceIds: HashSet<String>) {

        overlayView?.refreshSeatState()
    }
    /**
     * The meta value is ignored; a change only refreshes the seat state.
     */
    private fun onPartyValueChanged(@Suppress("UNUSED_PARAMETER") meta: PartyValueMeta?) {

        overlayView?.refreshSeatState()
    }
    private fun handleEnd() {
        val info = paiPaiInfo
        // Without stored info or a current round, the end button does nothing.
        val round = info?.currentRound ?: return
        val roundId = round.id
        showEndRoundConfirm { requestEndRound(roundId.toInt()) }
    }

    private fun showEndRoundConfirm(onConfirm: () -> Unit) {
        val activity = activityProvider()
        val popup = BaseXpopup(activity).apply {
            setTitle("温馨提示")
            setContent("确认结束本轮拍拍吗？")
            setConfirmText("结束")
            setCancelText("取消")
            setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
                override fun onConfirm() { onConfirm.invoke() }
            })
        }
        // Outside touches and the back key cannot dismiss the popup, so it closes only through its
        // buttons, and cancel sends no request.
        XPopup.Builder(activity).navigationBarColor(Color.BLACK).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(popup).show()
    }

    private fun requestEndRound(roundId: Int) {
        val activity = activityProvider()
        val roomId = lantaRenManagerProvider().roomState().roomId
        // The ViewModel is scoped to the activity, so this is the same PaiPaiViewModel instance
        // that showInviteDialog uses.
        val vm = ViewModelProvider(activity)[PaiPaiViewModel::class.java]
        vm.endRound(roomId, roundId, object : ToastResponseCallback<Empty>(activity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
            }
        })
    }

    private fun showApplyGuestList() {
        val fm = fragmentManagerProvider()
        // The tag check keeps a second guest-list sheet from stacking on an open one.
        if (fm.findFragmentByTag("PaiPaiApplyGuestList") != null) return
        PaiPaiApplyGuestListFragment.newInstance().apply {
            setLantaRenManager(lantaRenManagerProvider())
            show(fm, "PaiPaiApplyGuestList")
        }
    }

    private fun onGuestGiftClick() {
        showCurrentGuestGift()
    }

    private fun showCurrentGuestGift() {
        // With no current guest the gift panel is not opened; the numeric userId is passed on as a
        // string.
        val currentGuest = paiPaiInfo?.currentGuest ?: return
        showGiftPanel(
            currentGuest.userId.toString(),
            currentGuest.nickName,
            currentGuest.headImgUrl
        )
    }

    // ─── 管理面板 ─────────────────────────────────────────────────────────────

    private fun showManagePanel() {
        val fm = fragmentManagerProvider()
        // Same tag guard as the guest list, applied to the manage sheet.
        if (fm.findFragmentByTag("PaiPaiManage") != null) return
        PaiPaiManageFragment.newInstance().apply {
            this.lantaRenManager = lantaRenManagerProvider()
            show(fm, "PaiPaiManage")
        }
    }

    /**
     * 刷新管理面板内容。
     */
    fun refreshManage() {
        // 标记红点状态
        paiPaiInfo = paiPaiInfo?.copy(hasApplyGuestRedDot = true)
        // An open manage sheet reloads its apply list. Otherwise only an admin sees the red dot,
        // while others just get the stored flag. The copy above stays null when no info has been
        // stored yet.
        val fm = fragmentManagerProvider()
        val existing = fm.findFragmentByTag("PaiPaiManage") as? PaiPaiManageFragment
        if (existing != null) {
            // 弹窗已打开，刷新接口数据
            existing.refreshApplyList()
        } else if (lantaRenManagerProvider().userState().isAdmin()) {
            // 弹窗未打开且当前用户是管理员，显示红点
            overlayView?.setRedDot(true)
        }
    }

    // ─── 邀请弹窗 ─────────────────────────────────────────────────────────────

    fun showInviteDialog(content: PaiPaiInviteContent) {
        val activity = activityProvider()
        val roomId = lantaRenManagerProvider().roomState().roomId
        val vm = ViewModelProvider(activity)[PaiPaiViewModel::class.java]
        // The confirm and cancel wrappers share one closure holding the ViewModel, room id, invite
        // content and activity.
        val confirm = PaiPaiRoomDelegateOnPaiPaiInviteConfirmClosure(vm, roomId, content, activity)
        val popup = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(PaiPaiInviteDialog(activity).apply {
                onConfirm = PaiPaiRoomDelegateOnPaiPaiInviteClosure1x1(confirm)
                onCancel = PaiPaiRoomDelegateOnPaiPaiInviteClosure1x2(confirm)
            })
        popup.show()
    }

    // ─── 状态更新 ─────────────────────────────────────────────────────────────

    fun updateInfo(info: PaiPaiInfo) {
        // Compares the old and new guest data. No previous info with a non-null list counts as a
        // change, and so does a queue size going from 2 to 3; either refreshes an open manage
        // sheet.
        val guestListChanged = paiPaiInfo?.approvedGuests != info.approvedGuests
                || paiPaiInfo?.guestQueueSize != info.guestQueueSize
        paiPaiInfo = info
        overlayView?.bindPaiPaiInfo(info, lantaRenManagerProvider().userState().isAdmin())
        if (guestListChanged) {
            val existing = fragmentManagerProvider().findFragmentByTag("PaiPaiManage") as? PaiPaiManageFragment
            existing?.refreshGuestList()
        }
        // Status 3 is the value onPaiPaiResult also writes. Any other status resets resultShown,
        // so the next round's result can play its effect again.
        if (info.roomStatus == 3) {
            showResult(info.result)
        } else resultShown = false
    }

    fun onPaiPaiResult(content: PaiPaiResultContent) {
        Logger.debug(TAG, "onPaiPaiResult")
        // The copy only happens when info already exists; otherwise paiPaiInfo stays null.
        paiPaiInfo = paiPaiInfo?.copy(roomStatus = 3, result = content)
        overlayView?.showResult(content)
        // The overlay shows the result at once, while showResult schedules the effect at most
        // once.
        showResult(content)
    }


    fun updateWinners(seats: List<PaiPaiResultWinner>) {
        // Winners replace vipSeats in the stored info, with a null decorateResources stored as an
        // empty list.
        paiPaiInfo = paiPaiInfo?.copy(vipSeats = seats.map {
            VipSeat(
                bidValue = it.bidValue,
                decorateResources = it.decorateResources ?: emptyList(),
                headImgUrl = it.headImgUrl,
                nickName = it.nickName,
                rank = it.rank,
                userId = it.userId
            )
        } )

        overlayView?.bindWinners(seats)
    }


    private fun scheduleResultEffect(content: PaiPaiResultContent) {
        if (content.effectUrl.isBlank()) return
        // A blank effectUrl skips the effect; otherwise it plays on the main thread after 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed({ playResultEffect(content) }, 5_000)
    }

    private fun playResultEffect(content: PaiPaiResultContent) {
        // The delay can outlive the fragment, so the effect is dropped if it is detached or no
        // longer added.
        if (fragment.isDetached || !fragment.isAdded) return
        giftPlayViewProvider()?.playSeatEffect(
            content.effectUrl,
            content.effectMd5
        )
    }
    /** 多次回调结果时避免重复播放 */
    private var resultShown = false
    /**
     * A null or unsuccessful result returns before the flag is set, so a later successful one
     * still plays.
     */
    private fun showResult(content: PaiPaiResultContent?) {
        if (content == null || !content.success) return
        if (resultShown) return
        resultShown = true
        scheduleResultEffect(content)
    }

    // ─── 释放 ─────────────────────────────────────────────────────────────────

    fun release() {
        // The overlay clears its content before it is detached from stageContainer.
        overlayView?.clearAll()
        (overlayView?.parent as? ViewGroup)?.removeView(overlayView)
        overlayView = null
        paiPaiInfo = null
        // Clearing these flags lets the next updateSummary rebuild the layout and lets a new
        // result play again.
        bindingsEnsured = false
        resultShown = false
    }
}
