package com.zy.gamapp.ui.lantaren.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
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
import com.zentetec.trtc.talk.room.karaoke.KaraokeViewModel
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.view.RoomOptApi
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.zego.roomengine.RoomEngine
import app.config.AppConfig
import com.zy.gamlib.base.BaseApplication
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.family.Router
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.bean.toKtvSyncCurrentState
import com.zy.gamapp.ui.lantaren.bean.SeatUser
import com.zy.gamapp.model.responseBean.GiftListBean
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener
import com.zy.gamapp.ui.lantaren.bean.XianShouRoundInfo
import com.zy.gamapp.ui.lantaren.floatwindow.PartyEasyFloat
import com.zy.gamapp.ui.lantaren.floatwindow.PartyEnFloatingManager
import com.zy.gamapp.ui.lantaren.paipai.PaiPaiRoomDelegate
import com.zy.gamapp.ui.lantaren.mythical.MythicalRankTab
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.EventMessage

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

    private val roomDataStreamHandler = RoomDataStreamHandler(this)

    /** The mythical beast play: its panel, rounds, sheets and the more menu; made on first use, after the view. */
    internal val mythicalRoomDelegate by lazy {
        MythicalRoomDelegate(
            binding, handler,
            BaseRoomLiveFragmentMythicalRoomDelegateClosure2x1(this), BaseRoomLiveFragmentMythicalRoomDelegateClosure2x2(this),
            BaseRoomLiveFragmentMythicalRoomDelegateClosure2x3(this), BaseRoomLiveFragmentMythicalRoomDelegateClosure2x4(this)
        )
    }

    /** The PaiPai play; made on first use, after the view. */
    internal val paiPaiRoomDelegate by lazy {
        PaiPaiRoomDelegate(
            binding, this,
            BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x1(this), BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x2(this),
            BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x3(this), BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x4(this),
            { userId, name, avatar -> BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x5(this)(userId.orEmpty(), name.orEmpty(), avatar.orEmpty()) },
            { userId, name -> BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x6(this)(userId.orEmpty(), name.orEmpty()) },
            BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x7(this)
        )
    }

    /** The karaoke stage: the jukebox, the singing area and the sing itself; made on first use, after the view. */
    internal val karaokeRoomDelegate by lazy {
        KaraokeRoomDelegate(
            binding, this, activityViewModels<KaraokeViewModel>().value,
            BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x1(this), BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x2(this),
            BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x3(this), BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x4(this),
            BaseRoomLiveFragmentKaraokeRoomDelegateClosure2x5(this)
        )
    }

    /** The seat users the gift panel lists; the panel marks the ones chosen as the gift's receivers. */
    private val seatUsers = ArrayList<SeatUser>()

    /** The gift panel and the gifts sent from it; made on first use, after the view. */
    internal val giftPanelDelegate by lazy {
        LantaRenGiftController(
            this, { childFragmentManager }, { requireContext() }, viewModel,
            BaseRoomLiveFragmentGiftPanelDelegateClosure2x3(this),
            BaseRoomLiveFragmentGiftPanelDelegateClosure2x4(this),
            BaseRoomLiveFragmentGiftPanelDelegateClosure2x5(this),
            seatUsers,
            BaseRoomLiveFragmentGiftPanelDelegateClosure2x6(this)
        )
    }

    /** The room's banners; made on first use, after the view. */
    private val roomBannerDelegate by lazy {
        LantaRenBannerController(
            this, binding, viewModel,
            BaseRoomLiveFragmentRoomBannerDelegateClosure2x1(this),
            BaseRoomLiveFragmentRoomBannerDelegateClosure2x2(this),
            { BaseRoomLiveFragmentRoomBannerDelegateClosure2x3(this)().orEmpty() },
            BaseRoomLiveFragmentRoomBannerDelegateClosure2x4(this)
        )
    }

    internal val roomPopupDelegate = RoomPopupDelegate(
        BaseRoomLiveFragmentRoomPopupDelegateClosure2x1(this), BaseRoomLiveFragmentRoomPopupDelegateClosure2x2(this),
        BaseRoomLiveFragmentRoomPopupDelegateClosure2x3(this)
    )

    private val loginController = LoginController(
        BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x1(this), BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x2(this),
        BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x3(this), BaseRoomLiveFragmentRoomEnvironmentDelegateClosure2x4
    )

    /** Room events posted on EventBus (shares, level-ups, taps in the message list, rides) go here; made after the view. */
    private val roomEventDelegate by lazy {
        RoomEventDelegate(
            this, BaseRoomLiveFragmentRoomEventDelegateClosure2x1(this), viewModel,
            BaseRoomLiveFragmentRoomEventDelegateClosure2x2(this), BaseRoomLiveFragmentRoomEventDelegateClosure2x3(this),
            { BaseRoomLiveFragmentRoomEventDelegateClosure2x4(this)().orEmpty() }, BaseRoomLiveFragmentRoomEventDelegateClosure2x5(this),
            BaseRoomLiveFragmentRoomEventDelegateClosure2x6(this), BaseRoomLiveFragmentRoomEventDelegateClosure2x7(this),
            BaseRoomLiveFragmentRoomEventDelegateClosure2x8(this), BaseRoomLiveFragmentRoomEventDelegateClosure2x9(this),
            BaseRoomLiveFragmentRoomEventDelegateClosure2x10(this)
        )
    }

    /** User cards, follows and the seat options of a user. */
    private val userInteractionDelegate = UserInteractionDelegate(
        BaseRoomLiveFragmentUserInteractionDelegateClosure2x1(this), BaseRoomLiveFragmentUserInteractionDelegateClosure2x2(this),
        BaseRoomLiveFragmentUserInteractionDelegateClosure2x3(this)
    )

    /** The owner, background, announcement and family views; made after the view. */
    private lateinit var roomInfoBinderDelegate: RoomInfoBinderDelegate

    /** Keeps the room's message list between the seats and the bottom bar; made after the view. */
    private lateinit var roomLayoutDelegate: PartyBannerController

    /** The room's text input; what is sent goes to the party's server and into the room's message list. */
    private val barrageSendView by lazy { TUIBarrageSendView(requireContext()) }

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
            BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x7(this)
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
        initBarrage()
        binding.btnGift.setOnClickListener { showGiftPanelDialog(null, false) }
        roomBannerDelegate.setupBannerView()
        roomBannerDelegate.requestBanners()

        // Opened from the float (KEY_ROOM_EXIT false): the float gives its room back, and this page enters it anew
        if (arguments?.getBoolean("KEY_ROOM_EXIT", true) == false) PartyEasyFloat.exitPartyRoom(false)
        lantaRenManager = LantaRenManager()
        lantaRenManager.setCustomDataCallback { _, data -> roomDataStreamHandler.handleDataStream(data) }
        roomSessionDelegate = RoomSessionDelegate(
            this, binding, handler, viewModel,
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x1(this),
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x2(this),
            BaseRoomLiveFragmentRoomSessionDelegateClosure2x3
        )
        // A change of the seat mode (the owner's 申请上麦 switch, or the room's kVoiceSeatModeChange) shows or hides the apply entry
        lantaRenManager.seatState().seatMode.observe(viewLifecycleOwner) { roomSessionDelegate.updateSeatMode(it) }
        seatRequestDelegate = SeatRequestDelegate(
            this, binding, handler, { requireActivity() as AppCompatActivity },
            BaseRoomLiveFragmentSeatRequestDelegateClosure2x2(this), viewModel, { partyId }, { getVoiceBeanOrNull()?.partyChannel == 1 }
        )
        roomInfoBinderDelegate = RoomInfoBinderDelegate(this, binding, handler, { getVoiceBeanOrNull()?.partyChannel == 1 })
        roomLayoutDelegate = PartyBannerController(
            binding, BaseRoomLiveFragmentRoomLayoutDelegateClosure2x1(this), BaseRoomLiveFragmentRoomLayoutDelegateClosure2x2(this)
        )
        roomBroadcastHandler.registerReceiver()
        EventBus.getDefault().register(this)
        addSeatPanel()
        initView()
        initMythicalViews()
        binding.takeSeat.setOnClickListener { seatRequestDelegate.toggleSeat() }
        binding.onLinePanel.setOnClickListener { showPartyOnlineDialog() }
        binding.ivShare.setOnClickListener {
            viewModel.showShareLiveDialog(requireContext(), "", partyTitle, partyAvatar, anchorUserId.toString())
        }
        initMicButton()
        loginController.login { loadPartyAndEnter() }
    }

    /** Online time runs while the room is in front; coming back reports it (and reloads after 30 s away). */
    override fun onResume() {
        super.onResume()
        roomRuntimeDelegate.startTiming()
        roomRuntimeDelegate.onResumed()
    }

    override fun onPause() {
        super.onPause()
        roomRuntimeDelegate.onPaused()
    }

    /** The members row opens the room's members; a member tapped shows their card. */
    private fun showPartyOnlineDialog() {
        roomPopupDelegate.showPartyOnlineDialog(lantaRenManager, roomId, partyId) {
            showUserProfileCard(it.userId.toString(), it.nickName.orEmpty()) {}
        }
    }

    /** The own mic button: its picture follows the mic, a tap mutes it or (the mic allowed) opens and unmutes it. */
    private fun initMicButton() {
        val mediaState = lantaRenManager.mediaState()
        mediaState.isMicrophoneAudio.observe(viewLifecycleOwner, roomSessionDelegate.getMicToggleListener())
        mediaState.micLiveData.observe(viewLifecycleOwner, roomSessionDelegate.getAudioStreamListener())
        binding.openMric.setOnClickListener {
            if (mediaState.isMicrophoneAudio.value == true) {
                lantaRenManager.lantaRen.muteLocalAudio()
                mediaState.isMicrophoneAudio.setValue(false)
            } else {
                BaseApplication.instance.getAppBridge()
                    .requestMicPermission(requireActivity() as AppCompatActivity, BaseRoomLiveFragmentInitMicButtonClosure1x1(this))
            }
        }
    }

    /** The combo button of a sent gift sends it again on each tap; the combo ends when its countdown runs out. */
    private fun initBarrage() {
        tuiPartyGiftPlayView.setOnComboClickListener(object : OnComboClickListener {
            override fun onComboCount(giftInfo: TUIGiftModel, count: Int) {}

            override fun onComboSend(giftInfo: TUIGiftModel, count: Int) {
                handler.post(BaseRoomLiveFragmentInitBarrageOnComboSendClosure3x1(this@BaseRoomLiveFragment, giftInfo, count))
            }

            override fun onComboUpdate(model: TUIGiftModel) {}

            override fun onComboFinish(model: TUIGiftModel) {
                handler.post(BaseRoomLiveFragmentInitBarrageOnComboFinishClosure3x1(this@BaseRoomLiveFragment))
            }
        })
    }

    /** Opens the gift panel ([bean] preselected) with the room's seat users as receivers. */
    fun showGiftPanelDialog(bean: GiftListBean?, inLiveRoom: Boolean) {
        giftPanelDelegate.showGiftDialog(
            bean, inLiveRoom, partyTitle, partyAvatar, BaseRoomLiveFragmentShowGiftPanelDialogClosure(this), 0
        )
    }

    /** The PaiPai bid: the gift panel with the round's guest as its one receiver. */
    fun showPaiPaiGuestGiftPanel(userId: String, nickName: String, avatarUrl: String) {
        giftPanelDelegate.showGiftDialog(null, false, nickName, avatarUrl, {
            seatUsers.clear()
            seatUsers.add(SeatUser(userId, nickName, avatarUrl, null, true))
            seatUsers
        }, 0)
    }

    /** The users on the room's seats, seat by seat, none chosen yet (the list the gift panel reads its receivers from). */
    fun getSeatUser(containsMicListener: Boolean): ArrayList<SeatUser> {
        seatUsers.clear()
        lantaRenManager.seatState().seatList.value?.forEach { seat ->
            val userId = seat.getUserId()
            if (!userId.isNullOrEmpty()) seatUsers.add(SeatUser(userId, seat.name.value, seat.avatarUrl.value, seat.index, false))
        }
        return seatUsers
    }

    private fun isFragmentActive(): Boolean = isAdded && !isDetached && view != null

    /** The message button opens the text input, unless the room has muted the user; lines sent go to the party. */
    private fun initView() {
        viewModel.attachBarrage(barrageSendView, binding.btnMsg)
        barrageSendView.setSendClickCallBack { model, actionCallback ->
            viewModel.sendPartyMessage(model, null, partyId.toString(), isAnchor, actionCallback)
        }
        binding.btnMsg.setOnClickListener {
            val onSelf = BaseRoomLiveFragmentInitViewClosure1x1 { showBarrageInput() }
            lantaRenManager.userManager().getSelfUserInfo(object : RoomDefine.GetUserInfoCallback {
                override fun onSuccess(userInfo: RoomDefine.UserInfo) = onSelf(userInfo)

                override fun onError(error: CommonDefine.Error, message: String?) =
                    BaseRoomLiveFragmentInitViewClosure1x2(error, message.orEmpty())
            })
        }
    }

    private fun showBarrageInput() {
        if (!barrageSendView.isShow) XPopup.Builder(requireContext()).autoOpenSoftInput(true).asCustom(barrageSendView).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) = roomEventDelegate.onMessageEvent(event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: LiveMessageDataModel) = roomEventDelegate.onMessageEvent(model)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: TUIBarrageModel) = roomEventDelegate.onMessageEvent(model)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: HtmlModel) = roomEventDelegate.onMessageEvent(model)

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
                    bindRoomHeader(info)
                    enterRoom(info)
                    startRoomPlays(info)
                }
            }
        })
    }

    /** The header once the party info is loaded: title, ID, avatar, 管理 or 关注, and the 公告 entry. */
    private fun bindRoomHeader(info: LantaRenInfo) {
        like = info.isLike
        roomInfoBinderDelegate.loadRoomVisuals(info, partyTitle, partyAvatar, { getUserCardData(anchorUserId.toString(), "") }, {})
        roomInfoBinderDelegate.setupOwnerOrGuestControls(
            info, BaseRoomLiveFragmentSetupOwnerOrGuestControlsClosure(this), { showRoomInfoDialog() },
            BaseRoomLiveFragmentSetupOwnerOrGuestControlsClosure3(this)
        )
        binding.announcementInfo.setOnClickListener { onAnnouncementClick() }
        // 玩法说明: the party's rules page, as the create page's 规则 opens it
        binding.howToPlay.setOnClickListener {
            com.zy.gamlib.web.WebActivity.start(
                requireContext(), com.zy.gamlib.base.utils.WebUrls.appendAppParams(com.zy.gamlib.base.utils.WebUrls.CHAT_RULES_URL), "玩法说明"
            )
        }
        roomInfoBinderDelegate.updateAnnouncement(isRoomOwner(), partyTip, true)
    }

    private fun isRoomOwner(): Boolean = anchorUserId.toString() == currentUserId()

    /** 公告: the owner writes one while there is none; otherwise its bubble shows it. */
    private fun onAnnouncementClick() {
        if (isRoomOwner() && partyTip.isNullOrEmpty()) {
            roomPopupDelegate.showAnnouncementInput(partyTip) { updateInfo("tip", partyTip.orEmpty(), it) }
        } else {
            roomPopupDelegate.showAnnouncementBubble(partyTip, binding.announcementInfo)
        }
    }

    /** The owner's room info dialog (from 管理): managers, hosts, cover, visibility, name and bulletin. */
    fun showRoomInfoDialog() {
        roomPopupDelegate.showRoomInfoDialog(
            RoomPopupDelegate.RoomInfoDialogState(
                partyVisible, partyTitle, partyAvatar, partyTip, isAnchor, getVoiceBeanOrNull()?.partyNo?.toLongOrNull() ?: 0L, roomId
            ),
            BaseRoomLiveFragmentShowRoomInfoDialogClosure(this), BaseRoomLiveFragmentShowRoomInfoDialogClosure2(this),
            BaseRoomLiveFragmentShowRoomInfoDialogClosure3(this),
            { viewModel.updatePartyType(partyId, it, PartyVisibilityCallback(this, it, viewLifecycleOwner)) },
            { partyTitle = it },
            { partyTip = it; showBulletDialog() },
            false
        )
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
                    {},
                    {
                        val args = arguments ?: Bundle()
                        viewModel.enterMessage(roomId, args.getInt("KEY_FROM"), args.getString("KEY_SHARE_USER").orEmpty(), EmptyResponseCallback(viewLifecycleOwner))
                    },
                    { roomLayoutDelegate.adjustPartyFunView() }, { roomLayoutDelegate.adjustPartyFunView() },
                    {
                        loginController.acquireWakeLock()
                        loginController.acquireWifiLock()
                        roomRuntimeDelegate.scheduleShowBanner()
                    }
                )
                // A karaoke party (play type 2) shows its stage with the sing the room info carries.
                if (info.partyPlayType == 2 && isFragmentActive()) {
                    karaokeActive = true
                    karaokeRoomDelegate.attach()
                    karaokeRoomDelegate.setKaraokeActive(true, roomId, info.ktvSync?.toKtvSyncCurrentState(), info.ktvSync?.queueSize ?: 0)
                }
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
    fun initAfterEnterRoom(isOwner: Boolean) {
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

    /** Switches the room's play: 0 normal, 1 xianshou; the answer sets or clears the room's round. */
    private fun switchRoomType(partyPlayType: Int) {
        viewModel.switchPartyRoomType(
            roomId, partyPlayType,
            if (partyPlayType == 1) SetXianShouRoundCallback(this, viewLifecycleOwner) else ClearXianShouRoundCallback(this, viewLifecycleOwner)
        )
    }

    /** The room's plays as its info says: the mythical beast round (panel or party room) and the PaiPai overlay. */
    private fun startRoomPlays(info: LantaRenInfo) {
        applyXianShouRoundInfo(info.xianShouRoundInfo, info.partyPlayType)
        paiPaiRoomDelegate.updateSummary(info)
    }

    /** The more button, and the mythical panel's rank, record, hall, strategy and close controls. */
    private fun initMythicalViews() {
        binding.ivMenuMore.setOnClickListener { showMoreDialog() }
        binding.ivMythicalDamageRank.setOnClickListener {
            mythicalRoomDelegate.showRankSheet(partyId, roomId, MythicalRankTab.PERSONAL_RANK)
        }
        binding.ivMythicalRecord.setOnClickListener { mythicalRoomDelegate.showRecordSheet(partyId, roomId) }
        binding.ivMythicalHall.setOnClickListener { mythicalRoomDelegate.openSpiritPavilion() }
        binding.btnXianShouStrategy.setOnClickListener { mythicalRoomDelegate.openMonsterStrategy() }
        binding.tvCloseMonster.setOnClickListener { showDisableMythicalRoomDialog() }
    }

    /** The room's more menu; its mythical entry asks the owner to open the mythical room. */
    fun showMoreDialog() {
        mythicalRoomDelegate.showMoreMenu(
            com.zy.gamlib.base.utils.WebUrls.DRESS_SHOP_URL, lantaRenManager, currentPartyPlayType == 1, isKaraokeRoom(),
            currentPartyPlayType == 0 || currentPartyPlayType == 1, getVoiceBeanOrNull()?.ktvSync?.audienceSongSwitch == 1,
            BaseRoomLiveFragmentShowMoreDialogClosure(this)
        ) { karaokeRoomDelegate.setAudienceSongSwitch(it) }
    }

    fun showEnableMythicalRoomDialog() {
        mythicalRoomDelegate.confirmOpenMythicalRoom(currentPartyPlayType == 1, BaseRoomLiveFragmentShowEnableMythicalRoomDialogClosure(this))
    }

    fun showDisableMythicalRoomDialog() {
        mythicalRoomDelegate.confirmCloseMythicalRoom(BaseRoomLiveFragmentShowDisableMythicalRoomDialogClosure(this))
    }

    override fun showUserProfileCard(userId: String, userName: String, onEvent: () -> Unit) {
        getUserCardData(userId, userName)
    }

    /** Opens the user card of a room member. */
    fun getUserCardData(userId: String, userName: String) {
        userInteractionDelegate.fetchAndShowUserCardData(
            viewLifecycleOwner, viewModel, lantaRenManager, userId, userName, partyId.toString(), anchorUserId.toString(),
            currentUserId(), { isFragmentActive() },
            { targetUserId, reportOnly ->
                userInteractionDelegate.showSeatOptionList(
                    lantaRenManager, targetUserId, reportOnly, binding.findTalkChatSeatPanel().findSeatIndexByUserId(targetUserId)
                )
            },
            { atUserId, atUserName -> barrageSendView.aiteTa(atUserId, atUserName); binding.btnMsg.performClick() },
            { doInviteUserTakeSeatByAdmin(it) },
            { seatUser, name, avatarUrl -> showUserGiftPanel(seatUser, name, avatarUrl) },
            { targetUserId, followType ->
                userInteractionDelegate.followUser(viewLifecycleOwner, viewModel, targetUserId, anchorUserId, partyId, followType) {
                    like = followType == 1
                    updateHostManageButton()
                }
            }
        )
    }

    /** The card's 送礼: the gift panel with the card's user as its one receiver. */
    private fun showUserGiftPanel(seatUser: SeatUser?, name: String, avatarUrl: String) {
        giftPanelDelegate.showGiftDialog(null, false, name, avatarUrl, {
            seatUsers.clear()
            seatUser?.let { seatUsers.add(it) }
            seatUsers
        }, 0)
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

    /** 管理 stays for the owner; a guest sees 关注 until they follow the owner. */
    fun updateHostManageButton() {
        binding.likeBtn.visibility = if (isRoomOwner() || !like) View.VISIBLE else View.GONE
    }

    /** The bulletin changed: the 公告 entry follows it and its bubble shows the new text. */
    fun showBulletDialog() {
        roomInfoBinderDelegate.updateAnnouncement(isRoomOwner(), partyTip, false)
        if (roomPopupDelegate.isAnnouncementShowing()) {
            roomPopupDelegate.setAnnouncementContent(partyTip)
        } else {
            roomPopupDelegate.showAnnouncementBubble(partyTip, binding.announcementInfo)
        }
    }

    fun setAdminInfoToRoomMeta(key: String, value: String) {
    }

    fun onRequestReceived(request: String) {
        seatRequestDelegate.onRequestReceived(request)
    }

    /** Room info pushed to the room; the bulletin shown stays until the caller compares it with the new one. */
    fun applyPushedRoomInfo(info: LantaRenInfo) {
        val shownTip = partyTip
        setLantaRenInfo(info)
        partyTip = shownTip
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

    /**
     * Switches the room between normal play (0) and a xianshou round (1) with the round's info. With the beast shown,
     * the seats stand on an oval round it (SeatLayoutMode.CIRCULAR), which the seat panel's height holds, the owner's
     * seat at its top raised into the container's top padding.
     */
    fun applyXianShouRoundInfo(info: XianShouRoundInfo?, playType: Int) {
        currentPartyPlayType = playType
        currentXianShouRoundInfo = info
        getVoiceBeanOrNull()?.let { mythicalRoomDelegate.applyUiState(MythicalRoomDelegate.RoomUiState(it, playType, info, 1)) }
        val oval = binding.monsterPanel.visibility == View.VISIBLE
        binding.talkChatSeatPanelContainer.setPadding(0, if (oval) ConvertUtils.dp2px(12f) else 0, 0, 0)
        binding.findTalkChatSeatPanel().clipChildren = !oval
        binding.talkChatSeatPanelContainer.layoutParams = binding.talkChatSeatPanelContainer.layoutParams.apply {
            height = if (oval) ConvertUtils.dp2px(370f) else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Back press and the close button end here: the exit panel offers to leave the party, to follow
     * the owner or to go to a recent party.
     */
    fun showExitDialog() {
        roomPopupDelegate.showRecentPartyDialog(
            anchorUserId, partyId, like, !isAnchor, true, { minimizeParty() },
            BaseRoomLiveFragmentShowRecentPartyRoomDialogClosure2(this),
            { like = it },
            { id, isOwner, otherPartyId -> Router.routeToTalkLiveRoom(id, isOwner, otherPartyId) }
        )
    }

    /** Keeps the party going in the float window with this room's manager, then closes the page. */
    fun minimizeParty() {
        roomLayoutDelegate.showPartyFloatWindow(
            roomId, partyId, partyTitle, partyAvatar, anchorUserId, SystemClock.elapsedRealtime(),
            getVoiceBeanOrNull()?.partyChannel, lantaRenManager
        )
        activity?.finish()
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
        EventBus.getDefault().unregister(this)
        viewModel.detachBarrage(barrageSendView)
        barrageSendView.removeSendClickCallBack()
        loginController.releaseLocks()
        mythicalRoomDelegate.release()
        paiPaiRoomDelegate.release()
        if (karaokeActive) karaokeRoomDelegate.clear()
        if (PartyEnFloatingManager.getInstance().roomManager !== lantaRenManager) lantaRenManager.destroy()
    }
}
