/*
 * Routes room events, delivered through overloaded onMessageEvent methods, to the view model, the
 * barrage presenter, the gift play view and callbacks supplied by the host. Party id, anchor id,
 * room id, room info, gift view and context are all read through provider lambdas when an event
 * arrives, so the delegate keeps no copies and always sees the host's current values. Each
 * overload picks its action from an event code, a type number or a fixed string, and inputs that
 * match no branch are ignored. Share results are shown by the nested ShareCallback, which is bound
 * to the fragment's view lifecycle owner.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.base.utils.WebUrls
import urlspan.UrlSpanHandler
import ui.EventMessage

/**
 * Handles the room's onMessageEvent callbacks.
 */
class RoomEventDelegate(
    private val fragment: Fragment,
    private val contextProvider: () -> Context,
    private val viewModel: VoicePartyViewModel,
    private val partyIdProvider: () -> Long,
    private val anchorUserIdProvider: () -> Long,
    private val roomIdProvider: () -> String,
    private val lantaRenInfoProvider: () -> LantaRenInfo?,
    private val giftPlayViewProvider: () -> TUIPartyGiftPlayView?,
    private val showGiftPanel: (GiftListBean, Boolean) -> Unit,
    private val agreeRequestByUser: (String) -> Unit,
    private val inviteUserTakeSeatByAdmin: (String) -> Unit,
    private val getUserCardData: (String, String) -> Unit
) {

    fun onMessageEvent(event: EventMessage<*>) {
        when (event.code) {
            106 -> {
                // The share callback needs a lifecycle owner, so the share is skipped when none is
                // available.
                val owner = fragment.getViewLifecycleOwnerSafe() ?: return
                // Missing keys fall back to defaults: shareType and familyId become 0, and
                // toUserIdList stays null.
                val data = event.data as? ArrayMap<String, Any> ?: return
                viewModel.shareRoom(
                    partyIdProvider.invoke(),
                    data["shareType"] as? Int ?: 0,
                    data["toUserIdList"] as? List<Long>,
                    data["familyId"] as? Int ?: 0,
                    ShareCallback(owner)
                )
            }

            151 -> {
                TUIBarragePresenter.getInstance().receiveLevelUp(event.stringData)
            }

            133 -> {
                val model = GiftListBean()
                // The gift id is parsed from the event's string data, and the panel is opened with
                // false as its second flag.
                model.id = NumberUtils.toInt(event.stringData)
                showGiftPanel.invoke(model, false)
            }
        }
    }

    fun onMessageEvent(liveMessageDataModel: LiveMessageDataModel) {
        // Types 16 and 15 are checked first and return early, so they never open a user card. A
        // null userId is passed on as an empty string.
        if (liveMessageDataModel.type == 16) {
            agreeRequestByUser.invoke(liveMessageDataModel.userId ?: "")
            return
        }
        if (liveMessageDataModel.type == 15) {
            inviteUserTakeSeatByAdmin.invoke(liveMessageDataModel.userId ?: "")
            return
        }

        val atUserId = liveMessageDataModel.atUserId
        val atUserName = liveMessageDataModel.atUserValue
        val senderId = liveMessageDataModel.userId
        val senderName = liveMessageDataModel.name
        val clickAt = liveMessageDataModel.clickAt

        // A tapped mention opens the mentioned user's card; otherwise the sender's card opens if
        // senderId is non-empty. A null id or name becomes the text "null" through toString().
        if (clickAt) {
            getUserCardData.invoke(atUserId.toString(), atUserName.toString())
        } else if (!TextUtils.isEmpty(senderId)) {
            getUserCardData.invoke(senderId.toString(), senderName.toString())
        }
    }

    /**
     * Only the exact string "scrollToBottom" triggers the callback; any other string is ignored.
     */
    fun onMessageEvent(event: String, scrollToBottom: () -> Unit) {
        if ("scrollToBottom" == event) {
            scrollToBottom.invoke()
        }
    }

    fun onMessageEvent(model: TUIBarrageModel?) {
        val data = model ?: return
        val dress = data.dress ?: return
        val cardNobleLevel = data.extInfo["cardNobleLevel"]
        val isHideMyself = data.extInfo["hideMyself"]
        val userAvatar = data.extInfo["userAvatar"]
        val userName = data.extInfo["userName"]
        // Only the first dress item of type 6 is used, and every path inside the branch returns,
        // so a message plays at most one ride effect. Nothing plays if effects are disabled in app
        // settings or if there is no gift play view.
        for (dressItem in dress) {
            if (dressItem.type == 6) {
                if (userAppSettings.effectDisabled) {
                    return
                }
                val giftPlayView = giftPlayViewProvider.invoke() ?: return
                giftPlayView.showUserRidesVap(
                    userName,
                    dressItem.name,
                    dressItem.url,
                    dressItem.userId,
                    dressItem.md5,
                    NumberUtils.toInt(cardNobleLevel),
                    userAvatar,
                    isHideMyself.toBoolean()
                )
                return
            }
        }
    }

    fun onMessageEvent(model: HtmlModel?) {
        val htmlModel = model ?: return
        val urlSpan = htmlModel.urlSpan ?: return

        // Span type "0" opens value as a web page with room parameters built from the current
        // anchor, room id and room info. Types "1" and "2" open the card of the user whose id is
        // value, and other types do nothing.
        UrlSpanHandler.handle(urlSpan) { type, value ->
            when (type) {
                "0" -> {
                    val context = contextProvider.invoke()
                    val param = RoomParams2.buildRoomParams(
                        anchorUserIdProvider.invoke(),
                        roomIdProvider.invoke(),
                        lantaRenInfoProvider.invoke()
                    )
                    WebUrls.openWebPage(context, value, "", "", param)
                }

                "1", "2" -> getUserCardData.invoke(value, htmlModel.userName.toString())
            }
        }
    }

    private class ShareCallback(owner: LifecycleOwner) : ToastResponseCallback<Empty>(owner) {
        override fun onSuccessful(response: GamResponse<Empty>) {
            // Result code 0 shows a fixed success text; any other code shows the server's
            // resultInfo.
            val message = if (response.resultCode == 0) "分享成功" else response.resultInfo
            ToastUtil.toastShortMessage(message)
        }
    }
}
