/*
 * Binds each MythicalRankItem to one board row. BaseQuickAdapter calls convert for every bound
 * row, and the rank, name, damage and avatar are read straight from the item.
 */
package com.zy.gamapp.ui.lantaren.mythical

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.utils.ImageLoader2

/** The rows of a damage board: rank, avatar, name and damage. */
class MythicalRankAdapter : BaseQuickAdapter<MythicalRankItem, BaseViewHolder>(R.layout.zentetec_item_mythical_rank) {

    override fun convert(holder: BaseViewHolder, item: MythicalRankItem) {
        // A rank of 0 or less falls back to the row's position, so an unranked item in the third
        // row shows 3.
        holder.setText(R.id.tvRank, (if (item.rank > 0) item.rank else holder.layoutPosition + 1).toString())
        holder.setText(R.id.tvName, item.name.orEmpty())
        holder.setText(R.id.tvDamage, item.damage.toString())
        ImageLoader2.loadCircleAvatar(holder.itemView, holder.getView<ImageView>(R.id.ivAvatar), item.avatar)
    }
}
