/*
 * Routes each text message from the room's data stream to a room feature, chosen by the message's
 * "type" field. The trimmed text is parsed once as a JSON object. Each recognised type then shows
 * a toast, adds a barrage card, or hands its payload to the karaoke, paipai or mythical delegates,
 * or to the fragment's round-info update. Messages with an unknown or missing type are ignored,
 * and text that does not parse to an object is only logged. The binding and delegates are read
 * from the fragment at each use, so the handler itself keeps no state.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.text.Html
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamapp.ui.lantaren.bean.PaiPaiInfo
import com.zy.gamapp.ui.lantaren.bean.PaiPaiInviteContent
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultContent
import com.zy.gamapp.ui.lantaren.bean.PaiPaiResultWinner
import com.zy.gamapp.ui.lantaren.bean.RewardPopupPayload
import com.zy.gamapp.ui.lantaren.bean.XianShouRoundInfo
import com.zy.gamapp.ui.lantaren.dialog.RewardPopupDialog

class RoomDataStreamHandler(private val fragment: BaseRoomLiveFragment) {

    /**
     * Custom getters re-read the fragment on every access, so each message sees whatever binding
     * and delegates the fragment holds at that moment.
     */
    private val binding get() = fragment.binding
    private val mythicalRoomDelegate get() = fragment.mythicalRoomDelegate
    private val karaokeRoomDelegate get() = fragment.karaokeRoomDelegate

    fun handleDataStream(data: String) {
        val trimmedData = data.trim()
        // Blank or whitespace-only messages are dropped before parsing.
        if (trimmedData.isEmpty()) return
        runCatching {
            // The cast throws if the top level is an array or a primitive, and runCatching turns
            // that into the logged failure below. Only this parse is wrapped: anything thrown
            // inside the onSuccess branches reaches the caller instead.
            JsonParser().parse(trimmedData) as JsonObject
        }.onSuccess { message ->
            when (message["type"]?.asString) {
                "kToastMsg" -> {
                    val systemSimpleMsg = message.getAsJsonObject("systemSimpleMsg")
                    val htmlContent = systemSimpleMsg?.get("htmlContent")?.asString
                    if (!htmlContent.isNullOrBlank()) {
                        // Html.fromHtml removes the markup, so the toast shows plain text only.
                        ToastUtil.toastShortMessage(Html.fromHtml(htmlContent).toString())
                    }
                }

                "kVoiceXianShouSimpleMsg" -> {
                    val systemSimpleMsg = message.getAsJsonObject("systemSimpleMsg")
                    val content = systemSimpleMsg?.get("msg")?.asString
                    // A barrage can carry msg, htmlContent and bgColor independently, and each may
                    // be missing.
                    val htmlContent = systemSimpleMsg?.get("htmlContent")?.asString
                    val barrageModel = TUIBarrageModel()
                    val bgColor = systemSimpleMsg?.get("bgColor")?.asString

                    if (!bgColor.isNullOrBlank()) {
                        // 设置用户自定义数据，标识是彩色barrage卡片
                        barrageModel.extInfo["type"] = "17"
                        barrageModel.extInfo["bgColor"] = bgColor  // 保存背景色
                    }

                    // 优先检查是否有htmlContent
                    if (!htmlContent.isNullOrBlank()) {
                        barrageModel.htmlContent = htmlContent
                        // When htmlContent is present it is what the barrage shows, and msg is
                        // kept alongside it as plain text.
                        barrageModel.message = if (!content.isNullOrBlank()) content else " "
                        binding.talkPartyFunView.addBarrages(listOf(barrageModel))
                    } else if (!content.isNullOrEmpty()) {
                        // 无htmlContent的普通消息
                        barrageModel.message = content
                        // If both htmlContent and msg are empty, no barrage is added, even when a
                        // bgColor was set.
                        binding.talkPartyFunView.addBarrages(listOf(barrageModel))
                    }
                }

                "kKtvQueueSize" -> {
                    // The karaoke delegate receives the raw trimmed text rather than the parsed
                    // object, so it does its own parsing.
                    karaokeRoomDelegate.handleQueueSizePayload(trimmedData)
                    return
                }

                "kAudienceSongSwitch" -> {
                    karaokeRoomDelegate.handleAudienceSongSwitch(trimmedData)
                    return
                }

                "kVoicePaipaiInvite" -> {
                    // "content" is itself a JSON string, decoded a second time here. A missing
                    // field or a failed decode ends handling silently, after printing the stack
                    // trace.
                    val content = message["content"]?.asString ?: return
                    val inviteContent = runCatching {
                        GsonUtils.fromJson(content, PaiPaiInviteContent::class.java)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: return
                    // Invites meant for a different party than this fragment's are ignored.
                    if (inviteContent.partyId != fragment.partyId) {
                        return
                    }
                    fragment.paiPaiRoomDelegate.showInviteDialog(inviteContent)
                    return
                }

                "kVoicePaipaiSync" -> {
                    val content = message["content"]?.asString ?: return
                    val roomInfo = runCatching {
                        GsonUtils.fromJson(content, PaiPaiInfo::class.java)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: return
                    fragment.paiPaiRoomDelegate.updateInfo(roomInfo)
                    return
                }

                "kVoicePaipaiVipSeats" -> {
                    val content = message["content"]?.asString ?: return
                    val result = runCatching {
                        // The TypeToken keeps the list's element type, which a plain class literal
                        // would lose to erasure.
                        GsonUtils.fromJson<List<PaiPaiResultWinner>>(
                            content,
                            object : TypeToken<List<PaiPaiResultWinner>>() {}.type
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: return
                    fragment.paiPaiRoomDelegate.updateWinners(result)
                    return
                }

                "kVoicePaipaiResult" -> {
                    val content = message["content"]?.asString ?: return
                    val result = runCatching {
                        GsonUtils.fromJson(content, PaiPaiResultContent::class.java)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull() ?: return
                    fragment.paiPaiRoomDelegate.onPaiPaiResult(result)
                    return
                }

                "kVoiceAgreePaipaiApply" -> {
                    // This message carries no payload that is read; it only prompts the paipai
                    // delegate to refresh.
                    fragment.paiPaiRoomDelegate.refreshManage()
                    return
                }

                "kXianshouRoundInfo" -> {
                    // A missing "xianShouRound" object returns from handleDataStream before any
                    // merge happens.
                    val roundInfo = resolveXianShouRoundInfo(
                        payload = message.getAsJsonObject("xianShouRound") ?: return,
                        updateOn = false
                    )
                    // A round-info update keeps the fragment's current play type. The play-type
                    // change below derives a new one instead.
                    fragment.applyXianShouRoundInfo(roundInfo, fragment.currentPartyPlayType)
                    return
                }

                "kVoiceChangePlayType" -> {
                    val roundInfo = resolveXianShouRoundInfo(
                        payload = message.getAsJsonObject("xianShouRound") ?: return,
                        updateOn = true
                    )
                    // The play type is resolved from both the raw message and the merged round.
                    val playType = resolvePlayType(message, roundInfo)
                    fragment.applyXianShouRoundInfo(roundInfo, playType)
                    return
                }

                "rewardPopup" -> {
                    // Like the paipai branches, this decode is wrapped locally, so a malformed
                    // payload is logged and dropped.
                    val payloadObj = message.getAsJsonObject("rewardPopupPayload") ?: return
                    val payload = runCatching {
                        // The payload object is serialised back to text so Gson can map it onto
                        // RewardPopupPayload.
                        GsonUtils.fromJson(payloadObj.toString(), RewardPopupPayload::class.java)
                    }.onFailure { error ->
                        Logger.error("RoomDataStreamHandler", "rewardPopup parse error: ${error.message}")
                    }.getOrNull() ?: return
                    showRewardPopup(payload)
                    return
                }
            }
        }.onFailure { error ->
            Logger.error("RoomDataStreamHandler", "handleDataStream parse error: ${error.message}")
        }
    }

    private fun showRewardPopup(payload: RewardPopupPayload) {
        // If the fragment is no longer attached to an activity, the popup is skipped.
        val activity = fragment.activity ?: return
        val builder = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
        val dialog = RewardPopupDialog(activity)
            .setPayload(payload)
        // The hatch button opens the spirit pavilion through the mythical delegate.
        dialog.onHatchClick = {
            mythicalRoomDelegate.openSpiritPavilion()
        }
        builder.asCustom(dialog)
            .show()
    }

    private fun resolveXianShouRoundInfo(
        payload: JsonObject,
        updateOn: Boolean
    ): XianShouRoundInfo? {
        // The fragment's current round info is the merge base; the voice bean's copy is used only
        // when that is null. Both may be null.
        val baseInfo = fragment.currentXianShouRoundInfo
            ?: fragment.getVoiceBeanOrNull()?.xianShouRoundInfo
        return mythicalRoomDelegate.mergeRoundInfo(baseInfo, payload, updateOn)
    }

    private fun resolvePlayType(message: JsonObject, roundInfo: XianShouRoundInfo?): Int {
        // The mythical delegate picks between the two given values, 1 for mythical and 0 for
        // normal.
        return mythicalRoomDelegate.resolveRoomType(
            roundInfo = roundInfo,
            message = message,
            mythicalRoomType = 1,
            normalRoomType = 0
        )
    }

    companion object
}
