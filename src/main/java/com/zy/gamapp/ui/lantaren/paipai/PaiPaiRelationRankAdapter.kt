/*
 * Binds relation-ranking records to rows with two avatars and names, a relation name, a duration
 * and a price. Blank names get placeholder text. Non-positive durations and prices get fallback
 * text. The three format helpers turn the raw numbers into display text, and convert calls each of
 * them once per row.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.widget.ImageView

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.base.formatCount
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankRecord
import com.zy.gamapp.utils.ImageLoader2

import com.chad.library.adapter.base.module.LoadMoreModule

class PaiPaiRelationRankAdapter : BaseQuickAdapter<PaiPaiRelationRankRecord, BaseViewHolder>(
    R.layout.item_paipai_relation_rank
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaiPaiRelationRankRecord) {
        // layoutPosition gives the fallback rank when the record has none.
        holder.setText(R.id.tvRank, formatRank(item.rank, holder.layoutPosition))
        holder.setText(R.id.tvLeftName, item.guestName.ifBlank { "暂无嘉宾" })
        holder.setText(R.id.tvRightName, item.winnerName.ifBlank { "暂无嘉宾" })
        holder.setText(R.id.tvRelation, item.relationName.ifBlank { "暂无关系" })
        holder.setText(R.id.tvDuration, formatDuration(item.relationDurationSeconds))
        holder.setText(R.id.tvPrice, formatPrice(item.finalPrice))

        ImageLoader2.loadCircleAvatar(holder.itemView, holder.getView<ImageView>(R.id.ivLeftAvatar), item.guestAvatar)
        ImageLoader2.loadCircleAvatar(holder.itemView, holder.getView<ImageView>(R.id.ivRightAvatar), item.winnerAvatar)
    }

    /**
     * A positive server rank is used as it is. Otherwise the 1-based row position is used. Both
     * are padded to two digits: rank 3 gives 03, and position 11 gives 12.
     */
    fun formatRank(rank: Int, position: Int): String {
        return (if (rank > 0) rank else position + 1).toString().padStart(2, '0')
    }

    /**
     * Seconds left over below an hour are dropped. For example, 90061 seconds is 1 day and 1 hour,
     * and the hours show as 01.
     */
    fun formatDuration(seconds: Int): String {
        if (seconds <= 0) return "暂无时长"
        val days = seconds / 86400
        val hours = seconds % 86400 / 3600
        return "${days}天${hours.toString().padStart(2, '0')}小时"
    }

    fun formatPrice(value: Int): String {
        // Zero and negative prices both show as 0 and skip formatCount.
        return if (value > 0) value.formatCount() else "0"
    }
}
