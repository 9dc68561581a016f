/*
 * Lays out gift-bag members as tiles, each with background, label and icon images plus count and
 * title text. Tile margins depend on the number of members and on whether the list is shown after
 * a successful recharge. getColumnCount maps the member count to a column count, and the success
 * layout uses it to find the first row. getSideMargin gives that layout's side spacing.
 */
package com.zy.gamapp.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.bean.RechargeResponse

class GiftBagAdapter(val members: List<RechargeResponse.GiftBagMember>, private val isRechargeSuccess: Boolean = false) :
    RecyclerView.Adapter<GiftBagAdapter.GiftViewHolder>() {

    inner class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgView: ImageView = itemView.findViewById(R.id.ivGiftBg)
        val labelView: ImageView = itemView.findViewById(R.id.tvGiftLabel)
        val ivGiftIcon: ImageView = itemView.findViewById(R.id.ivGiftIcon)
        val countView: TextView = itemView.findViewById(R.id.tvCount)
        val nameView: TextView = itemView.findViewById(R.id.tvName)

    }


    /**
     * Member counts 1, 2, 4, 6 and 8 map to 1, 2, 2, 3 and 4 columns; any other count, such as 3
     * or 5, falls back to 2.
     */
    fun getColumnCount(): Int {
        return when (members.size) {
            1 -> 1
            2 -> 2
            4 -> 2
            6 -> 3
            8 -> 4
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_first_recharge_rv_item, parent, false)
        return GiftViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    fun getSideMargin(): Int {
        // 8个item时左右margin为2dp，否则为4dp
        return if (members.size == 8) {
            2.dpToPx()
        } else {
            4.dpToPx()
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {

        // Every branch rewrites the margins because a recycled view keeps the margins set for its
        // previous position.
        if (isRechargeSuccess) {
            // The cast needs the parent to supply margin layout params; otherwise it throws
            // ClassCastException.
            val mp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams;
            mp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Only the first row sits flush: with 6 members and 3 columns, positions 0 to 2 get no
            // top margin and positions 3 to 5 get 4dp.
            mp.topMargin = if (position >= getColumnCount()) 4.dpToPx() else 0
            mp.marginStart = getSideMargin()
            mp.marginEnd = getSideMargin()
            holder.itemView.layoutParams = mp
        } else {
            // Outside the success view, 8 members get a 15dp top gap, 4 members get wider 12dp
            // sides, and every other count gets 4dp on all three sides.
            if (members.size == 8) {
                val mp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams;
                mp.topMargin = 15.dpToPx()
                mp.marginStart = 4.dpToPx()
                mp.marginEnd = 4.dpToPx()
                holder.itemView.layoutParams = mp
            } else if (members.size == 4) {
                val mp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams;
                mp.topMargin = 4.dpToPx()
                mp.marginStart = 12.dpToPx()
                mp.marginEnd = 12.dpToPx()
                holder.itemView.layoutParams = mp
            } else {
                val mp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams;
                mp.topMargin = 4.dpToPx()
                mp.marginStart = 4.dpToPx()
                mp.marginEnd = 4.dpToPx()
                holder.itemView.layoutParams = mp

            }

        }
        val member = members[position]
        ImageLoader2.loadWithPlaceholder(holder.itemView.context, holder.bgView, member.bg)
        ImageLoader2.loadWithPlaceholder(holder.itemView.context, holder.labelView, member.label)
        ImageLoader2.loadWithPlaceholder(holder.itemView.context, holder.ivGiftIcon, member.imgUrl)
        holder.countView.text = member.numUnit
        holder.nameView.text = member.title
    }
}
