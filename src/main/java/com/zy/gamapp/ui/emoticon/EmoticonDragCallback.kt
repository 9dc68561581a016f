package com.zy.gamapp.ui.emoticon

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.component.face.Emoticon

/**
 * Dragging emoticons of the grid to reorder them; the first cell (the add entry) neither moves nor is moved
 * onto. The list is the adapter's own, so the grid follows; the listener hears once a drag has changed the order.
 */
class EmoticonDragCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val list: MutableList<Emoticon>
) : ItemTouchHelper.Callback() {

    private var listener: (() -> Unit)? = null
    private var moved = false

    fun setOnOrderChangedListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapterPosition == EmoticonActivity.DEFAULT_INDEX) return 0
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from <= EmoticonActivity.DEFAULT_INDEX || to <= EmoticonActivity.DEFAULT_INDEX) return false
        list.add(to, list.removeAt(from))
        adapter.notifyItemMoved(from, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            listener?.invoke()
        }
    }
}
