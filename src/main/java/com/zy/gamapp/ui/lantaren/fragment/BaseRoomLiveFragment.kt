package com.zy.gamapp.ui.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.bean.XianShouRoundInfo

/**
 * The voice party room body hosted by TalkLiveRoomActivity under the tag "BaseRoomLiveFragment".
 * Reads the room from its arguments; the user leaves through showExitDialog.
 */
class BaseRoomLiveFragment : Fragment() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        roomId = args.getString("KEY_ROOM_ID") ?: ""
        partyId = args.getLong("KEY_PARTY_ID", 0)
        isAnchor = args.getBoolean("KEY_ROOM_ANCHOR", false)
        (args.getSerializable("KEY_ROOM_INFO") as? LantaRenInfo)?.let {
            voiceBean = it
            currentPartyPlayType = it.partyPlayType
            anchorUserId = it.partyOwner
            partyTitle = it.partyTitle ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_room_talk_live_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivClose)?.setOnClickListener { showExitDialog() }
        tuiPartyGiftPlayView = TUIPartyGiftPlayView(requireContext())
        (view as ViewGroup).addView(tuiPartyGiftPlayView, MATCH_PARENT, MATCH_PARENT)
    }

    fun getVoiceBeanOrNull(): LantaRenInfo? = if (::voiceBean.isInitialized) voiceBean else null

    fun isPaiPaiRoom(): Boolean = getVoiceBeanOrNull()?.paipaiSummaryInfo != null

    fun isCurrentKaraokeRoom(): Boolean = karaokeActive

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

    fun endParty() {
        selfOnSeat = false
        activity?.finish()
    }
}
