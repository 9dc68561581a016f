/*
 * Sends IM messages through the SDK and reports each send on the EventBus, tagged with the
 * caller's ticket id. The text and gif helpers build a V2TIMMessage, then pass it to sendMessage
 * with a description text. sendMessage fills the offline push info and a JSON payload, starts the
 * send and posts a sending event. The SDK callback later posts a success or failure event with the
 * same ticket id and message.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.text.TextUtils
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS
import com.tencent.qcloud.tim.uikit.simple.event.SendMessageEvent
import com.tencent.qcloud.tim.uikit.simple.event.SimpleEvent

object MessageHepler {

    /**
     * Builds the gif message from the emoji and sends it with a fixed label as the push
     * description instead of the message text.
     */
    fun sendGifMessage(ticketId: String, emoji: Emoji, chatName: String, chatId: String, isGroup: Boolean) {
        val msg = MessageInfoUtil.buildGifMessage(emoji, chatId)
        sendMessage(ticketId, msg.timMessage, "[动态表情]", chatName, chatId, isGroup)
    }

    /**
     * chatId is the receiver for one-to-one chats and the group id when isGroup is true; extra
     * becomes both the push description and the payload content.
     */
    fun sendMessage(ticketId: String, v2TIMMessage: V2TIMMessage, extra: String, chatName: String, chatId: String, isGroup: Boolean) {
        var peer = ""
        var group = ""
        val messageContainerBean = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()
        // The defaults describe a one-to-one chat from the current user; the group branch
        // overrides the type, sender and nickname.
        entity.chatType = V2TIMConversation.V2TIM_C2C
        entity.content = extra
        entity.sender = v2TIMMessage.sender
        entity.nickname = TUIKitConfigs.getConfigs().generalConfig.userNickname
        entity.faceUrl = TUIKitConfigs.getConfigs().generalConfig.userFaceUrl
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("push_oplus_category_message")
        v2TIMOfflinePushInfo.desc = extra
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory("IM")
        if (isGroup) {
            group = chatId
            entity.chatType = V2TIMConversation.V2TIM_GROUP
            entity.sender = chatId
            entity.nickname = chatName
            v2TIMOfflinePushInfo.title = chatName
            // For groups the description gets the current user's name as a prefix, so name A and
            // extra hi give A:hi; with no name it stays as extra.
            if (!TextUtils.isEmpty(UserInfo.getInstance().name)) {
                v2TIMOfflinePushInfo.desc = UserInfo.getInstance().name + ":" + extra
            }
        } else {
            peer = chatId
        }
        messageContainerBean.entity = entity
        val gson = Gson()
        // The container wraps the entity and is serialized to JSON, then carried as the push
        // extension bytes.
        v2TIMOfflinePushInfo.ext = gson.toJson(messageContainerBean).toByteArray()
        // Exactly one of peer and group is non-empty, which picks a one-to-one or a group send.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, peer, group, 1, false, v2TIMOfflinePushInfo, object : V2TIMSendCallback<V2TIMMessage> {

            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort("发送消息失败: $code, $desc")
                // On failure this shows a toast and posts a fail event with the SDK code, the
                // description (empty when null) and the original message.
                EventBus.getDefault().post(SimpleEvent(SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL, SendMessageEvent(ticketId).apply {
                    this.code = code
                    this.desc = desc ?: ""
                    this.v2TIMMessage = v2TIMMessage
                }))
            }

            override fun onSuccess(message: V2TIMMessage?) {
                LogUtils.e("MessageHepler", "sendMessage onSuccess: ${message?.toString()}")
                // The event carries the message that was passed in, not the one handed to the
                // callback.
                EventBus.getDefault().post(SimpleEvent(SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS, SendMessageEvent(ticketId).apply {
                    this.v2TIMMessage = v2TIMMessage
                }))
            }

            override fun onProgress(progress: Int) {
                LogUtils.e("onProgress", "onProgress:$progress")
            }
        })
        // Posted as soon as the send is handed to the SDK, whatever its outcome.
        EventBus.getDefault().post(SimpleEvent(SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING, SendMessageEvent(ticketId).apply { this.v2TIMMessage = v2TIMMessage }))
    }

    fun sendTextMessage(ticketId: String, text: String, chatName: String, chatId: String, isGroup: Boolean) {
        // Empty text shows a toast and returns before any message is created, so no event is
        // posted.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("消息内容不能为空")
            return
        }
        LogUtils.e("MessageHepler", "sendTextMessage: $text")
        val v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text)
        sendMessage(ticketId, v2TIMMessage, text, chatName, chatId, isGroup)
    }


}
