/*
 * Renders the auction overlay for a room: bindPaiPaiInfo picks one of four display states from the
 * room status, fills the guest card and up to three ranked VIP slots, and forwards clicks to the
 * public callback properties. The result state hides the normal areas, plays a success or failure
 * SVGA once, then hands a sequence number, this view and the result data to a closure, with
 * resultSeq and resultPlaying coordinating repeated calls. The guest's speaking wave reads room
 * and user state from the LantaRenManager passed to bindPanels, so refreshSeatState does nothing
 * before bindPanels or after clearAll. One main-thread handler carries the delayed wave hide, and
 * every reset cancels all of its pending posts.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACallback2
import com.svga.glide.SVGAImageViewDrawableTarget
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zy.gamapp.databinding.ViewPaipaiOverlayBinding
import com.zy.gamapp.ui.lantaren.bean.DecorateResource
import com.zy.gamapp.ui.lantaren.bean.PaiPaiInfo
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultContent
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultWinner
import com.zy.gamapp.ui.lantaren.bean.VipSeat
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.glide.GlideRequests
import com.zy.gamlib.base.ktx.clearImage
import com.zy.gamapp.base.gone
import com.zy.gamlib.base.ktx.loadImage
import com.zy.gamapp.base.visible

/**
 * 拍拍悬浮层 View
 * 职责：渲染布局、响应点击、对外暴露方法。
 */
class PaiPaiOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout as soon as the instance is built.
     */
    val binding = ViewPaipaiOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * URL of the guest's custom wave decoration; empty means updateWaveAnimation uses the default
     * frame animation, and an unchanged value lets updateGuestWave skip a reload.
     */
    private var guestWaveUrl: String = ""
    /**
     * True while a hide is pending, so repeated speaking updates do not stack further posts.
     */
    private var guestWaveScheduled = false
    /**
     * Resets call removeCallbacksAndMessages(null) here, which drops every pending post on this
     * handler, not only the wave hide.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 外部引用 */
    private var seatPanel: TalkChatSeatPanel? = null
    private var lantaRenManager: LantaRenManager? = null

    /**
     * Set only when roomStatus is 2; cleared by resetGuestCard and clearAll; null or blank makes
     * refreshSeatState hide the wave.
     */
    private var currentGuestId: String? = null

    /**
     * Must run before refreshSeatState can show anything; clearAll sets both references back to
     * null.
     */
    fun bindPanels(panel: TalkChatSeatPanel, lantaRenManager: LantaRenManager) {
        this.seatPanel = panel
        this.lantaRenManager = lantaRenManager
    }

    // ==================== 点击回调 ====================
    var onManageClick: (() -> Unit)? = null
    var onApplyClick: (() -> Unit)? = null
    var onBidClick: (() -> Unit)? = null
    var onEndClick: (() -> Unit)? = null

    init {
        binding.vipManageBtn.setOnClickListener {
            // Hides the dot only locally; the next bindPaiPaiInfo sets it again from
            // hasPendingApply.
            binding.vRedDot.visibility = View.GONE
            onManageClick?.invoke()
        }
        binding.applyPaiPaiBtn.setOnClickListener {
            onApplyClick?.invoke()
        }
        binding.btnBidPaipai.setOnClickListener {
            onBidClick?.invoke()
        }
        binding.btnEndPaipai.setOnClickListener {
            onEndClick?.invoke()
        }
        // Avatar clicks go through each view's tag; the VIP slot listeners read the tag of the
        // inner avatar view, not of the slot.
        binding.guestAvatar.setOnClickListener { invokeAvatarClick(it) }
        binding.vipSlot1.setOnClickListener { invokeAvatarClick(binding.vipAvatar1) }
        binding.vipSlot2.setOnClickListener { invokeAvatarClick(binding.vipAvatar2) }
        binding.vipSlot3.setOnClickListener { invokeAvatarClick(binding.vipAvatar3) }
        binding.ownerName.setOnClickListener { invokeAvatarClick(it) }
        binding.ownerTag.setOnClickListener { invokeAvatarClick(it) }
    }

    fun addOwnerView(ownerView: View) {
        // Added to fill the frame; views added by earlier calls are not removed.
        binding.ownerFramePanel.addView(ownerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun setRedDot(visible: Boolean) {
        binding.vRedDot.isVisible = visible
    }

    var onAvatarClick: ((userId: String, name: String) -> Unit)? = null

    /**
     * The tag must be a Pair of two Strings, as set by bindVipSeat, bindVipWinner,
     * showBiddingState and bindOwner; a null tag, other types or a blank user id make the click do
     * nothing.
     */
    private fun invokeAvatarClick(v: View) {
        val tag = v.tag as? Pair<*, *> ?: return
        val uid = tag.first as? String ?: return
        val name = tag.second as? String ?: return
        if (uid.isBlank()) return
        onAvatarClick?.invoke(uid, name)
    }

    // ==================== 竞拍信息渲染 ====================

    private fun bindVipSeats(seats: List<VipSeat>) {
        LogUtils.e("updateVipSeats", RuntimeException("test"))
        // Only the first three sorted entries are shown; getOrNull returns null for missing
        // positions, so a list of one fills slot 1 and empties slots 2 and 3, and entries past the
        // third are ignored.
        val sorted = seats.sortedWith(VipSeatComparator())
        bindVipSeat(sorted.getOrNull(0), binding.vipAvatar1, binding.tvVipName1, binding.tvVipBidValue1)
        bindVipSeat(sorted.getOrNull(1), binding.vipAvatar2, binding.tvVipName2, binding.tvVipBidValue2)
        bindVipSeat(sorted.getOrNull(2), binding.vipAvatar3, binding.tvVipName3, binding.tvVipBidValue3)
    }

    fun bindWinners(seats: List<PaiPaiResultWinner>) {
        // Writes the same three slots as bindVipSeats, so whichever runs last decides the display;
        // empty slots get a blank name instead of placeholder text.
        val sorted = seats.sortedWith(PaiPaiResultWinnerComparator())
        bindVipWinner(sorted.getOrNull(0), binding.vipAvatar1, binding.tvVipName1, binding.tvVipBidValue1)
        bindVipWinner(sorted.getOrNull(1), binding.vipAvatar2, binding.tvVipName2, binding.tvVipBidValue2)
        bindVipWinner(sorted.getOrNull(2), binding.vipAvatar3, binding.tvVipName3, binding.tvVipBidValue3)
    }

    /** 展示竞拍结果内容，播放结果动画（重复调用由 playResultAnimation 去重） */
    fun showResult(content: PaiPaiResultContent) {
        // toResultData leaves thresholdMsg null, so this path never shows the threshold text.
        playResultAnimation(content.toResultData())
    }

    /** 展示竞拍结果状态 */
    private fun showResultState(info: PaiPaiInfo) {
        // Unlike showResult, the threshold message here comes from info rather than from the
        // result content.
        playResultAnimation(buildResultData(info))
    }

    /**
     * Flat data for the result card; the defaults mean success false and zero prices, so an absent
     * result renders the failure layout.
     */
    data class ResultViewData(
        val success: Boolean = false,
        val winnerHeadImg: String = "",
        val winnerName: String = "",
        val finalPrice: Int = 0,
        val guestHeadImg: String = "",
        val guestName: String = "",
        val relationName: String = "",
        val relationDurationSeconds: Int = 0,
        val basePrice: Int = 0,
        val thresholdMsg: String? = null,
        val effectTips: String = "",
    )

    fun clearAll() {
        resetResultState()
        clearImage(binding.svgaAnimView)
        binding.svgaAnimView.visibility = View.GONE
        currentGuestId = null
        resetGuestWave()
        /**
         * The seat panel's avatars are removed before the reference is dropped, since they cannot
         * be reached after it is nulled.
         */
        seatPanel?.removeSeatAvatar(0)
        seatPanel?.removeSeatAvatar(6)
        seatPanel = null
        lantaRenManager = null
    }

    fun resetGuestWave() {
        // Clearing the URL makes the next updateGuestWave reload even when it receives the same
        // URL again.
        guestWaveUrl = ""
        mainHandler.removeCallbacksAndMessages(null)
        guestWaveScheduled = false
        binding.guestSvgaFrame.visibility = View.GONE
        binding.guestSvgaFrame.setWaveStart(false)
        clearImage(binding.guestSvgaWave)
        binding.guestSvgaWave.visibility = View.GONE
    }

    // ==================== 结果展示 ====================
    internal var resultSeq = 0
    private var resultPlaying = false
    private fun resetResultState() {
        // Any sequence number captured by an earlier playResultAnimation no longer equals
        // resultSeq after this; clearing resultPlaying lets the next result animation start.
        resultSeq++
        resultPlaying = false
        binding.resultCard.visibility = View.GONE
        clearImage(binding.svgaAnimView)
        binding.svgaAnimView.visibility = View.GONE
        binding.paipaiAreaContainer.visible()
    }

    // ==================== 私有渲染方法 ====================

    fun bindPaiPaiInfo(
        info: PaiPaiInfo,
        isRoomOwner: Boolean,
    ) {
        // Set before refreshSeatState so the wave reflects this guest; the state branch below may
        // clear it again through resetGuestCard.
        currentGuestId = if (info.roomStatus == 2) info.currentGuest?.userId?.toString() else null
        refreshSeatState()
        val isGuest = isCurrentUserGuest(info)
        binding.vipManageBtn.isVisible = isRoomOwner
        // The apply button is hidden for the owner and for the user who is the current guest.
        binding.applyPaiPaiBtn.isVisible = !isRoomOwner && !isGuest
        binding.vRedDot.isVisible = info.hasPendingApply && isRoomOwner
        // Status 2 shows bidding, 3 the result, 4 the ended state, and any other value the waiting
        // state; 3, 4 and the default all reach resetGuestCard, which clears currentGuestId.
        when (info.roomStatus) {
            2 -> showBiddingState(info, isRoomOwner)
            3 -> showResultState(info)
            4 -> showEndedState()
            else -> showWaitingState(info)
        }
        // VIP seats are rebound on every call after the state is applied, including the result
        // state.
        bindVipSeats(info.vipSeats)
    }

    fun refreshSeatState() {
        val mgr = lantaRenManager ?: return
        val guestId = currentGuestId
        if (guestId.isNullOrBlank()) {
            resetGuestWave()
            return
        }
        val meta = mgr.roomState().partyValueMeta.value
        // Takes the first on-mic score entry with the guest's id; a missing meta, entry or
        // decoration gives null, which becomes empty and selects the default frame.
        val waveUrl = meta?.onMicScoreMap?.find { it.userId == guestId }?.getWaveDecorate()?.url
        updateGuestWave(waveUrl.orEmpty())
        // A null speaking set counts as not speaking.
        val isSpeaking = mgr.userState().speakingUsers.value?.contains(guestId) == true
        updateWaveAnimation(isSpeaking)
    }

    private fun updateGuestWave(url: String) {
        // Returning early keeps an already loaded wave image instead of clearing and reloading it.
        if (guestWaveUrl == url) return
        guestWaveUrl = url
        mainHandler.removeCallbacksAndMessages(null)
        guestWaveScheduled = false
        clearImage(binding.guestSvgaWave)
        binding.guestSvgaWave.visibility = View.GONE
        // A blank URL leaves the image cleared and hidden, and updateWaveAnimation then falls back
        // to the default frame.
        if (!url.isBlank()) {
            loadSvgaOrImage(url, binding.guestSvgaWave)
        }
    }

    private fun updateWaveAnimation(start: Boolean) {
        // Without a custom URL, the default frame stays visible and its animation follows the
        // speaking flag; with one, the frame is hidden and the custom image is flashed.
        if (guestWaveUrl.isBlank()) {
            binding.guestSvgaFrame.visibility = View.VISIBLE
            binding.guestSvgaFrame.setWaveStart(start)
        } else {
            binding.guestSvgaFrame.visibility = View.GONE
            binding.guestSvgaFrame.setWaveStart(false)
            // Example: speaking reported at 0 ms and again at 800 ms; the first call shows the
            // image and posts a hide for 1500 ms, the second sees the flag set and does nothing,
            // so the image disappears at 1500 ms until a later update.
            if (start && !guestWaveScheduled) {
                val imageView = binding.guestSvgaWave
                imageView.visibility = View.VISIBLE
                guestWaveScheduled = true
                mainHandler.postDelayed({
                    guestWaveScheduled = false
                    imageView.visibility = View.GONE
                }, 1_500)
            }
        }
    }

    /** 直接渲染结果数据到 View（不播放 SVGA） */
    internal fun renderResult(d: ResultViewData) {
        // Fills the result card's views but does not make resultCard visible itself; it also hides
        // the guest card.
        val isSuccess = d.success
        if (isSuccess) {
            binding.tvResultTitle.visibility = View.VISIBLE
            binding.tvResultTitle.text = "竞拍成功"
            binding.resultSuccessLayout.visibility = View.VISIBLE
            binding.resultFailedLayout.visibility = View.GONE

            GlideKtxUtils.loadCircleUrlIfAttached(d.winnerHeadImg, binding.ivBidderAvatar)
            binding.tvBidderName.text = d.winnerName
            binding.tvFinalPrice.text = d.finalPrice.toString()

            GlideKtxUtils.loadCircleUrlIfAttached(d.guestHeadImg, binding.ivResultGuestAvatar)
            binding.tvResultGuestName.text = d.guestName
            binding.tvRelationName.isVisible = d.relationName.isNotBlank()
            binding.tvRelationName.text = d.relationName
            if (d.relationDurationSeconds > 0) {
                // Integer division: 90000 seconds gives 1 day, and any positive value under 86400
                // gives 0 days.
                val days = d.relationDurationSeconds / 86400
                binding.tvRelationDuration.text = "${days}天"
                binding.tvRelationDuration.visibility = View.VISIBLE
            } else {
                binding.tvRelationDuration.visibility = View.GONE
            }

            val threshold = d.thresholdMsg
            // The threshold line is shown only for a non-blank message.
            binding.tvThresholdMsg.isVisible = !threshold.isNullOrBlank()
            binding.tvThresholdMsg.text = threshold.orEmpty()
            binding.tvEffectTips.isVisible = d.effectTips.isNotBlank()
            binding.tvEffectTips.text = d.effectTips
        } else {
            binding.tvResultTitle.visibility = View.GONE
            binding.resultSuccessLayout.visibility = View.GONE
            binding.resultFailedLayout.visibility = View.VISIBLE
            // The failure layout always hides the threshold message.
            binding.tvThresholdMsg.visibility = View.GONE

            GlideKtxUtils.loadCircleUrlIfAttached(d.guestHeadImg, binding.ivFailGuestAvatar)
            binding.tvFailGuestName.text = d.guestName
            binding.tvFailRelation.text = d.relationName
            if (d.relationDurationSeconds > 0) {
                val days = d.relationDurationSeconds / 86400
                binding.tvFailDuration.text = "${days}天"
                binding.tvFailDuration.visibility = View.VISIBLE
            } else {
                binding.tvFailDuration.visibility = View.GONE
            }
            binding.tvFailBasePrice.text = d.basePrice.toString()
        }
        binding.guestCard.gone()
    }

    /** 构建 ResultViewData */
    private fun buildResultData(info: PaiPaiInfo): ResultViewData {
        val result = info.result
        // A null result yields the defaults, so the failure layout is shown with empty names and
        // zero prices.
        val base =
            if (result == null) ResultViewData()
            else result.toResultData()
        // 门槛消息使用主接口返回的值
        return base.copy(thresholdMsg = info.thresholdMsg)
    }

    /** 播放结果动画 */
    private fun playResultAnimation(d: ResultViewData) {
        // resultPlaying is cleared only by resetResultState, so further calls are ignored until a
        // bidding, waiting or ended state or clearAll runs.
        if (resultPlaying) return
        resultPlaying = true
        // The incremented value is captured for the completion closure.
        val seq = ++resultSeq
        //竞拍卡片隐藏
        binding.guestCard.visibility = View.GONE
        // resetGuestCard also clears currentGuestId, so the guest wave is reset during the result.
        resetGuestCard()
        //竞拍结果页面隐藏
        binding.resultCard.visibility = View.GONE
        //vip和mic区域隐藏
        binding.paipaiAreaContainer.gone()
        //底部按钮隐藏
        binding.bottomButtons.visibility = View.GONE
        //vip区域隐藏
        binding.vipSection.visibility = View.GONE

        // The success flag alone chooses which animation asset is played.
        val url =
            if (d.success) "https://cdn.example/resource/asset/paipai-successful.svga"
        else "https://cdn.example/resource/asset/paipai-fail.svga"
        LogUtils.d("playResult success=${d.success} url=$url")

        // The closure receives the captured sequence number, this view and the result data, and
        // runs once the animation finishes or fails.
        playSvga(url, PaiPaiOverlayViewPlayResultClosure(seq, this, d))
    }

    /** 播放 SVGA 动画，完成后回调 */
    private fun playSvga(url: String, onDone: () -> Unit) {
        // Shown before loading; both callbacks hide it again.
        binding.svgaAnimView.visibility = View.VISIBLE
        //直接从glide加载为drawable播放
        (Glide.with(context) as GlideRequests).asSvga()
            .load(url)
            .cacheKey(url)
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    binding.svgaAnimView,
                    2,
                    callback = object : SVGACallback2 {
                        // A failed load still reaches onDone, so the result flow does not stop at
                        // a missing animation.
                        override fun onFailure() {
                            binding.svgaAnimView.visibility = View.GONE
                            onDone()
                        }

                        override fun onFinished() {
                            binding.svgaAnimView.visibility = View.GONE
                            onDone()
                        }
                    },
                )
            )
    }

    /**
     * The ended state shows the empty guest card and VIP section without bottom buttons;
     * resetResultState restores the area container and hides the result card.
     */
    private fun showEndedState() {
        binding.guestCard.visibility = View.VISIBLE
        resetResultState()
        binding.bottomButtons.visibility = View.GONE
        binding.vipSection.visibility = View.VISIBLE
        binding.resultFailedLayout.gone()
        resetGuestCard()
        binding.guestAvatar.tag = null
    }

    private fun showBiddingState(info: PaiPaiInfo, isRoomOwner: Boolean) {
        binding.guestCard.visibility = View.VISIBLE
        resetResultState()
        binding.vipSection.visibility = View.VISIBLE
        val round = info.currentRound
        if (round != null) {
            // Without a round the base price keeps whatever text it had before.
            binding.tvBasePrice.text = round.basePrice.toString()
        }
        val guest = info.currentGuest
        binding.tvPaiPaiContent.text = guest?.relationName ?: ""
        if (guest != null && guest.relationDurationSeconds > 0) {
            val days = guest.relationDurationSeconds / 86400
            binding.tvPaiPaiTime.text = "${days}天"
            binding.tvPaiPaiTime.visibility = View.VISIBLE
        } else {
            binding.tvPaiPaiTime.visibility = View.GONE
        }
        binding.tvGuestName.text = guest?.nickName ?: ""
        bindAvatar(
            binding.guestAvatar,
            guest?.headImgUrl,
            guest?.decorateResources,
            R.mipmap.xun_ic_seat_vip,
        )
        // Stores the id and name pair read by invokeAvatarClick; no guest clears it so clicks do
        // nothing.
        binding.guestAvatar.tag = if (guest != null) guest.userId.toString() to guest.nickName else null

        // Bidding buttons appear only when a round exists and its status is 2.
        val canBid = round != null && round.status == 2
        val isGuest = isCurrentUserGuest(info)
        val canApply = !isRoomOwner && !isGuest
        // Example, with round status 2: the owner sees the bar with only the end button; another
        // viewer sees only the bid button; the current guest is neither owner nor able to apply,
        // so the bar is hidden.
        binding.bottomButtons.isVisible = canBid && (isRoomOwner || canApply)
        binding.btnEndPaipai.isVisible = isRoomOwner
        binding.btnBidPaipai.isVisible = canApply
    }

    private fun isCurrentUserGuest(info: PaiPaiInfo): Boolean {
        // Compares the guest id as a string with the logged-in user's id from UserInfo.
        return info.currentGuest?.userId?.toString() == UserInfo.getInstance().userId
    }

    private fun showWaitingState(info: PaiPaiInfo) {
        binding.guestCard.visibility = View.VISIBLE
        resetResultState()
        binding.bottomButtons.visibility = View.GONE
        binding.vipSection.visibility = View.VISIBLE
        resetGuestCard()
        // Clears the tag again after resetGuestCard, which already set it to null.
        binding.guestAvatar.tag = null
    }

    private fun resetGuestCard() {
        // Clearing the id before refreshSeatState makes it reset the wave when a manager is bound.
        currentGuestId = null
        refreshSeatState()
        binding.tvPaiPaiContent.text = "暂无"
        binding.tvPaiPaiTime.visibility = View.GONE
        binding.tvGuestName.text = "暂无嘉宾"
        binding.tvBasePrice.text = "暂无"
        bindAvatar(
            binding.guestAvatar,
            null,
            null,
            R.mipmap.xun_ic_seat_vip,
        )
        binding.guestAvatar.tag = null
    }

    /**
     * A null seat shows the placeholder avatar and text, hides the bid value and clears the tag so
     * clicks do nothing.
     */
    private fun bindVipSeat(seat: VipSeat?, avatarView: AvatarPanel, nameView: TextView, valueView: TextView) {
        if (seat != null) {
            bindAvatar(avatarView, seat.headImgUrl, seat.decorateResources, R.mipmap.xun_ic_vurtal_seat)
            nameView.text = seat.nickName
            valueView.text = seat.bidValue.toString()
            valueView.visible()
            avatarView.tag = seat.userId.toString() to seat.nickName
        } else {
            bindAvatar(avatarView, null, null, R.mipmap.xun_ic_vurtal_seat)
            nameView.text = "虚位以待"
            valueView.gone()
            avatarView.tag = null
        }
    }

    /**
     * Same as bindVipSeat but for result winners, with an empty name for missing positions.
     */
    private fun bindVipWinner(seat: PaiPaiResultWinner?, avatarView: AvatarPanel, nameView: TextView, valueView: TextView) {
        if (seat != null) {
            bindAvatar(avatarView, seat.headImgUrl, seat.decorateResources, R.mipmap.xun_ic_vurtal_seat)
            nameView.text = seat.nickName
            valueView.text = seat.bidValue.toString()
            valueView.visible()
            avatarView.tag = seat.userId.toString() to seat.nickName
        } else {
            bindAvatar(avatarView, null, null, R.mipmap.xun_ic_vurtal_seat)
            nameView.text = ""
            valueView.gone()
            avatarView.tag = null
        }
    }

    fun bindOwner(userId: String, name: String, isRoomOwner: Boolean) {
        // A blank name clears both tags, so owner clicks do nothing.
        if (name.isBlank()) {
            binding.ownerName.text = ""
            binding.ownerTag.visibility = View.GONE
            binding.ownerName.tag = null
            binding.ownerTag.tag = null
            return
        }
        // Names longer than four characters are cut, e.g. "abcdef" becomes "abcd…".
        binding.ownerName.text = if (name.length > 4) name.take(4) + "…" else name
        binding.ownerTag.visibility = View.VISIBLE
        binding.ownerTag.text = if (isRoomOwner) "房主" else "主持"
        // The tag's text and background colour both follow the isRoomOwner flag.
        binding.ownerTag.setBackgroundColor(Color.parseColor(if (isRoomOwner) "#FB517A" else "#EF5CFF"))
        binding.ownerName.tag = userId to name
        binding.ownerTag.tag = userId to name
    }

    private fun bindAvatar(view: AvatarPanel, url: String?, decorateResources: List<DecorateResource>?, placeholderRes: Int) {
        // A null or blank URL falls back to the given placeholder resource.
        val avatarModel = if (url.isNullOrBlank()) placeholderRes else url
        view.loadAvatar(avatarModel)

        // Only the first decoration whose type is 2 is played; with none, stop() is called so a
        // reused slot does not keep the previous frame.
        val avatarFrameDecorate = decorateResources?.find { it.type == 2 }

        val targetSvgaUrl = avatarFrameDecorate?.url.orEmpty()
        if (targetSvgaUrl.isNotBlank()) {
            view.play(targetSvgaUrl)
        } else {
            view.stop()
        }
    }

    /**
     * basePrice comes from the guest and is 0 when there is no guest; thresholdMsg is always null
     * here.
     */
    private fun PaiPaiResultContent.toResultData() = ResultViewData(
        success = success,
        winnerHeadImg = winner?.headImgUrl.orEmpty(),
        winnerName = winner?.nickName.orEmpty(),
        finalPrice = finalPrice,
        guestHeadImg = guest?.headImgUrl.orEmpty(),
        guestName = guest?.nickName.orEmpty(),
        relationName = relationName,
        relationDurationSeconds = relationDurationSeconds,
        basePrice = guest?.basePrice ?: 0,
        thresholdMsg = null,
        effectTips = effectTips,
    )

    // ==================== Glide SVGA/Image 加载 ====================

    private fun loadSvgaOrImage(url: String, imageView: ImageView) {
        clearImage(imageView)
        // Any URL containing "svga" takes the SVGA path at original size with memory caching
        // allowed; other URLs load as a plain image.
        if (url.contains("svga")) {
            (Glide.with(this) as GlideRequests).asSvga()
                .load(url).cacheKey(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(false)
                .into(SVGAImageViewDrawableTarget(imageView, null, true))
        } else {
            imageView.loadImage(url)
        }
    }
}
