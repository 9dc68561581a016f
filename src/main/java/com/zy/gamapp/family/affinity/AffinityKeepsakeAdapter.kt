/*
 * Shows gift beans as keepsake tiles with an icon, a title and a diamond price. One tile is
 * selected at a time, tracked by the isSelected flag kept on the beans themselves. A tap clears
 * the flag on every item, sets it on the tapped bean and passes that bean to itemClick. Background
 * and text colors are then chosen from the flag each time a row is bound.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.utils.ImageLoader2

/**
 * 纪念品
 */
class AffinityKeepsakeAdapter(val itemClick: (GiftListBean) -> Unit) :
    RecyclerView.Adapter<AffinityKeepsakeAdapter.AffinityKeepsakeViewHolder>() {

    /**
     * Holds the beans whose isSelected flags are the selection state.
     */
    private val items = mutableListOf<GiftListBean?>()

    /**
     * Incoming beans keep their own isSelected values, so a selection can arrive with the list.
     */
    fun setList(list: List<GiftListBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class AffinityKeepsakeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivKeepsakeBg: ImageView = itemView.findViewById(R.id.iv_keepsake_bg)
        val ivKeepsakeIcon: ImageView = itemView.findViewById(R.id.iv_keepsake_icon)
        val tvKeepsakeName: TextView = itemView.findViewById(R.id.tv_keepsake_name)
        val tvKeepsakeAmount: TextView = itemView.findViewById(R.id.tv_keepsake_amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffinityKeepsakeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affinity_keepsake, parent, false)
        return AffinityKeepsakeViewHolder(view)
    }

    override fun onBindViewHolder(holder: AffinityKeepsakeViewHolder, position: Int) {
        // A null bean binds with empty icon and title text and is ignored on click.
        val bean = items[position]

        //icon
        ImageLoader2.loadImage(
            holder.itemView, holder.ivKeepsakeIcon,
            bean?.staticImgUrl ?: ""
        )

        // 名字
        holder.tvKeepsakeName.text = bean?.title ?: ""

        //钻石价格
        holder.tvKeepsakeAmount.text = "${bean?.diamond?.toString() ?: ""}钻石"

        // The listener only changes flags and calls no notify method, so tiles restyle only when
        // rows are bound again.
        holder.itemView.setOnClickListener {
            if (bean != null) {
                // Clearing every item first leaves at most one bean selected after the tap.
                for (item in items) {
                    item?.isSelected = false
                }
                bean.isSelected = true
                itemClick.invoke(bean)
            }
        }
        //背景
        if (bean?.isSelected == true) {
            // Both branches set the background and both text colors, so a recycled holder never
            // keeps the other state's look.
            holder.ivKeepsakeBg.setImageResource(R.drawable.zentetec_affinity_keepsake_select)
            holder.tvKeepsakeName.setTextColor(Color.parseColor("#FF6BF5"))
            holder.tvKeepsakeAmount.setTextColor(Color.parseColor("#FF6BF5"))
        } else {
            holder.ivKeepsakeBg.setImageResource(R.drawable.zentetec_affinity_keepsake)
            holder.tvKeepsakeName.setTextColor(Color.parseColor("#9B82FC"))
            holder.tvKeepsakeAmount.setTextColor(Color.parseColor("#9B82FC"))
        }
    }

    /**
     * Null entries are counted and bound like any other row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
