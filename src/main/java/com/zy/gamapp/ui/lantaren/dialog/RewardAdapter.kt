/*
 * Shows a fixed list of rewards in a RecyclerView, one row per entry, with an icon that Glide
 * loads from a URL and a name label. onCreateViewHolder inflates a row binding for each holder,
 * and onBindViewHolder fills that row from the list entry at the bound position.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zy.gamapp.databinding.ItemRewardPopupBinding
import com.zy.gamapp.ui.lantaren.bean.RewardItem

class RewardAdapter(private val items: List<RewardItem>) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    class RewardViewHolder(private val binding: ItemRewardPopupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemRewardPopupBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRewardPopupBinding.inflate(inflater, parent, false)
        // The row is inflated without being attached to the parent, and its layout params are then
        // replaced so it fills the parent in both directions.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.root.layoutParams = lp
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.itemView.context).load(item.imgUrl).into(holder.getBinding().ivRewardIcon)
        // The quantity suffix is added only when num is positive: name "Gold" with num 3 shows
        // "Gold X3", and num 0 shows just "Gold".
        holder.getBinding().tvRewardName.text = if (item.num > 0) "${item.name} X${item.num}" else item.name
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
