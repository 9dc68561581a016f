/*
 * Keeps a single-choice selection over a list of string chips and repaints only the rows whose
 * state changed. convert picks the selected or normal background by comparing each row's adapter
 * position with selectedPosition.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.view.View

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaiPaiChipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paipai_chip) {

    /**
     * Starts at 0, so the first chip shows as selected before any call. It is -1 after
     * clearSelection, meaning no chip is selected.
     */
    var selectedPosition: Int = 0
        private set

    fun select(position: Int) {
        // Out-of-range taps and taps on the chip that is already selected return early, so they
        // cause no redraw.
        if (position !in 0 until itemCount || position == selectedPosition) return
        val prevIndex = selectedPosition
        selectedPosition = position
        // The old index is checked because it may be -1 after clearSelection or past the end after
        // the list shrank.
        if (prevIndex in 0 until itemCount) {
            notifyItemChanged(prevIndex)
        }
        notifyItemChanged(position)
    }

    fun clearSelection() {
        val prevIndex = selectedPosition
        selectedPosition = -1
        if (prevIndex in 0 until itemCount) {
            notifyItemChanged(prevIndex)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvChip, item)
        holder.getView<View>(R.id.tvChip).setBackgroundResource(
            if (holder.adapterPosition == selectedPosition) R.drawable.bg_paipai_chip_selected
            else R.drawable.bg_paipai_chip_normal
        )
    }
}
