package com.zentetec.trtc.talk.room.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView

/**
 * The seats 1..8 of the seat panel. Each row is an AvatarLiveCenterView (id talkLiveAvatarPanel)
 * tagged with the seated user's id; its avatar (civ_avatar) is the clickable child.
 */
open class TalkLiveAdapter : BaseQuickAdapter<SeatEntity, BaseViewHolder>(0) {

    private var lantaRenManager: LantaRenManager? = null
    private var karaokeSingState: KaraokeSingState? = null
    private var karaokeEnabled = false
    private var maxSeatCount = 8

    /** The row views by adapter position, as last bound. */
    val seatViewMap = HashMap<Int, View>()

    init {
        addChildClickViewIds(R.id.civ_avatar)
    }

    fun bindLantaRenManager(manager: LantaRenManager) {
        lantaRenManager = manager
    }

    fun updateKaraokeSingState(state: KaraokeSingState?) {
        karaokeSingState = state
    }

    fun updateKaraokeEnabled(enabled: Boolean) {
        karaokeEnabled = enabled
    }

    fun updateMaxSeatCount(count: Int) {
        maxSeatCount = count
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(AvatarLiveCenterView(parent.context).apply { id = R.id.talkLiveAvatarPanel })

    override fun convert(holder: BaseViewHolder, item: SeatEntity) {
        val panel = holder.itemView as AvatarLiveCenterView
        val position = holder.bindingAdapterPosition
        seatViewMap[position] = panel
        panel.tag = item.userId ?: ""
        panel.setTag(R.id.room_seat_info, item)
        // Rows past the room's seat count are kept but not shown.
        panel.visibility = if (position < maxSeatCount) View.VISIBLE else View.GONE
        val manager = lantaRenManager
        if (manager == null || !item.isOccupied) {
            panel.setIndex(item.index)
            panel.reset()
            panel.setBindInfo(false)
            return
        }
        bindSeatAvatar(panel, item, manager)
    }
}

/**
 * The seats of a karaoke room, drawn small beside the stage: the row (which does not scroll) is shared
 * by its seats, each a small avatar over the seated user's name or the seat number.
 */
class SimplyTalkLiveAdapter : TalkLiveAdapter() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // the seats are sized from the row's width: drawn again when it changes
        recyclerView.addOnLayoutChangeListener { view, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) view.post { notifyDataSetChanged() }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SeatEntity) {
        super.convert(holder, item)
        val panel = holder.itemView as AvatarLiveCenterView
        val cell = (recyclerViewOrNull?.width ?: 0) / data.size.coerceAtLeast(1)
        if (cell <= 0) return
        if (panel.layoutParams?.width != cell) panel.layoutParams = RecyclerView.LayoutParams(cell, ViewGroup.LayoutParams.WRAP_CONTENT)
        panel.setCompact(cell * 5 / 6)
    }
}

/** The seats of a PaiPai room. */
class PaiPaiTalkLiveAdapter : TalkLiveAdapter()

/** Draws an occupied seat: its user's name and avatar, decorations, mic and speaking state. */
fun bindSeatAvatar(panel: AvatarLiveCenterView, entity: SeatEntity, manager: LantaRenManager) {
    val info = entity.seatInfo ?: return
    val userId = info.getUserId()
    panel.setIndex(entity.index)
    panel.reset()
    panel.setSeatGender(0)
    panel.setBindInfo(true)
    panel.setTitle(info.name.value ?: "")
    panel.loadAvatar(info.avatarUrl.value ?: "")
    panel.setPartyValueVisible(true)
    manager.memberState.partyMetaMap[userId]?.let {
        panel.setPartyValue(it.score)
        panel.setSeatGender(it.gender)
        panel.loadAvatarDecorate(it.getAvatarDecorate()?.url ?: "")
        panel.loadWaveDecorate(it.getWaveDecorate()?.url ?: "")
    }
    panel.setMuteStatus(if (info.isAudioLocked.value != true && entity.userInfo?.hasAudioStream != false) 0 else 1)
    panel.updateSpeaking(userId.isUserSpeaking(manager))
}

/** Whether this user id is among the room's speaking users. */
fun String.isUserSpeaking(manager: LantaRenManager): Boolean =
    manager.memberState.speakingUsers.value?.contains(this) == true
