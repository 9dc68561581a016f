/*
 * Click handler for a tag-selection item that shows a short toast when more than five tags are
 * picked, and otherwise saves the picked tags through the adapter's callback.
 */
package com.zy.gamapp.ui.mine.editInfo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tuicore.util.ToastUtil

internal class EditInfoPagerAdapterOnBindViewHolderClosure11(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: EditInfoPagerAdapter,
    private val data: EditInfoPagerAdapter.InfoItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The holder must be a TagSelectViewHolder or the cast throws; five tags pass, but six
        // stop here and nothing is saved.
        if ((holder as EditInfoPagerAdapter.TagSelectViewHolder).selectedTags.size > 5) {
            ToastUtil.toastShortMessage("最多选5个哦~")
            return
        }
        adapter.callback.onSave(
            data.whichInfo,
            "",
            holder.selectedTags
        )
    }
}
