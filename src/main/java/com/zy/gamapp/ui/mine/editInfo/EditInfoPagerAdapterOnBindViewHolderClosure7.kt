package com.zy.gamapp.ui.mine.editInfo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class EditInfoPagerAdapterOnBindViewHolderClosure7(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val data: EditInfoPagerAdapter.InfoItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The cast throws unless the holder is a DoubleSelectViewHolder.
        var content1 =
            (holder as EditInfoPagerAdapter.DoubleSelectViewHolder).picker1.contentByCurrValue
        val content2 =
            holder.picker2.contentByCurrValue
        // Both pickers on the same value, or the second one empty: keep only the first value
        if (content1 != content2 && content2 != "")
            // For example, "20" and "25" become "20-25", while equal values stay single.
            content1 = "$content1-$content2"
        // Saves directly and passes no page position.
        adapter.callback.onSave(data.whichInfo, content1)
    }
}
