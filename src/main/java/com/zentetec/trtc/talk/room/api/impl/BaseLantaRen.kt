/*
 * Bridges the Tencent IM SDK to the room layer through four listeners that are added when an
 * instance is built and removed again in destroy. Custom payloads from group messages, server REST
 * pushes and messages from the "-10" user go to the custom data callback of the current
 * roomManager. Signaling is used in both directions: requestUserMuteMic sends a mute invitation,
 * and the signaling listener mutes and accepts when this user is invited. Subclasses provide the
 * shared state (room id, manager, room info) through the setters, and every handler reads it at
 * the moment an event arrives.
 */
package com.zentetec.trtc.talk.room.api.impl

import android.content.Intent
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSignalingListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.Request
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.vm.RoomRepo
import com.zy.gamlib.base.BaseApplication
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

abstract class BaseLantaRen : ILantaRen {

  /**
   * Reading this before setRoomId throws, so all reads go through getRoomIdOrEmpty.
   */
  private lateinit var roomId: String
  private val tag = "BaseLantaRen"
  /**
   * Pushes from this group pass the REST filter even when they do not match the current room id.
   */
  private val partyGroupId = "voiceParty"
  private val logTag = "BaseLantaRen"
  /**
   * Every dispatch uses safe calls, so events that arrive before setRoomManager, or after it is
   * set to null, are dropped without notice.
   */
  private var roomManager: LantaRenManager? = null
  private var roomInfo: RoomDefine.RoomInfo? = null

  /**
   * These are the same instances that init registered, so removal matches them; until destroy
   * runs, the SDK keeps this object reachable and calling back.
   */
  override fun destroy() {
    V2TIMManager.getSignalingManager().removeSignalingListener(v2TIMSignalingListener)
    V2TIMManager.getInstance().removeGroupListener(v2TImGroupListener)
    V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener)
    V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
  }

  override fun exitRoom(callback: RoomDefine.ActionCallback?) {
    val roomId = getRoomIdOrEmpty()
    // If setRoomId was never called or got a blank id, no request is sent.
    if (roomId.isBlank()) {
      return
    }

    // The coroutine is not tied to any lifecycle, and the result is only logged: catch logs a
    // failed flow, and collect then gets nothing.
    GlobalScope.launch(Dispatchers.IO) {
      roomRepo.exitRoom(roomId).catch {
        Logger.info(logTag, "exitRoom failed:${it.message}")
      }.collect {
        Logger.info(logTag, "exitRoom:${it.resultCode}")
      }
    }
  }

  fun getRoomIdOrEmpty(): String {
    // For example, "123" after setRoomId("123"), and "" before any call.
    return if (::roomId.isInitialized) roomId else ""
  }

  override fun requestUserMuteMic(
      userId: String,
      isMute: Boolean,
      callback: RoomDefine.ActionCallback?) {
    // The payload carries the mute action and the sender's own user id, and the invitee matches on
    // both.
    val request = Request()
    request.requestAction = Request.REQUEST_ACTION_INVITE_MUTE_MIC
    request.userId = AppStore.getUserId()

    // timeout in seconds
    V2TIMManager.getSignalingManager()
        .invite(userId,
            toJson(request),
            true,
            V2TIMOfflinePushInfo(),
            5,
            RequestUserMuteMicCallback(callback))
  }

  /**
   * 被邀请人 响应 房主邀请禁言
   */
  private var v2TIMSignalingListener: V2TIMSignalingListener = object : V2TIMSignalingListener() {

    // The invitation is ignored unless the invitee list and data are present, the current user is
    // one of the invitees, and the parsed request is the mute-mic action.
    override fun onReceiveNewInvitation(inviteID: String?,
        inviter: String?,
        groupID: String?,
        inviteeList: MutableList<String>?,
        data: String?) {
      super.onReceiveNewInvitation(inviteID, inviter, groupID, inviteeList, data)
      if(inviteeList == null) {
return
      }

      if(data == null) {
return
      }

      if (inviteeList.contains(AppStore.getUserId())) {
        // Gson returns null for empty input, and that case ends the handler.
        val request =
            Gson().fromJson<Request>(data, Request::class.java) ?: return
        if (request.requestAction == Request.REQUEST_ACTION_INVITE_MUTE_MIC) {
          /**
           * 禁麦
           */

          LocalBroadcastManager.getInstance(BaseApplication.getInstance())
              .sendBroadcast(Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"))

          Logger.debug(tag, "onReceiveNewInvitation: requestAction is REQUEST_ACTION_INVITE_MUTE_MIC")
          // The order is: broadcast to the UI, mute the local audio, close the microphone, post
          // the new mic state, then accept so the inviter's callback fires. postValue allows the
          // state update from whatever thread the SDK calls on.
          muteLocalAudio()
          closeLocalMicrophone()
          roomManager?.getMediaState()?.isMicrophoneAudio?.postValue(false)
          V2TIMManager.getSignalingManager()
              .accept(inviteID, "", InvitationAcceptCallback(this@BaseLantaRen))
        }
      }
    }
  }

  /**
   * 接收自定义的 信令
   */
  private val v2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {
    override fun onRecvGroupCustomMessage(msgID: String?,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        customData: ByteArray?) {
      super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
      // A null payload is decoded as an empty UTF-8 string, both in the log and in the callback.
      Logger.infoLog(logTag, "onRecvGroupCustomMessage:groupID:$groupID,customData:${String(customData ?: ByteArray(0))}")

      // No group filter is applied here, and the message's own groupID is passed on, while the
      // other listeners pass the current room id.
      roomManager?.getCustomDataCallback()?.invoke(groupID, String(customData ?: ByteArray(0)))
    }

    override fun onRecvGroupTextMessage(msgID: String?,
        groupID: String?,
        info: V2TIMGroupMemberInfo?,
        text: String?) {
      super.onRecvGroupTextMessage(msgID, groupID, info, text)

      Logger.infoLog(logTag, "onRecvGroupTextMessage," +
          "this:${this@BaseLantaRen}," +
          "groupID:$groupID," +
          "currentRoomId:${getRoomIdOrEmpty()}")
    }
  }

  /**
   * 高级消息
   */
  private val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
      super.onRecvNewMessage(msg)

      // Only messages whose userID equals "-10" go any further.
      if(msg.userID != "-10") {
        return
      }

      Logger.infoLog(logTag,
          "msg.elemType:${msg.elemType},onRecvNewMessage:" +
              "${msg.userID}," +
              String(msg.customElem?.data ?: ByteArray(0))
      )

      // The payload is tagged with the current room id, not with anything taken from the message.
      roomManager?.getCustomDataCallback()?.invoke(getRoomIdOrEmpty(), String(msg.customElem?.data ?: ByteArray(0)))
    }
  }

  /**
   * 群组回调
   */
  private val v2TImGroupListener = object : V2TIMGroupListener() {
    override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
      super.onReceiveRESTCustomData(groupID, customData)
      Logger.infoLog(
        "BaseLantaRen",
        "onReceiveRESTCustomData," +
            "this:${this@BaseLantaRen}," +
            "groupID:$groupID," +
            "currentRoomId:${getRoomIdOrEmpty()}" + " + onReceiveRESTCustomData:${String(customData)}"
      )

      // With room "123", groups "voiceParty" and "123" pass and "456" returns; before setRoomId,
      // only "voiceParty" passes.
      if (groupID != partyGroupId && groupID != getRoomIdOrEmpty()) {
        return
      }

      // Pushes to "voiceParty" are reported under the current room id.
      roomManager?.getCustomDataCallback()?.invoke(getRoomIdOrEmpty(), String(customData))
    }

    override fun onGroupAttributeChanged(groupID: String?, attributes: MutableMap<String, String>?) {
      super.onGroupAttributeChanged(groupID, attributes)

    }
  }

  private val roomRepo = RoomRepo()

  /**
   * Kotlin runs initializers in declaration order, so the listener properties above are already
   * built here; moving this block above them would register null listeners.
   */
  init {
    V2TIMManager.getSignalingManager().addSignalingListener(v2TIMSignalingListener)
    V2TIMManager.getInstance().addGroupListener(v2TImGroupListener)
    V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener)
    V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
  }

  fun getPartyGroupId(): String {
    return partyGroupId
  }

  fun getLogTag(): String {
    return logTag
  }

  fun getRoomManager(): LantaRenManager? {
    return roomManager
  }

  fun setRoomId(roomId: String) {
    this.roomId = roomId
  }

  /**
   * Passing null stops all custom-data dispatch and mic-state updates.
   */
  fun setRoomManager(roomManager: LantaRenManager?) {
    this.roomManager = roomManager
  }

  open fun setRoomInfo(roomInfo: RoomDefine.RoomInfo) {
    this.roomInfo = roomInfo
  }
}
