/*
 * Shows one page per gift bag in list, each with its recharge price, its value and a nested grid
 * of the bag's members. onBindViewHolder picks the grid's column count and side margins from the
 * member count. It then gives the nested RecyclerView a fresh GridLayoutManager and GiftBagAdapter
 * on every bind. getItemCount and onBindViewHolder both read list, so the caller must notify the
 * adapter after replacing it.
 */
package com.zy.gamapp.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamlib.bean.RechargeResponse

class FirstRechargeAdapter :
    RecyclerView.Adapter<FirstRechargeAdapter.FirstRechargeHolder>() {

    class FirstRechargeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceText: TextView = itemView.findViewById(R.id.tvTitle2)
        val valueText: TextView = itemView.findViewById(R.id.tvTitle4)
        val giftRecycler: RecyclerView = itemView.findViewById(R.id.price_rcv)
    }

    /**
     * Starts empty, which gives zero pages; assigning a new list does not refresh the view by
     * itself.
     */
    var list = listOf<RechargeResponse.GiftBagListBean>()

    override fun onBindViewHolder(holder: FirstRechargeHolder, position: Int) {
        val item = list[position]
        holder.priceText.text = "${item.rechargePrice}元"
        holder.valueText.text = "${item.value}元"
        val itemCount = item.giftBagMembers.size
        //根据礼包成员数量设置列数和外边距
        val spanCount = when (itemCount) {
            4 -> {
                (holder.giftRecycler.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 36.dpToPx()
                    topMargin = 5.dpToPx()
                    rightMargin = 36.dpToPx()
                    bottomMargin = 0
                    // Setting the params back makes the view lay out again with the changed
                    // margins.
                    holder.giftRecycler.layoutParams = this
                }
                2
            }

            6 -> {
                (holder.giftRecycler.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 4.dpToPx()
                    topMargin = 5.dpToPx()
                    rightMargin = 4.dpToPx()
                    bottomMargin = 0
                    holder.giftRecycler.layoutParams = this
                }
                3
            }

            8 -> {
                (holder.giftRecycler.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 0
                    topMargin = 5.dpToPx()
                    rightMargin = 0
                    bottomMargin = 0
                    holder.giftRecycler.layoutParams = this
                }
                4
            }

            else -> {
                (holder.giftRecycler.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 36.dpToPx()
                    topMargin = 5.dpToPx()
                    rightMargin = 36.dpToPx()
                    bottomMargin = 0
                    holder.giftRecycler.layoutParams = this
                }
                2
            }
        }
        // A new manager is set on each bind because a recycled page may have held a bag with a
        // different column count.
        holder.giftRecycler.layoutManager = GridLayoutManager(holder.giftRecycler.context, spanCount)
        holder.giftRecycler.adapter = GiftBagAdapter(item.giftBagMembers)
        // Turns off nested scrolling so the inner grid does not scroll on its own inside the page.
        holder.giftRecycler.isNestedScrollingEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstRechargeHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_first_recharge_vp_item, parent, false)
        return FirstRechargeHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
