package com.zy.gamapp.ui.lantaren.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.view.RoomOptApi
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import app.config.AppConfig
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.bean.XianShouRoundInfo

/**
 * The voice party room body hosted by TalkLiveRoomActivity under the tag "BaseRoomLiveFragment".
 * Reads the room from its arguments, logs in to the room engine, loads the party and enters its
 * room; the seat panel then shows the room's seats. The user leaves through showExitDialog.
 */
class BaseRoomLiveFragment : Fragment(), TalkChatSeatPanel.OnSeatOptApi, RoomOptApi {

    companion object {
        const val TAG = "BaseRoomLiveFragment"

        /** The logged-in user's id, the one the room engine knows them by. */
        fun currentUserId(): String = UserInfo.getInstance().userId
    }

    var roomId = ""
    var partyId = 0L
    var isAnchor = false

    /** The room owner's user id and the party's title, taken from the room info. */
    var anchorUserId = 0L
    var partyTitle = ""

    /** The party's bulletin, avatar, visibility and whether the user likes its owner. */
    var partyTip: String? = null
    var partyAvatar = ""
    var partyVisible = 0
    var like = false

    /** Plays the gift effects over the whole room. */
    lateinit var tuiPartyGiftPlayView: TUIPartyGiftPlayView

    /** The running xianshou (mythical beast) round, null outside one. */
    var currentXianShouRoundInfo: XianShouRoundInfo? = null

    /** Room info handed over by the caller, replaced when the room info is loaded again. */
    lateinit var voiceBean: LantaRenInfo

    /** 0 normal, 1 xianshou round. */
    var currentPartyPlayType = 0

    /** Set while the room shows its karaoke stage. */
    var karaokeActive = false

    /** Whether the own user sits on a seat of this room. */
    var selfOnSeat = false

    lateinit var binding: FragmentRoomTalkLiveBaseBinding

    val viewModel: VoicePartyViewModel by activityViewModels()

    /** The room on the client: its states and the room service, made when the view is. */
    lateinit var lantaRenManager: LantaRenManager

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var roomSessionDelegate: RoomSessionDelegate

    private lateinit var seatRequestDelegate: SeatRequestDelegate

    private val roomBroadcastHandler = RoomBroadcastHandler(this)

    internal val roomPopupDelegate = RoomPopupDelegate(
        { childFragmentManager }, { requireContext() }, { requireActivity() as AppCompatActivity }
    )

    private val loginController = LoginController(
        { requireContext() }, { requireActivity() }, { isFragmentActive() }, { TAG }
    )

    /** Online time, notify banner and the room cover upload; made on first use, after the view. */
    private val roomRuntimeDelegate by lazy {
        RoomRuntimeDelegate(
            this, binding, handler, viewModel,
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x1(this),
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x2(this),
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x3(this),
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x4(this),
            { lantaRenManager.seatManager().init() },
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x6(this),
            null
        )
    }

    /** The cropped cover photo comes back here and is uploaded as the room's avatar. */
    private val cropRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        roomRuntimeDelegate.onCropResult(it.resultCode, it.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        roomId = args.getString("KEY_ROOM_ID") ?: ""
        partyId = args.getLong("KEY_PARTY_ID", 0)
        isAnchor = args.getBoolean("KEY_ROOM_ANCHOR", false)
        (args.getSerializable("KEY_ROOM_INFO") as? LantaRenInfo)?.let { setLantaRenInfo(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRoomTalkLiveBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { showExitDialog() }
        tuiPartyGiftPlayView = TUIPartyGiftPlayView(requireContext())
        (view as ViewGroup).addView(tuiPartyGiftPlayView, MATCH_PARENT, MATCH_PARENT)

        lantaRenManager = LantaRenManager()
        roomSessionDelegate = RoomSessionDelegate(
            this, binding, handler, viewModel,
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x1(this),
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x2(this),
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x3
        )
        seatRequestDelegate = SeatRequestDelegate(
            this, binding, handler, { requireActivity() as AppCompatActivity },
            BaseRoomLiveFragmentSeatRequestDelegateClosure2x2(this), viewModel, { partyId }, { getVoiceBeanOrNull()?.partyChannel == 1 }
        )
        roomBroadcastHandler.registerReceiver()
        addSeatPanel()
        binding.takeSeat.setOnClickListener { seatRequestDelegate.toggleSeat() }
        loginController.login { loadPartyAndEnter() }
    }

    private fun isFragmentActive(): Boolean = isAdded && !isDetached && view != null

    /** The seat panel goes into its container; its seats follow the room's seat list. */
    private fun addSeatPanel() {
        val seatPanel = TalkChatSeatPanel(requireActivity())
        seatPanel.id = R.id.talkChatSeatPanel
        seatPanel.setBackgroundColor(Color.TRANSPARENT)
        seatPanel.karaokeAttachRoom(this, lantaRenManager)
        binding.talkChatSeatPanelContainer.addView(seatPanel, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    private fun setLantaRenInfo(info: LantaRenInfo) {
        voiceBean = info
        currentPartyPlayType = info.partyPlayType
        anchorUserId = info.partyOwner
        partyTitle = info.partyTitle ?: ""
        partyTip = info.partyTip
        partyAvatar = info.partyAvatar ?: ""
        if (info.partyId != 0L) partyId = info.partyId
    }

    /** Loads the party of the room and enters the room with what it says. */
    private fun loadPartyAndEnter() {
        viewModel.getPartyInfo(roomId, object : ToastResponseCallback<LantaRenInfo>(this) {
            override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
                super.onSuccessful(response)
                val info = response.data ?: return
                handler.post {
                    if (!isFragmentActive()) return@post
                    setLantaRenInfo(info)
                    enterRoom(info)
                }
            }
        })
    }

    private fun enterRoom(info: LantaRenInfo) {
        RoomEngine.instance.initRoom(requireActivity().application, AppConfig.getAppId().toLong(), currentUserId(), "", null)
        val roomInfo = RoomDefine.RoomInfo().apply {
            roomId = this@BaseRoomLiveFragment.roomId
            roomName = info.partyTitle
            ownerId = info.partyOwner.toString()
            ownerAvatar = info.partyAvatar
            coverUrl = info.partyAvatar
            liveId = info.partyId.toString()
            channel = info.partyChannel
        }
        lantaRenManager.lantaRen.setRoomInfo(roomInfo)
        lantaRenManager.lantaRen.enterRoom(roomId, object : RoomDefine.GetRoomInfoCallback {
            override fun onSuccess(roomInfo: RoomDefine.RoomInfo) {
                roomSessionDelegate.handleEnterRoomSuccess(
                    roomInfo, roomId, info.partyNo?.toLongOrNull() ?: 0L, isAnchor, { isFragmentActive() },
                    {}, {}, {}, {}, {}
                )
            }

            override fun onError(error: CommonDefine.Error, message: String?) {
                roomSessionDelegate.onEnterRoomFailure(
                    error, message, { isFragmentActive() },
                    { activity?.finish() }, { activity?.finish() }, { ToastUtil.toastShortMessage(it); activity?.finish() }
                )
            }
        })
    }

    /** A seat of the seat panel was chosen. */
    override fun takeSeat(index: Int) {
        seatRequestDelegate.requestTakeSeatAt(index)
    }

    fun leaveSeat() {
        lantaRenManager.lantaRen.leaveSeat(null)
    }

    fun agreeRequestByUser(userId: String) {
        seatRequestDelegate.agreeRequestByUser(userId)
    }

    /** A manager invites the user onto a seat. */
    fun doInviteUserTakeSeatByAdmin(userId: String) {
        seatRequestDelegate.inviteUserToSeat(userId, true)
    }

    fun showApplyTakeSeatListBottomSheetDialog() {
        seatRequestDelegate.showApplyTakeSeatList()
    }

    /** The apply entry opens the list of seat applications (and drops its badge). */
    fun initAfterEnterRoom(isCreate: Boolean) {
        roomSessionDelegate.initAfterEnterRoom(
            BaseRoomLiveFragmentInitAfterEnterRoomClosure(this), BaseRoomLiveFragmentInitAfterEnterRoomClosure2(seatRequestDelegate)
        )
    }

    /** The room's managers, from the room info dialog. */
    fun openManagerDialog() {
        roomPopupDelegate.showRoomManagerDialog(lantaRenManager)
    }

    /** The hosts the owner authorised, from the room info dialog. */
    fun openHostAuthorizationDialog() {
        HostAuthorizationFragment.create().apply { lantaRenManager = this@BaseRoomLiveFragment.lantaRenManager }
            .show(childFragmentManager, "HostAuthorization")
    }

    /** The room info dialog's cover photo: storage permission first, then the picker and crop. */
    fun requestPermission() {
        roomRuntimeDelegate.requestStoragePermission(cropRegisterActivity)
    }

    /** Sends a change of the room's [infoType] ("avatar", "tip"...) for review; the room shows it once accepted. */
    fun updateInfo(infoType: String, oldValue: String, newValue: String) {
        viewModel.updateRoomInfo(
            infoType, currentUserId(), newValue, roomId, PartyInfoUpdateCallback(infoType, this, newValue, viewLifecycleOwner),
            getVoiceBeanOrNull()?.partyNo?.toLongOrNull() ?: 0L
        )
    }

    /** The follow button follows the room's owner. */
    fun setupFollowButtonClickListener() {
        binding.likeBtn.setOnClickListener {
            viewModel.likeOwner(anchorUserId, partyId, 1, FollowResponseCallback(this, viewLifecycleOwner))
        }
    }

    fun switchRoomTypeXianShou() = switchRoomType(1)

    fun switchRoomTypeToNormal() = switchRoomType(0)

    /** Switches the room's play: 0 normal, 1 xianshou. */
    private fun switchRoomType(partyPlayType: Int) {
        viewModel.switchPartyRoomType(roomId, partyPlayType, object : ToastResponseCallback<LantaRenInfo>(viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
                super.onSuccessful(response)
                response.data?.let { setLantaRenInfo(it) }
            }
        })
    }

    override fun showUserProfileCard(userId: String, userName: String, onEvent: () -> Unit) {
        getUserCardData(userId, userName)
    }

    /** Opens the user card of a room member. */
    fun getUserCardData(userId: String, userName: String) {
        viewModel.getUserCardData(viewLifecycleOwner, userId, partyId.toString(), object : ResponseCallback<BaseResponse<*>>() {
            override fun onSuccess(response: BaseResponse<*>?) {}

            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    /** The own seat changed: the seat controls follow. */
    fun updateSelfSeatState() {
        selfOnSeat = lantaRenManager.seatManager().isSelfOnSeat()
        roomSessionDelegate.updateSeatControls()
    }

    fun onTakeSeatSuccessful() {
        selfOnSeat = true
    }

    /** The seat list changed: the seat panel draws the seats' users again. */
    fun notifySeatUpdate() {
        binding.findTalkChatSeatPanel().bindAllUserInfoToSeatInfo()
    }

    fun refreshOnlineUserList() {
        roomSessionDelegate.initOnLineUserList()
    }

    fun updateHostManageButton() {
    }

    fun showBulletDialog() {
    }

    fun setAdminInfoToRoomMeta(key: String, value: String) {
    }

    fun onRequestReceived(request: String) {
    }

    fun bindRoomOwnerId(info: LantaRenInfo) {
        setLantaRenInfo(info)
    }

    fun updateMythicalRoundInfo(round: Int, playType: Int) {
        currentPartyPlayType = playType
    }

    fun getVoiceBeanOrNull(): LantaRenInfo? = if (::voiceBean.isInitialized) voiceBean else null

    fun isPaiPaiRoom(): Boolean = getVoiceBeanOrNull()?.paipaiSummaryInfo != null

    fun isCurrentKaraokeRoom(): Boolean = karaokeActive

    fun isKaraokeRoom(): Boolean = karaokeActive

    fun isOnSeat(): Boolean = selfOnSeat

    fun isSameRoom(id: String): Boolean = id == roomId

    /** Switches the room between normal play (0) and a xianshou round (1) with the round's info. */
    fun applyXianShouRoundInfo(info: XianShouRoundInfo?, playType: Int) {
        currentPartyPlayType = playType
        currentXianShouRoundInfo = info
    }

    /**
     * Back press and the close button end here: the party is left and the page closed.
     */
    fun showExitDialog() {
        endParty()
    }

    /** Leaves the seat and the room, then closes the page. */
    fun endParty() {
        if (::lantaRenManager.isInitialized) {
            if (selfOnSeat) leaveSeat()
            lantaRenManager.lantaRen.exitRoom(null)
        }
        selfOnSeat = false
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        roomBroadcastHandler.unregisterReceiver()
        loginController.releaseLocks()
        lantaRenManager.destroy()
    }
}
