/*
 * Acts as the view model behind a voice party room and its lists, forwarding each room, seat,
 * gift, message, list and admin request to one repository. Each request method launches a
 * coroutine, collects the flow the repository returns, and hands results to a collector object and
 * failures to a catch object, both built around the caller's callback. Most requests run on
 * Dispatchers.IO inside viewModelScope, so they are cancelled with the view model; endParty0 uses
 * GlobalScope instead. It also keeps screen state: a lock that blocks seat requests, single
 * instances of the room-list and share dialogs, and the barrage listener that attachBarrage
 * installs and detachBarrage removes. The free barrage count lives on currentUserExt; each
 * successful danmu send lowers it, and the input hint is refreshed to match.
 */
package com.zy.gamapp.ui.lantaren

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageListener
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.interfaces.SceneType
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.model.responseBean.LiveRoomResponse
import com.zy.gamapp.model.responseBean.SendGiftResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback as RequestCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.live.dialog.ShareLiveDialog
import com.zy.gamapp.ui.lantaren.bean.MetaData
import com.zy.gamapp.ui.lantaren.bean.MyRoomItem
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import com.zy.gamapp.ui.lantaren.bean.Users
import com.zy.gamapp.ui.lantaren.bean.UsersBanTalk
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.dialog.VoiceInPartyDialog
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class VoicePartyViewModel : BaseViewModel() {

    /**
     * One repository serves every request method; each call returns a fresh flow that is collected
     * once inside the coroutine launched for that call.
     */
    internal val repository = VoicePartyRepository()
    private val bannerData = MutableLiveData<BannerResponse>()

    /**
     * 弹幕可用次数 -1
     */
    internal fun useFreeBulletMsg(): Int {
        // The count drops only while it is above zero, so it never goes negative. For example, 1
        // becomes 0 and 0 is returned, and a later call at 0 leaves it at 0 and returns 0 again.
        if (currentUserExt.leftFreeBulletMsgCount > 0) {
            currentUserExt.leftFreeBulletMsgCount--
        }
        return currentUserExt.leftFreeBulletMsgCount
    }

    /**
     * When true, applyTakeSeatEvent and seatOpt return at once, without sending a request and
     * without calling their callbacks. Only setLocked changes it.
     */
    private var locked = false
    fun isLocked(): Boolean {
        return locked
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }


    fun loadMyRoomListAndShow(
        context: Context,
        callback: VoiceInPartyDialog.VoiceInPartyCallback
    ) {
        // No dispatcher is passed, so this runs on viewModelScope's default main dispatcher. The
        // collector receives this view model, the callback and the context, while the catch object
        // takes no arguments and does not get the callback.
        viewModelScope.launch {
            repository.loadMyRoomList()
                .catch(VoicePartyViewModelLoadMyRoomListAndShowClosure1x1())
                .collect(
                    VoicePartyViewModelLoadMyRoomListAndShowClosure1x2(
                        this@VoicePartyViewModel,
                        callback,
                        context
                    )
                )
        }
    }

    /**
     * The last room-list dialog that was built. It is kept so showPartyDialog can refuse to open a
     * second one while this one is still showing.
     */
    private var voiceInPartyDialog: VoiceInPartyDialog? = null

    fun showPartyDialog(
        context: Context,
        rooms: List<MyRoomItem>,
        showCreateButton: Boolean,
        partyInRoomCallback: VoiceInPartyDialog.VoiceInPartyCallback?
    ) {
        // While a dialog is showing, the whole call is dropped, including the new rooms and
        // callback, and the open dialog keeps its old list.
        if (voiceInPartyDialog?.isShow() == true) {
            return
        }
        // A new dialog is built for every show that gets past the guard, and its list, button flag
        // and callback are set before asCustom hands it to XPopup.
        voiceInPartyDialog = VoiceInPartyDialog(context).apply {
            roomList = rooms
            this.showCreateButton = showCreateButton
            callback = partyInRoomCallback
        }
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK).asCustom(
                voiceInPartyDialog,
            ).show()
    }

    fun getRoomMetadataByAdmin(
        partyId: Long,
        key: String,
        liveRequestCallbackV2: ToastResponseCallback<MetaData>
    ) {
        // Runs on the main dispatcher. The sink and the catch object wrap the same callback, so a
        // single callback receives either the metadata or the error.
        viewModelScope.launch {
            repository.getRoomMetadataByAdmin(partyId, key)
                .catch(VoicePartyViewModelGetRoomMetadataByAdminClosure1x1(liveRequestCallbackV2))
                .collect(MetadataSink(liveRequestCallbackV2))
        }
    }

    fun setRoomMetadataByAdmin(
        partyId: Long,
        key: String,
        value: String,
        liveRequestCallbackV2: ToastResponseCallback<Empty>
    ) {
        // Writes one key/value pair for the party. Success and failure both reach the same
        // Empty-typed callback through the collector and the catch object.
        viewModelScope.launch {
            repository.setRoomMetadataByAdmin(partyId, key, value)
                .catch(VoicePartyViewModelSetRoomMetadataByAdminClosure1x1(liveRequestCallbackV2))
                .collect(SetRoomMetadataCollector(liveRequestCallbackV2))
        }
    }

    fun loadRoomHistory(
        roomId: String,
        liveRequestCallbackV2: ToastResponseCallback<RoomRecentMgs>
    ) {
        viewModelScope.launch {
            // Runs on the main dispatcher. The room id is passed unchanged and the recent messages
            // arrive through RoomHistoryCollector.
            repository.loadRoomHistory(roomId)
                .catch(VoicePartyViewModelLoadRoomHistoryClosure1x1(liveRequestCallbackV2))
                .collect(RoomHistoryCollector(liveRequestCallbackV2))
        }
    }

    /*
      声音会场房间信息
     */
    fun getPartyInfo(roomId: String, liveRequestCallback: ToastResponseCallback<LantaRenInfo>) {
        // The flow is collected on Dispatchers.IO, so the emitter and catch object are invoked on
        // an IO thread rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPartyInfo(roomId)
                .catch(VoicePartyViewModelGetPartyInfoClosure1x1(liveRequestCallback))
                .collect(PartyInfoEmitter(liveRequestCallback))
        }
    }

    /*
      加入声音会场房间
     */
    fun enterParty(
        partyId: Long,
        liveRequestCallback: ToastResponseCallback<LantaRenInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes the numeric party id, whereas getPartyInfo takes a room id string. Both report
            // a LantaRenInfo through the same kind of toast callback.
            repository.enterParty(partyId)
                .catch(VoicePartyViewModelEnterPartyClosure1x1(liveRequestCallback))
                .collect(EnterPartyResponseEmitter(liveRequestCallback))
        }
    }

    /**
     *  发送加入房间消息
     */
    fun enterMessage(
        roomId: String,
        joinSource: Int,
        sourceUserId: String,
        liveRequestCallback: ResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the join source and the source user id unchanged to the repository. The
            // result type is Empty, so the callback learns only success or failure.
            repository.enterMessage(roomId, joinSource, sourceUserId)
                .catch(VoicePartyViewModelEnterMessageClosure1x1(liveRequestCallback))
                .collect(EnterMessageResponseEmitter(liveRequestCallback))
        }
    }

    /**
     * 结束会场
     */
    fun endPartyData(
        partyId: Long,
        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Calls a different repository method from endParty and needs only the party id.
            repository.endPartyData(partyId)
                .catch(VoicePartyViewModelEndPartyDataClosure1x1(liveRequestCallback))
                .collect(EndPartyDataResponseEmitter(liveRequestCallback))
        }
    }

    /**
     * 声音会场离开房间
     */
    fun endParty(
        partyId: Long,
        roomId: String,
        anchorId: String,
        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The coroutine belongs to viewModelScope, so clearing the view model cancels it even
            // if the request has not finished. endParty0 makes the same repository call outside
            // that scope.
            repository.endParty(partyId, roomId, anchorId)
                .catch(VoicePartyViewModelEndPartyClosure1x1(liveRequestCallback))
                .collect(EndPartyCollector(liveRequestCallback))
        }
    }

    /**
     * 声音会场离开房间，在全局协程中执行，页面销毁后请求仍会完成
     */
    fun endParty0(
        partyId: Long,
        roomId: String,
        anchorId: String,
        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // The launched job is not stored, so nothing here can cancel it, and the callback may
            // run after the screen that supplied it is gone.
            repository.endParty(partyId, roomId, anchorId)
                .catch(VoicePartyViewModelEndParty0Closure1x1(liveRequestCallback))
                .collect(EndPartyResponseEmitter(liveRequestCallback))
        }
    }


    /**
     * 创建声会
     */
    fun createZegoVoiceParty(
        partyChannel: Int,
        partyVisible: Int,
        roomCategoryType: Int,
        partyNo: Long,
        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        // The whole coroutine body lives in a closure object that receives every argument and this
        // view model. It is passed as the named block and launched on Dispatchers.IO.
        viewModelScope.launch(
            Dispatchers.IO,
            block = VoicePartyViewModelCreateZegoVoicePartyClosure(
                partyChannel,
                this,
                partyVisible,
                roomCategoryType,
                partyNo,
                liveRequestCallback
            )
        )
    }


    @SuppressLint("DefaultLocale")
    fun showShareLiveDialog(
        context: Context?,
        downloadUrl: String,
        anchorName: String,
        anchorProfile: String?,
        anchorId: String
    ) {
        // Stops a second share dialog from opening while one is already visible. Otherwise a new
        // dialog replaces the stored reference each time.
        if (shareLiveDialog?.isShowing == true) {
            return
        }
        // context must not be null here, because !! throws before any dialog is created.
        shareLiveDialog = ShareLiveDialog(context!!)
        shareLiveDialog?.setTitle("分享派对，大家一起玩~")
        shareLiveDialog?.setShowMsgList(true)
        shareLiveDialog?.setTargetName(anchorName)
        shareLiveDialog?.setFilterUserId(anchorId)
        shareLiveDialog?.setLinkUrl(downloadUrl)
        shareLiveDialog?.sceneType = SceneType.PARTY
        // Menus appear in the order they are added: private message first, then family. Each has
        // an icon, a label and a string key.
        shareLiveDialog?.addMenu(
            R.mipmap.zentetec_ic_share_friend,
            "私信好友",
            "friend_item"
        )
        shareLiveDialog?.addMenu(
            R.mipmap.zentetec_ic_share_family,
            "我的家族",
            "family_item"
        )
        // Compares the anchor with the logged-in user. Only the anchor also gets the
        // setShareVideoPath text, and the other texts are set the same way in both branches.
        if (anchorId == UserInfo.getInstance().userId) {
            shareLiveDialog?.setShareVideoPath("主播分享到其他应用，可能会因离开而黑屏哦~")
            // The %s is replaced by anchorName to form the title.
            shareLiveDialog?.setWechatTitle(String.format("%s的直播间", anchorName))
            shareLiveDialog?.setWechatDesc(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
            shareLiveDialog?.setMomentsTitle(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
            shareLiveDialog?.setMomentsDesc(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
        } else {
            shareLiveDialog?.setWechatTitle(String.format("%s的直播间", anchorName))
            shareLiveDialog?.setWechatDesc(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
            shareLiveDialog?.setMomentsTitle(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
            shareLiveDialog?.setMomentsDesc(
                String.format(
                    "这个直播也太有意思了~还等什么呢，快来围观！", anchorName,
                    AppUtils.getAppName()
                )
            )
        }
        // Shown only after every field and menu has been set.
        shareLiveDialog?.show()
    }

    fun getRecentParty(liveRequestCallback: ResponseCallback<VoicePartyResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and reports a VoicePartyResponse, the same result type used by both party
            // list calls below.
            repository.getRecentParty()
                .catch(VoicePartyViewModelGetRecentPartyClosure1x1(liveRequestCallback))
                .collect(RecentPartySink(liveRequestCallback))
        }
    }

    /**
     * 获取会场数据
     */
    fun getPartyList(page: Int, liveRequestCallback: ResponseCallback<VoicePartyResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page number is passed through unchanged and no range check is made here.
            repository.getPartyList(page)
                .catch(VoicePartyViewModelGetPartyListClosure1x1(liveRequestCallback))
                .collect(PartyListSink(liveRequestCallback))
        }
    }

    fun getFamilyPartyList(
        page: Int,
        liveRequestCallback: ResponseCallback<VoicePartyResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same repository method as getPartyList, but with a second argument of 1. That
            // argument is the only difference between the two requests here.
            repository.getPartyList(page, 1)
                .catch(VoicePartyViewModelGetFamilyPartyListClosure1x1(liveRequestCallback))
                .collect(FamilyPartyListEmitter(liveRequestCallback))
        }
    }

    fun getBannerData(type: Int, liveRequestCallback: ResponseCallback<BannerResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBannerData(type)
                .catch(VoicePartyViewModelGetBannerDataClosure1x1(liveRequestCallback))
                .collect(BannerDataResponseEmitter(liveRequestCallback))
        }
    }

    /**
     * 从黑名单移除
     */
    fun removeFromBlackList(userId: String, liveRequestCallback: ResponseCallback<Empty>) {
        viewModelScope.launch {
            // Runs on the main dispatcher. 2 is the only operation code this view model passes to
            // optBlackList.
            repository.optBlackList(userId, 2)
                .catch(VoicePartyViewModelRemoveFromBlackListClosure1x1(liveRequestCallback))
                .collect(RemoveBlackListCollector(liveRequestCallback))
        }
    }

    fun switchPartyRoomType(
        roomId: String,
        partyPlayType: Int,
        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the room id and play type unchanged and reports the updated LantaRenInfo.
            repository.switchPartyRoomType(roomId, partyPlayType)
                .catch(VoicePartyViewModelSwitchPartyRoomTypeClosure1x1(liveRequestCallback))
                .collect(SwitchPartyRoomTypeCollector(liveRequestCallback))
        }
    }

    /**
     * 发送礼物
     */
    fun sendGift(
        body: JSONObject,
        liveRequestCallback: ToastResponseCallback<SendGiftResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The JSON body is built by the caller and forwarded as it is, so its contents are not
            // checked here.
            repository.sendGift(body)
                .catch(VoicePartyViewModelSendGiftClosure1x1(liveRequestCallback))
                .collect(SendGiftCollector(liveRequestCallback))
        }
    }

    fun sendPropGift(
        body: JSONObject,
        liveRequestCallback: ToastResponseCallback<SendGiftResponse>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same body and callback types as sendGift but a separate repository method.
            repository.sendPropGift(body)
                .catch(VoicePartyViewModelSendPropGiftClosure1x1(liveRequestCallback))
                .collect(SendPropGiftCollector(liveRequestCallback))
        }
    }

    fun syncSeat(
        userId: String,
        roomId: String,
        liveRequestCallbackV2: ResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, and the result type is Empty.
            repository.syncSeat(userId, roomId)
                .catch(VoicePartyViewModelSyncSeatClosure1x1(liveRequestCallbackV2))
                .collect(SyncSeatCollector(liveRequestCallbackV2))
        }
    }


    fun updatePartyType(partyId: Long, type: Int, liveRequestCallback: ResponseCallback<Empty>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the party id and type unchanged, and the result type is Empty.
            repository.updatePartyType(partyId, type)
                .catch(VoicePartyViewModelUpdatePartyTypeClosure1x1(liveRequestCallback))
                .collect(UpdatePartyTypeCollector(liveRequestCallback))
        }
    }

    /**
     * 分享房间
     *
     * @param partyId
     * @param shareType   "1": 私聊信息 "2": 分享到家族
     * @param toUserIdList 分享到私聊是的列表（userId 格式）
     * @param familyId   分享到家族id
     */
    fun shareRoom(
        partyId: Long?,
        shareType: Int,
        toUserIdList: List<Long>?,
        familyId: Int,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        // The map becomes the request body. Keys are added only when they apply; for example,
        // shareType 1 with users [5, 6] gives partyId, shareType and toUserIdList, while shareType
        // 0 gives only partyId.
        val arrayMap = ArrayMap<String, Any?>()
        arrayMap["partyId"] = partyId
        // A share type of zero or below leaves the shareType key out of the body.
        if (shareType > 0) {
            arrayMap["shareType"] = shareType
        }
        // The body never carries both target keys. The list goes only with type 1 when it is
        // non-empty, and familyId only with type 2 when it is positive; type 2 with familyId 0
        // sends no target.
        if (shareType == 1 && !toUserIdList.isNullOrEmpty()) {
            arrayMap["toUserIdList"] = toUserIdList
        } else if (shareType == 2 && familyId > 0) {
            arrayMap["familyId"] = familyId
        }

        viewModelScope.launch(Dispatchers.IO) {
            // JSONObject is built from the map after all keys are set; a null partyId leaves
            // the key without a usable value.
            repository.shareRoom(JSONObject(arrayMap))
                .catch(VoicePartyViewModelShareRoomClosure1x1(liveRequestCallback))
                .collect(ShareRoomCollector(liveRequestCallback))
        }
    }

    /**
     * The callback comes before partyNo in this signature, while the repository takes partyNo
     * last, right after roomId, so positional callers must follow this order.
     */
    fun updateRoomInfo(
        auditType: String,
        userId: String,
        content: String,
        roomId: String,
        liveRequestCallback: ResponseCallback<Empty>,
        partyNo: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateRoomInfo(auditType, userId, content, roomId, partyNo)
                .catch(VoicePartyViewModelUpdateRoomInfoClosure1x1(liveRequestCallback))
                .collect(UpdateRoomInfoCollector(liveRequestCallback))
        }


    }

    fun uploadPartyOnlineTime(
        roomId: String,
        dataNum: Int,
        liveRequestCallback: ToastResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the room id and the count unchanged, and failures go through the toast
            // callback.
            repository.uploadPartyOnlineTime(roomId, dataNum)
                .catch(VoicePartyViewModelUploadPartyOnlineTimeClosure1x1(liveRequestCallback))
                .collect(UploadPartyOnlineTimeCollector(liveRequestCallback))
        }
    }

    fun getPartyOwnerInfo(
        partyNo: Long,

        liveRequestCallback: ResponseCallback<LantaRenInfo>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Looks the owner up by party number, not by room id or party id.
            repository.getPartyOwnerInfo(partyNo)
                .catch(VoicePartyViewModelGetPartyOwnerInfoClosure1x1(liveRequestCallback))
                .collect(OwnerInfoSink(liveRequestCallback))
        }
    }

    fun getLikerList(liveRequestCallback: ResponseCallback<LiveRoomResponse>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes no parameters and returns a LiveRoomResponse through the emitter.
            repository.getLikerList()
                .catch(VoicePartyViewModelGetLikerListClosure1x1(liveRequestCallback))
                .collect(LikerListEmitter(liveRequestCallback))
        }
    }

    fun getOnlineUserList(
        roomId: String,
        partyId: Long,
        page: Int,
        liveRequestCallback: ResponseCallback<OnlineMembers>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends room id, party id and page together, and the results arrive as OnlineMembers.
            repository.getOnlineUserList(roomId, partyId, page)
                .catch(VoicePartyViewModelGetOnlineUserListClosure1x1(liveRequestCallback))
                .collect(OnlineUserListEmitter(liveRequestCallback))
        }
    }

    fun applyTakeSeatEvent(partyId: Long, liveRequestCallbackV2: ToastResponseCallback<Empty>) {
        // The lock is checked once, on the caller's thread, before launch. Setting it after the
        // request has started does not cancel that request.
        if (locked){
            return
        }
        // Runs on the main dispatcher, unlike most requests in this class.
        viewModelScope.launch {
            repository.applyTakeSeat(partyId)
                .catch(VoicePartyViewModelApplyTakeSeatEventClosure1x1(liveRequestCallbackV2))
                .collect(ApplyTakeSeatCollector(liveRequestCallbackV2))
        }
    }

    fun seatOpt(opType: String, partyId: Long, liveRequestCallback: ResponseCallback<Empty>) {
        // Same lock rule as applyTakeSeatEvent: a locked call does nothing and never calls its
        // callback.
        if (locked) {
            return
        }
        viewModelScope.launch {
            // The operation type string is forwarded as given and is not checked here.
            repository.seatOpt(opType, partyId)
                .catch(VoicePartyViewModelSeatOptClosure1x1(liveRequestCallback))
                .collect(SeatOptCollector(liveRequestCallback))
        }
    }

    fun getBanTalkList(
        partyId: Long,
        page: Int,
        liveRequestCallbackV2: ResponseCallback<UsersBanTalk>
    ) {
        viewModelScope.launch {
            // Runs on the main dispatcher and is paged by the caller's page number.
            repository.getBanTalkList(partyId, page)
                .catch(VoicePartyViewModelGetBanTalkListClosure1x1(liveRequestCallbackV2))
                .collect(BanTalkListResponseEmitter(liveRequestCallbackV2))
        }
    }

    fun getBlackList(page: Int, liveRequestCallback: ResponseCallback<Users>) {
        viewModelScope.launch {
            // Lists the current user's blacklist, so no party id is passed.
            repository.getBlackList(page)
                .catch(VoicePartyViewModelGetBlackListClosure1x1(liveRequestCallback))
                .collect(BlackListResponseEmitter(liveRequestCallback))
        }
    }

    fun getManagerList(partyId: Long, page: Int, liveRequestCallback: ResponseCallback<Users>) {
        viewModelScope.launch {
            // Paged per party, and the result uses the same Users type as getBlackList.
            repository.getManagerList(partyId, page)
                .catch(VoicePartyViewModelGetManagerListClosure1x1(liveRequestCallback))
                .collect(ManagerListEmitter(liveRequestCallback))
        }

    }

    fun likeOwner(
        partyOwner: Long,
        partyId: Long,
        interestType: Int,
        liveRequestCallbackV2: ToastResponseCallback<Empty>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The owner id arrives as a Long and is converted to a string because this repository
            // call takes a string.
            repository.likeOwner(partyOwner.toString(), partyId, interestType)
                .catch(VoicePartyViewModelLikeOwnerClosure1x1(liveRequestCallbackV2))
                .collect(LikeOwnerSink(liveRequestCallbackV2))
        }
    }

    fun getHostList(
        roomId: String,
        partyId: Long,
        page: Int,
        liveRequestCallback: ResponseCallback<OnlineMembers>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same arguments and result type as getOnlineUserList, but a different repository
            // method.
            repository.getHostList(roomId, partyId, page)
                .catch(VoicePartyViewModelGetHostListClosure1x1(liveRequestCallback))
                .collect(HostListEmitter(liveRequestCallback))
        }
    }

    fun sendUserLike(lifecycleOwner: LifecycleOwner, targetUserId: Long) {
        // Builds the request directly with NetUtils, bound to lifecycleOwner, instead of going
        // through the repository and a coroutine. The sender id comes from the UserInfo singleton.
        val paramMap: MutableMap<String, Any?> = ArrayMap()
        paramMap["userId"] = UserInfo.getInstance().userId
        paramMap["targetUserId"] = targetUserId
        paramMap["likeType"] = 1
        NetUtils.requestDefaultPayload(
            lifecycleOwner,
            18,
            "userLike",
            paramMap,
            ToastResultCallback()
        )
    }


    fun sendUserLikeFromList(lifecycleOwner: LifecycleOwner?, targetUserId: Long) {
        val paramMap: MutableMap<String, Any?> = ArrayMap()
        paramMap["userId"] = UserInfo.getInstance().userId
        paramMap["targetUserId"] = targetUserId
        paramMap["likeType"] = 1
        // Sends the same payload as sendUserLike but with 19 instead of 18 and ToastErrorCallback.
        // This version also accepts a null lifecycle owner.
        NetUtils.requestDefaultPayload(
            lifecycleOwner,
            19,
            "userLike",
            paramMap,
            ToastErrorCallback()
        )
    }


    fun getUserCardData(
        lifecycleOwner: LifecycleOwner,
        toUserId: String,
        partyId: String,
        liveRequestCallback: RequestCallback<BaseResponse<*>>
    ) {
        // The closure receives the lifecycle owner along with the ids and the callback typed
        // BaseResponse<*>, and runs on Dispatchers.IO.
        viewModelScope.launch(
            Dispatchers.IO,
            block = VoicePartyViewModelGetUserCardDataClosure(
                toUserId,
                partyId,
                lifecycleOwner,
                liveRequestCallback
            )
        )
    }


    /**
     * Holds the exact instance that was registered, so detachBarrage removes that same listener.
     */
    private var barrageListener: ITUIBarrageListener? = null

    /**
     * 创建弹幕监听器并绑定到弹幕组件
     *
     * @param tuiBarrageSendView 弹幕组件
     */
    fun attachBarrage(tuiBarrageSendView: TUIBarrageSendView, view: View?) {
        // Each call replaces this field, so after two attach calls detachBarrage removes only the
        // most recent listener.
        barrageListener = object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String, model: TUIBarrageModel) {
                // 弹幕发送成功
                if (model.isDanmu) {
                    // 如果 是弹幕 免费次数-1
                    useFreeBulletMsg()
                    // Only danmu messages use up free sends. For example, with 3 free sends left a
                    // successful danmu leaves 2, and the hint then shows 2.
                    updateBarrageHint(tuiBarrageSendView)
                }
            }

            // Failures leave the free count and the hint unchanged.
            override fun onFailed(code: Int, msg: String, model: TUIBarrageModel) {
            }
        }
        tuiBarrageSendView.setBarrageListener(barrageListener)
        // The switch listener is installed inside the listenerCreate callback, where
        // switchDanButton is accessed. The closure gets the view, this view model and the optional
        // view.
        tuiBarrageSendView.listenerCreate { _ ->
            tuiBarrageSendView.switchDanButton.setOnCheckedChangeListener(
                VoicePartyViewModelAttachBarrageClosure2x1(tuiBarrageSendView, this@VoicePartyViewModel, view)
            )
            false
        }
    }

    /**
     * 解绑弹幕
     *
     * @param tuiBarrageSendView 弹幕组件
     */
    fun detachBarrage(tuiBarrageSendView: TUIBarrageSendView) {
        //注销监听器
        val listener = barrageListener
        if (listener != null) {
            tuiBarrageSendView.removeBarrageListener(listener)
            // Clearing the field makes a second detach call do nothing.
            barrageListener = null
        }
    }

    /**
     * 弹幕付费确认弹窗
     */
    internal fun showPaymentPopup(barrageSendView: TUIBarrageSendView, view: View?) {
        // Built on the current top activity from ActivityUtils rather than a passed context.
        val xpopup = BaseXpopup(ActivityUtils.getTopActivity())
        xpopup.setTitle("每条弹幕消息需要您支付2钻石")
        xpopup.setContent("（后续不在提醒）")
        xpopup.setConfirmText("确认")
        xpopup.setCancelText("取消")
        xpopup.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                // Confirming stores isShowDanmuAlert as true in a preferences file named from the
                // user id plus "_config", so each user has a separate flag.
                SPUtils.getInstance(UserInfo.getInstance().userId + "_config")
                    .put("isShowDanmuAlert", true)
                updateBarrageHint(barrageSendView)
                // Work that follows the confirmation runs in a closure on the main dispatcher,
                // which receives the optional view.
                viewModelScope.launch(
                    Dispatchers.Main,
                    block = VoicePartyViewModelShowPaymentPopupConfirmClosure1x1(view)
                )
            }

            override fun cancel() {
                // Cancelling turns the danmu switch back off, so paid danmu stays disabled.
                barrageSendView.switchDanButton.setChecked(false, false)
            }
        })
        // Tapping outside and pressing back are both disabled, so only the two buttons close the
        // popup.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(Color.BLACK).asCustom(xpopup).show()
    }

    /**
     * 更新弹幕输入框提示
     *
     * @param barrageSendView 弹幕组件
     */
    internal fun updateBarrageHint(barrageSendView: TUIBarrageSendView) {
        val freeCount = getLeftFreeBulletCount()
        // Zero or a negative count shows the price text. Otherwise the count is inserted, so 3
        // becomes "当前可免费发送3次".
        barrageSendView.mEditText.hint = if (freeCount <= 0) {
            "派对弹幕，2钻石/条"
        } else {
            "当前可免费发送" + freeCount + "次"
        }
    }

    fun getLeftFreeBulletCount(): Int {
        return currentUserExt.leftFreeBulletMsgCount
    }

    /**
     * 发送房间消息
     */
    fun sendPartyMessage(
        msg: TUIBarrageModel,
        atUserValue: String?,
        partyId: String?,
        isAnchor: Boolean,
        actionCallback: TUIBarrageCallBack.ActionCallback
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The catch object takes no arguments, so failures do not reach actionCallback. On
            // success the collector gets the anchor flag, the message and the callback.
            repository.sendPartyMessage(msg, atUserValue, partyId)
                .catch(VoicePartyViewModelSendPartyMessageClosure1x1())
                .collect(SendPartyMessageCollector(isAnchor, msg, actionCallback))
        }
    }

    /**
     * Share dialog used by showShareLiveDialog, both for its showing guard and for reuse.
     */
    private var shareLiveDialog: ShareLiveDialog? = null


    companion object
}
