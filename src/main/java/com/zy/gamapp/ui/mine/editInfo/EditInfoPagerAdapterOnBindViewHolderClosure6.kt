package com.zy.gamapp.ui.mine.editInfo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class EditInfoPagerAdapterOnBindViewHolderClosure6(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val position: Int,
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
            // Combines both values into a range, for example "160" and "170" become "160-170".
            content1 = "$content1-$content2"
        // Passes the position so the callback can advance from this page.
        adapter.callback.onNextStep(position, data.whichInfo, content1)
    }
}
