/*
 * Drives the mythical-monster mode of a live talk room, switching the screen between a plain party
 * room and a monster panel with hit points, a grayscale cooldown image and a countdown. Callers
 * pass a RoomUiState to applyUiState, which picks one mode, and later send round updates through
 * mergeRoundInfo and applyRoundInfo. lastStatus, cooldownEndTime and lastStage2 remember the
 * previous update, so animations and image loads run only on changes. The cooldown countdown is a
 * Runnable that re-posts itself on the shared handler until stopCooldown or release removes it.
 * The remaining methods open rank and record sheets, confirmation popups, web pages and the more
 * menu.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.hide
import com.zentetec.trtc.talk.room.ktx.show
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.bean.XianShouRoundInfo
import com.zy.gamapp.ui.lantaren.dialog.MoreMenuDialog
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankBottomSheetDialogFragment
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankTab
import com.zy.gamapp.ui.lantaren.mythical.MythicalRecordBottomSheetDialogFragment
import com.zy.gamlib.base.BaseApplication
import com.zy.gamapp.base.gone
import com.zy.gamlib.base.utils.WebUrls
import anim.AnimPlayerManager
import java.util.HashMap
import java.util.Locale
import com.zy.gamlib.base.glide.GlideApp
import androidx.core.content.ContextCompat

/**
 * The providers are invoked at each use rather than captured once, so every dialog and sheet gets
 * the fragment manager, activity or context that is current when it is shown.
 */
class MythicalRoomDelegate(
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val handler: Handler,
    private val fragmentManagerProvider: () -> FragmentManager,
    private val activityProvider: () -> FragmentActivity,
    private val contextProvider: () -> Context,
    private val lantaRenManagerProvider: () -> LantaRenManager
) {

    /**
     * The mythical panel is chosen only when partyPlayType equals mythicalRoomType and roundInfo
     * is present with on set; anything else falls back to the party room.
     */
    data class RoomUiState(
        val lantaRenInfo: LantaRenInfo,
        val partyPlayType: Int,
        val roundInfo: XianShouRoundInfo?,
        val mythicalRoomType: Int
    )

    /**
     * Lowercased status from the last applied round, or null after showPartyRoom, which forces the
     * next round to restart the animation and reload the gray image.
     */
    private var lastStatus: String? = null
    /**
     * Epoch millis when the cooldown ends; 0 means no countdown is running.
     */
    private var cooldownEndTime: Long = 0L
    /**
     * Null until the first hit-point update, so the first update always animates.
     */
    private var lastStage2: Boolean? = null
    private var moreMenuDialog: MoreMenuDialog? = null

    /**
     * Saturation 0 turns the monster image grayscale; the filter is built once and reused on every
     * cooldown entry.
     */
    private val monsterGrayFilter by lazy {
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        ColorMatrixColorFilter(matrix)
    }

    /**
     * Refreshes the text and re-posts itself every second; only startCooldown and stopCooldown add
     * or remove it from the handler.
     */
    private val cooldownTicker = object : Runnable {
        override fun run() {
            refreshCooldownText()
            handler.postDelayed(this, 1000L)
        }
    }

    fun applyUiState(state: RoomUiState) {
        val roundInfo = state.roundInfo
        if (state.partyPlayType == state.mythicalRoomType && roundInfo != null && roundInfo.on) {
            showMythicalPanel(state.lantaRenInfo, roundInfo)
        } else {
            showPartyRoom(state.lantaRenInfo)
        }
    }

    fun applyRoundInfo(roundInfo: XianShouRoundInfo) {
        // Lowercasing lets "Cooldown" and "cooldown" match; every other status, including unknown
        // ones, is handled as active.
        val status = roundInfo.status.lowercase(Locale.ROOT)
        if (status == "cooldown") {
            val enteringCooldown = lastStatus != "cooldown"
            binding.monsterView.stopPlay()
            binding.monsterGrayView.show()
            binding.tvMonsterCooldown.show()
            // The gray image is loaded only on the transition into cooldown, so repeated cooldown
            // updates do not reload it.
            if (enteringCooldown) {
                binding.monsterGrayView.colorFilter = monsterGrayFilter
                GlideApp.with(binding.root)
                    .load(roundInfo.grayMasterUrl)
                    .into(binding.monsterGrayView)
            }
            // Restarting on a changed end time lets the server extend or shorten a running
            // cooldown.
            if (cooldownEndTime != roundInfo.cooldownEndTime || enteringCooldown) {
                startCooldown(roundInfo.cooldownEndTime)
            }
        } else {
            // Leaving cooldown clears the gray image and its filter so the next cooldown starts
            // from a blank view.
            stopCooldown()
            binding.monsterGrayView.gone()
            binding.tvMonsterCooldown.gone()
            binding.monsterGrayView.setImageDrawable(null)
            binding.monsterGrayView.colorFilter = null
            // The animation is only restarted when the monster was not already active.
            if (lastStatus != "active") {
                // Integer.MAX_VALUE loops makes the monster animation repeat for as long as it
                // stays active.
                binding.monsterView.loop = Integer.MAX_VALUE
                AnimPlayerManager.getInstance()
                    .play(binding.monsterView, roundInfo.md5, roundInfo.masterUrl)
            }
        }
        lastStatus = status
    }

    fun updateMonsterHitPoints(total: Int, remain: Int) {
        // A total of zero or less leaves the bar unchanged.
        if (total <= 0) return

        // Each half of the total HP is shown as its own 0..100 stage of the bar.
        val safeRemain = remain.coerceIn(0, total)
        val stage1Max = kotlin.math.ceil(total / 2f).toInt().coerceAtLeast(1)
        // The second stage covers the lower half, including exactly stage1Max. For total 7 and
        // remain 6 this is stage one with 2 of 3 left (66). For remain 3 it is stage two with 3 of
        // 4 left (75).
        val isPhaseTwo = safeRemain <= stage1Max
        val stageValue = if (isPhaseTwo) safeRemain else (safeRemain - stage1Max)
        val value = (((stageValue.toFloat() / (if (isPhaseTwo) stage1Max else total - stage1Max)) * 100).toInt()).coerceIn(0, 100)
        val progressDrawable = if (isPhaseTwo) {
            R.drawable.shape_monster_progress_stage2
        } else {
            R.drawable.shape_monster_progress_stage1
        }

        binding.monsterHitPoints.progressDrawable =
            ContextCompat.getDrawable(binding.root.context, progressDrawable)
        // Any remaining HP shows at least 1, so the bar never looks empty while the monster lives;
        // for total 1000 and remain 1 the value is 0 but the target becomes 1.
        val target = if (safeRemain > 0) value.coerceAtLeast(1) else 0
        binding.monsterHitPoints.max = 100
        // Going back from stage two to stage one jumps to the value without animating.
        val shouldSnap = lastStage2 == true && !isPhaseTwo
        lastStage2 = isPhaseTwo
        if (shouldSnap) {
            binding.monsterHitPoints.progress = target
            return
        }
        // setAutoCancel(true) cancels an earlier animator on the same property, so quick updates
        // do not fight over the bar.
        val animator =
            ObjectAnimator.ofInt(binding.monsterHitPoints, "progress", binding.monsterHitPoints.progress, target)
        animator.duration = 400L
        animator.interpolator = DecelerateInterpolator()
        animator.setAutoCancel(true)
        animator.start()
    }

    fun showPartyRoom(roomInfo: LantaRenInfo) {
        // Grid seats for the plain room, circular seats for the monster panel.
        binding.findTalkChatSeatPanel().seatLayoutMode = SeatLayoutMode.GRID
        binding.monsterPanel.gone()
        binding.tvCloseMonster.hide()
        binding.monsterView.stopPlay()
        GlideApp.with(binding.root)
            .load(roomInfo.partyBg)
            .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
            .error(R.mipmap.zentetec_view_bg_talk_live_room)
            .into(binding.ivPartyBg)
        binding.monsterGrayView.gone()
        binding.tvMonsterCooldown.gone()
        binding.monsterGrayView.setImageDrawable(null)
        binding.monsterGrayView.colorFilter = null
        // Clearing lastStatus makes the next showMythicalPanel treat the round as new.
        lastStatus = null
        stopCooldown()
    }

    fun showMythicalPanel(roomInfo: LantaRenInfo, roundInfo: XianShouRoundInfo) {
        binding.findTalkChatSeatPanel().seatLayoutMode = SeatLayoutMode.CIRCULAR
        binding.monsterPanel.show()
        // Ownership is checked by comparing the owner id as text with the current user id; owners
        // and admins alike see the close button.
        val isOwner = roomInfo.partyOwner.toString() == BaseApplication.instance.getUid()
        val isAdmin = lantaRenManagerProvider().userState().isAdmin()
        if (isOwner || isAdmin) binding.tvCloseMonster.show() else binding.tvCloseMonster.hide()
        GlideApp.with(binding.root)
            .load(roundInfo.bg)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivPartyBg)
        // Hit points are drawn before the round status is applied.
        updateMonsterHitPoints(roundInfo.totalHp, roundInfo.remainHp)
        applyRoundInfo(roundInfo)
    }

    fun showMoreMenu(
        dressUpUrl: String,
        lantaRenManager: LantaRenManager,
        isMythicalRoom: Boolean,
        isKaraokeRoom: Boolean,
        isOriginalRoom: Boolean,
        audienceSongSwitch: Boolean,
        onProbabilityRoomClick: () -> Unit,
        onAudienceSongSwitchToggle: (Boolean) -> Unit
    ) {
        // A menu already on screen is left as is; otherwise a fresh dialog is built with the
        // current flags, so flags from an older menu are not reused.
        if (moreMenuDialog?.isShow() == true) return
        moreMenuDialog = MoreMenuDialog(activityProvider()).also {
            it.lantaRenManager = lantaRenManager
            it.mythicalRoom = isMythicalRoom
            it.karaokeRoom = isKaraokeRoom
            it.orinalRoom = isOriginalRoom
            it.audienceSongSwitch = audienceSongSwitch
            it.setCallBack(object : MoreMenuDialog.Callback {
                override fun onSongSwitchChanged(open: Boolean) {
                    onAudienceSongSwitchToggle(open)
                }

                override fun onProbabilityClicked() {
                    onProbabilityRoomClick()
                }
            })
        }
        // dressUpUrl is set on every call, after the dialog is built.
        moreMenuDialog?.dressUpUrl = dressUpUrl
        XPopup.Builder(contextProvider()).navigationBarColor(Color.BLACK).asCustom(moreMenuDialog).show()
    }

    fun showRankSheet(partyId: Long, roomId: String, initialTab: MythicalRankTab) {
        val fragmentManager = fragmentManagerProvider()
        val tag = "MythicalRankBottomSheetDialogFragment"
        // An existing sheet with the same tag is removed and the removal executed at once, so the
        // new sheet is the only one holding that tag.
        val existing = fragmentManager.findFragmentByTag(tag) as? MythicalRankBottomSheetDialogFragment
        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        MythicalRankBottomSheetDialogFragment.newInstance(
            partyId,
            roomId,
            initialTab,
            false
        ).show(fragmentManager, tag)
    }

    fun showRecordSheet(partyId: Long, roomId: String) {
        val fragmentManager = fragmentManagerProvider()
        val tag = "MythicalRecordBottomSheetDialogFragment"
        val existing =
            fragmentManager.findFragmentByTag(tag) as? MythicalRecordBottomSheetDialogFragment
        if (existing != null) {
            // Same replace-then-show step as the rank sheet, keyed by the record sheet's tag.
            fragmentManager.beginTransaction().remove(existing).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        MythicalRecordBottomSheetDialogFragment.newInstance(
            partyId,
            roomId,
            false
        ).show(fragmentManager, tag)
    }

    fun resolveRoomType(
        message: JsonObject,
        roundInfo: XianShouRoundInfo?,
        mythicalRoomType: Int,
        normalRoomType: Int
    ): Int {
        // A non-null partyPlayType in the message wins; without it the room counts as mythical
        // only when roundInfo is present and on.
        if (message.has("partyPlayType") && !message.get("partyPlayType").isJsonNull) {
            return message.get("partyPlayType").asInt
        }
        return if (roundInfo?.on == true) mythicalRoomType else normalRoomType
    }

    fun confirmOpenMythicalRoom(isMythicalSelected: Boolean, onConfirm: () -> Unit) {
        // When the mythical room is already selected, a toast is shown and onConfirm never runs.
        if (isMythicalSelected) {
            ToastUtil.toastShortMessage("当前已开启仙兽房间")
            return
        }
        showConfirmDialog(
            "开启仙兽房间，将关闭当前房间类型，是否继续",
            "继续",
            onConfirm
        )
    }

    fun confirmCloseMythicalRoom(onConfirm: () -> Unit) {
        showConfirmDialog(
            "关闭仙兽房间，将关闭当前房间类型，是否继续",
            "确认",
            onConfirm
        )
    }

    /**
     * Back press and outside taps are disabled, so the popup closes only through its buttons, and
     * onConfirm runs only from the confirm button.
     */
    private fun showConfirmDialog(message: String, confirmText: String, onConfirm: () -> Unit) {
        val dialog = BaseXpopup(activityProvider())
        dialog.setTitle("温馨提示")
        dialog.setContent(message)
        dialog.setConfirmText(confirmText)
        dialog.setCancelText("取消")
        dialog.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                onConfirm.invoke()
            }
        })
        XPopup.Builder(activityProvider())
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    fun openMonsterStrategy() {
        // The relative path is passed through appendCommonParams before the page opens; the empty
        // map carries no extra arguments.
        WebUrls.openWebPage(
            contextProvider(),
            WebUrls.appendCommonParams("/social-front/index.html#/voice/fightMonster/rules?h=0.7"),
            "仙兽攻略",
            "mythical_strategy",
            HashMap()
        )
    }

    fun openSpiritPavilion() {
        WebUrls.openWebPage(
            contextProvider(),
            WebUrls.appendCommonParams("/social-front/index.html#/voice/fightMonster/dragonEgg?h=0.7"),
            "仙灵阁",
            "mythical_hall",
            HashMap()
        )
    }

    /**
     * Removing the ticker before posting keeps exactly one countdown loop on the handler, even
     * when called repeatedly.
     */
    fun startCooldown(cooldownEndTimeMillis: Long) {
        cooldownEndTime = cooldownEndTimeMillis
        refreshCooldownText()
        handler.removeCallbacks(cooldownTicker)
        handler.post(cooldownTicker)
    }

    fun stopCooldown() {
        // With the end time at 0, getRemainingMillis reports 0 if the text is refreshed again.
        cooldownEndTime = 0L
        handler.removeCallbacks(cooldownTicker)
    }

    fun release() {
        stopCooldown()
        // Dropping the reference lets the next showMoreMenu build a new menu.
        moreMenuDialog = null
    }

    private fun refreshCooldownText() {
        val remain = getRemainingMillis()
        binding.tvMonsterCooldown.text = "等待生成...\n倒计时:${formatDuration(remain)}"
    }

    private fun getRemainingMillis(): Long {
        if (cooldownEndTime <= 0L) return 0L
        // Past end times clamp to 0, so the countdown stops at 00:00:00 instead of going negative.
        return (cooldownEndTime - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    private fun formatDuration(durationMs: Long): String {
        // For 3,725,000 ms this gives 3725 seconds, which is 1 hour, 2 minutes and 5 seconds,
        // shown as 01:02:05; hours are not wrapped at 24.
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun mergeRoundInfo(
        baseInfo: XianShouRoundInfo?,
        payload: JsonObject,
        updateOn: Boolean
    ): XianShouRoundInfo? {
        // Without a base round, the whole payload is parsed as a new round, and a parse failure
        // yields null.
        val base = baseInfo ?: return runCatching {
            GsonUtils.fromJson(payload.toString(), XianShouRoundInfo::class.java)
        }.getOrNull()
        // Each field present and non-null in the payload replaces the base value, and missing
        // fields keep it; on is only taken from the payload when updateOn is true.
        return base.copy(
            bg = payload.optString("bg", base.bg),
            cooldownEndTime = payload.optLong("cooldownEndTime", base.cooldownEndTime),
            on = if (updateOn) payload.optBoolean("on", base.on) else base.on,
            remainHp = payload.optInt("remainHp", base.remainHp),
            roundDate = payload.optString("roundDate", base.roundDate),
            roundId = payload.optInt("roundId", base.roundId),
            sequence = payload.optLong("sequence", base.sequence),
            startTime = payload.optLong("startTime", base.startTime),
            status = payload.optString("status", base.status),
            styleId = payload.optInt("styleId", base.styleId),
            totalHp = payload.optInt("totalHp", base.totalHp),
            masterUrl = payload.optString("masterUrl", base.masterUrl),
            md5 = payload.optString("md5", base.md5),
            grayMasterUrl = payload.optString("grayMasterUrl", base.grayMasterUrl)
        )
    }

    /**
     * Returns the fallback when the key is absent or holds JSON null; the Boolean, Int and Long
     * variants below follow the same rule.
     */
    private fun JsonObject.optString(field: String, fallback: String): String {
        if (
            has(field) &&
            !get(field).isJsonNull
        ) {
            return get(field).asString
        }
        return fallback
    }

    private fun JsonObject.optBoolean(field: String, fallback: Boolean): Boolean {
        if (
            has(field) &&
            !get(field).isJsonNull
        ) {
            return get(field).asBoolean
        }
        return fallback
    }

    private fun JsonObject.optInt(field: String, fallback: Int): Int {
        if (
            has(field) &&
            !get(field).isJsonNull
        ) {
            return get(field).asInt
        }
        return fallback
    }

    private fun JsonObject.optLong(field: String, fallback: Long): Long {
        if (
            has(field) &&
            !get(field).isJsonNull
        ) {
            return get(field).asLong
        }
        return fallback
    }

}
