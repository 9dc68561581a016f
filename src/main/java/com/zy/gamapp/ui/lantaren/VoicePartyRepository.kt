/*
 * Wraps the voice-party endpoints as cold flows that send nothing until they are collected. Most
 * calls go through post, which wraps a JSON body under a key with the inherited wrapRequestParam,
 * sends it to voiceApiUrl(code) and emits the parsed GamResponse. The create, end, seat, history,
 * search, message and blacklist calls instead pass closure objects to flow, built from their
 * arguments and this repository. getGiftResource alone targets buildUrl with the key "gift".
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.Net
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.model.responseBean.LiveRoomResponse
import com.zy.gamapp.ui.live.bean.LiveSendMsgResponse
import com.zy.gamapp.model.responseBean.SendGiftResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.bean.MetaData
import com.zy.gamapp.ui.lantaren.bean.MyRoomListResponse
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import com.zy.gamapp.ui.lantaren.bean.Users
import com.zy.gamapp.ui.lantaren.bean.UsersBanTalk
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * The voice-party module's requests (module "/voice"). Each flow sends its request once per
 * collection and emits the one reply; most requests carry their fields under "voiceReqDto".
 */
class VoicePartyRepository : GamRepository() {

    /**
     * The function is inline so T can be reified, which lets execute parse into GamResponse<T> for
     * each caller's type. Any exception from execute reaches the collector, since this body
     * catches nothing.
     */
    private inline fun <reified T> post(code: Int, key: String, param: JSONObject): Flow<GamResponse<T>> = flow {
        val request = Net.post(HttpManager.voiceApiUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam(key, param))
        emit(request.execute<GamResponse<T>>())
    }

    /** The business name the server knows a room category by: 1 mythical, 2 karaoke, 4 PaiPai, else chat. */
    fun roomBizString(roomCategoryType: Int): String = when (roomCategoryType) {
        // Any type not listed, such as 0 or 3, falls to the else branch and gives "yuliao".
        1 -> "xianshou"
        2 -> "ktv"
        4 -> "paipai"
        else -> "yuliao"
    }

    /**
     * Uses the same closure class as createVoicePartyOnOtherChannel, so the two differ only in the
     * defaults of 0 for category and party number.
     */
    fun fetchVoiceParty(type: Int, roomCategoryType: Int = 0, partyNo: Long = 0): Flow<GamResponse<LantaRenInfo>> =
        flow(VoicePartyRepositoryCreateVoicePartyClosure(type, this, roomCategoryType, partyNo))

    /**
     * Channel one gets a different closure class from the two other create calls.
     */
    fun createVoicePartyOnChannelOne(type: Int, roomCategoryType: Int, partyNo: Long): Flow<GamResponse<LantaRenInfo>> =
        flow(VoicePartyRepositoryCreateZegoVoicePartyClosure(type, this, roomCategoryType, partyNo))

    fun createVoicePartyOnOtherChannel(type: Int, roomCategoryType: Int, partyNo: Long): Flow<GamResponse<LantaRenInfo>> =
        flow(VoicePartyRepositoryCreateVoicePartyClosure(type, this, roomCategoryType, partyNo))

    fun endParty(partyId: Long, roomId: String, anchorId: String): Flow<GamResponse<LantaRenInfo>> =
        flow(VoicePartyRepositoryEndPartyClosure(partyId, roomId, anchorId, this))

    fun endPartyData(partyId: Long): Flow<GamResponse<LantaRenInfo>> =
        flow(VoicePartyRepositoryEndPartyDataClosure(partyId, this))

    fun applyTakeSeat(partyId: Long): Flow<GamResponse<Empty>> =
        flow(VoicePartyRepositoryApplyTakeSeatEventClosure(partyId, this))

    fun seatOpt(opType: String, partyId: Long): Flow<GamResponse<Empty>> =
        flow(VoicePartyRepositorySeatOptClosure(opType, partyId, this))

    fun loadRoomHistory(roomId: String): Flow<GamResponse<RoomRecentMgs>> =
        flow(VoicePartyRepositoryLoadRoomHistoryClosure(roomId, this))

    fun searchParty(key: String): Flow<GamResponse<VoicePartyResponse>> =
        flow(VoicePartyRepositorySearchPartyClosure(key, this))

    /**
     * A null partyId becomes an empty string before the closure gets it, while atUserValue stays
     * nullable.
     */
    fun sendPartyMessage(msg: TUIBarrageModel, atUserValue: String?, partyId: String?): Flow<GamResponse<LiveSendMsgResponse>> =
        flow(VoicePartyRepositorySendPartyMessageClosure(partyId ?: "", msg, atUserValue, this))

    /** [type] 1 adds the user to the black list, any other value removes them. */
    fun optBlackList(userId: String, type: Int): Flow<GamResponse<Empty>> =
        flow(VoicePartyRepositoryOptBlackListClosure(userId, type, this))

    /**
     * Even with no fields, the empty object is still wrapped under "voiceReqDto".
     */
    fun loadMyRoomList(): Flow<GamResponse<MyRoomListResponse>> = post(101, "voiceReqDto", JSONObject())

    /** The party gifts (type 14) for [anchorId], the root module's gift request the party gift panel sends. */
    fun getGiftResource(anchorId: String): Flow<GamResponse<GiftResourceResponse>> = flow {
        // Uses the root buildUrl(6) rather than voiceApiUrl, with the body under "gift".
        // showPositions is sent as the string "1", not as a number.
        val request = Net.post(HttpManager.buildUrl(6))
        request.body = HttpManager.jsonBody(wrapRequestParam("gift", JSONObject().put("giftType", 14).put("anchorId", anchorId)
            .put("userId", UserInfo.getInstance().userId).put("showPositions", "1")))
        emit(request.execute<GamResponse<GiftResourceResponse>>())
    }

    fun getPartyInfo(roomId: String): Flow<GamResponse<LantaRenInfo>> =
        post(102, "voiceReqDto", JSONObject().put("roomId", roomId))

    fun enterParty(partyId: Long): Flow<GamResponse<LantaRenInfo>> =
        post(103, "voiceReqDto", JSONObject().put("partyId", partyId))

    fun enterMessage(roomId: String, joinSource: Int, sourceUserId: String): Flow<GamResponse<Empty>> =
        post(104, "voiceReqDto", JSONObject().put("roomId", roomId).put("joinSource", joinSource).put("sourceUserId", sourceUserId))

    fun getRecentParty(): Flow<GamResponse<VoicePartyResponse>> = post(105, "voiceReqDto", JSONObject())

    /** The party list; [listType] 1 lists the parties of the user's family. */
    fun getPartyList(page: Int, listType: Int = 0): Flow<GamResponse<VoicePartyResponse>> =
        post(106, "voiceReqDto", JSONObject().put("page", page).put("listType", listType))

    fun getBannerData(type: Int): Flow<GamResponse<BannerResponse>> =
        post(107, "voiceReqDto", JSONObject().put("type", type))

    fun switchPartyRoomType(roomId: String, partyPlayType: Int): Flow<GamResponse<LantaRenInfo>> =
        post(108, "voiceReqDto", JSONObject().put("roomId", roomId).put("partyPlayType", partyPlayType))

    /**
     * The caller builds the body, which is posted as given under "voiceReqDto". sendGift and
     * sendPropGift differ only in their codes, 109 and 112.
     */
    fun sendGift(body: JSONObject): Flow<GamResponse<SendGiftResponse>> = post(109, "voiceReqDto", body)

    fun sendPropGift(body: JSONObject): Flow<GamResponse<SendGiftResponse>> = post(112, "voiceReqDto", body)

    fun syncSeat(userId: String, roomId: String): Flow<GamResponse<Empty>> =
        post(113, "voiceReqDto", JSONObject().put("userId", userId).put("roomId", roomId))

    /**
     * The type argument goes out under the name "partyVisible".
     */
    fun updatePartyType(partyId: Long, type: Int): Flow<GamResponse<Empty>> =
        post(114, "voiceReqDto", JSONObject().put("partyId", partyId).put("partyVisible", type))

    fun shareRoom(body: JSONObject): Flow<GamResponse<Empty>> = post(115, "voiceReqDto", body)

    /**
     * Every field comes from the caller, including userId, which is not read from UserInfo here.
     */
    fun updateRoomInfo(auditType: String, userId: String, content: String, roomId: String, partyNo: Long): Flow<GamResponse<Empty>> =
        post(116, "voiceReqDto", JSONObject().put("auditType", auditType).put("userId", userId)
            .put("content", content).put("roomId", roomId).put("partyNo", partyNo))

    fun uploadPartyOnlineTime(roomId: String, dataNum: Int): Flow<GamResponse<Empty>> =
        post(117, "voiceReqDto", JSONObject().put("roomId", roomId).put("dataNum", dataNum))

    fun getPartyOwnerInfo(partyNo: Long): Flow<GamResponse<LantaRenInfo>> =
        post(118, "voiceReqDto", JSONObject().put("partyNo", partyNo))

    fun getLikerList(): Flow<GamResponse<LiveRoomResponse>> = post(119, "voiceReqDto", JSONObject())

    /**
     * Sends the same fields as getHostList and differs only in its code, 120 against 121.
     */
    fun getOnlineUserList(roomId: String, partyId: Long, page: Int): Flow<GamResponse<OnlineMembers>> =
        post(120, "voiceReqDto", JSONObject().put("roomId", roomId).put("partyId", partyId).put("page", page))

    fun getHostList(roomId: String, partyId: Long, page: Int): Flow<GamResponse<OnlineMembers>> =
        post(121, "voiceReqDto", JSONObject().put("roomId", roomId).put("partyId", partyId).put("page", page))

    fun getBanTalkList(partyId: Long, page: Int): Flow<GamResponse<UsersBanTalk>> =
        post(122, "voiceReqDto", JSONObject().put("partyId", partyId).put("page", page))

    /**
     * Unlike the other list calls, this one adds the signed-in user's id to the body itself.
     */
    fun getBlackList(page: Int): Flow<GamResponse<Users>> =
        post(124, "voiceReqDto", JSONObject().put("page", page).put("userId", UserInfo.getInstance().userId))

    fun getManagerList(partyId: Long, page: Int): Flow<GamResponse<Users>> =
        post(125, "voiceReqDto", JSONObject().put("partyId", partyId).put("page", page))

    /**
     * partyOwner is a String here, while LantaRenInfo holds it as a Long, so callers convert it.
     */
    fun likeOwner(partyOwner: String, partyId: Long, interestType: Int): Flow<GamResponse<Empty>> =
        post(126, "voiceReqDto", JSONObject().put("partyOwner", partyOwner).put("partyId", partyId).put("interestType", interestType))

    /**
     * The reply's MetaData.data is JSON text that the caller parses. setRoomMetadataByAdmin writes
     * a value back under the same key.
     */
    fun getRoomMetadataByAdmin(partyId: Long, key: String): Flow<GamResponse<MetaData>> =
        post(127, "voiceReqDto", JSONObject().put("partyId", partyId).put("key", key))

    fun setRoomMetadataByAdmin(partyId: Long, key: String, value: String): Flow<GamResponse<Empty>> =
        post(128, "voiceReqDto", JSONObject().put("partyId", partyId).put("key", key).put("value", value))
}
