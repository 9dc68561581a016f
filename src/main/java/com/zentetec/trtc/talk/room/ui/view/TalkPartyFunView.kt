package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView

/**
 * The party room's public screen: the room's barrages (history first, then new lines) in a list
 * that fills the space above the bottom bar.
 */
class TalkPartyFunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val barrageView = TUIBarrageDisplayView(context)

    init {
        addView(barrageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the barrages of the room's group, then runs [onReady]. */
    fun bindRoom(roomId: String, roomNumber: String, onReady: () -> Unit) {
        TUIBarragePresenter.getInstance().setGroupId(roomId)
        onReady()
    }

    fun showHistory(list: List<TUIBarrageModel>) {
        addBarrages(list)
    }

    fun addBarrages(list: List<TUIBarrageModel>) {
        list.forEach { barrageView.receiveBarrage(it) }
        barrageView.scrollBottom()
    }

    /** The height left for the public screen between the seats and the bottom bar. */
    fun setTopOffset(offset: Int) {
        if (offset <= 0) return
        layoutParams = layoutParams?.apply { height = offset }
    }
}
