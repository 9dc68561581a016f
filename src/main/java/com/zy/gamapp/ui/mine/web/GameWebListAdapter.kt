/*
 * Shows FamilyMiniGameConf entries as grid cards with a name, a description, an icon and a
 * background image, and reports a tapped card's config through the constructor callback. setList
 * replaces the whole backing list and triggers a full refresh. onBindViewHolder then reads entries
 * by position and attaches a fresh click listener to each bound view.
 */
package com.zy.gamapp.ui.mine.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.model.responseBean.FamilyMiniGameConf
import com.zy.gamapp.utils.ImageLoader2

class GameWebListAdapter(
    private val clickListener: (FamilyMiniGameConf) -> Unit // 点击回调
) : RecyclerView.Adapter<GameWebListAdapter.ViewHolder>() {

    // 数据集合
    private val items: MutableList<FamilyMiniGameConf> = mutableListOf()

    // ViewHolder：持有 item 视图引用
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Views are looked up once per holder, so each rebind only sets their content.
        val ivGameBackground: ImageView = itemView.findViewById(R.id.ivGameBackground)
        // 游戏图标
        val ivGameIcon: ImageView = itemView.findViewById(R.id.ivGameIcon)
        // 游戏名称
        val tvGameName: TextView = itemView.findViewById(R.id.tvGameName)
        // 游戏描述
        val tvGameDescription: TextView = itemView.findViewById(R.id.tvGameDescription)
    }

    // 创建 ViewHolder（加载 item 布局）
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_web_game, parent, false)
        return ViewHolder(view)
    }

    // 绑定数据到视图
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and stays within 0 until getItemCount.
        val conf = items[position]

        // 绑定游戏基础信息
        holder.tvGameName.text = conf.name
        holder.tvGameDescription.text = conf.description

        // 加载游戏图标和背景图
        ImageLoader2.loadRoundedCenterCrop(holder.itemView.context, conf.iconUrl, holder.ivGameIcon, 12)
        // Icon and background are both center-cropped and rounded with the same value, 12.
        ImageLoader2.loadRoundedCenterCrop(holder.itemView.context, conf.bgUrl, holder.ivGameBackground, 12)

        // 绑定点击事件（整个 item 可点击）
        holder.itemView.setThrottledClickListener {
            clickListener.invoke(conf) // 触发回调，传递当前点击的游戏配置
        }
    }

    // 设置数据到列表（更新 UI）
    fun setList(list: List<FamilyMiniGameConf>) {
        // The entries are copied into the adapter's own list, so later adding or removing on the
        // caller's list does not change what is shown.
        items.clear() // 清空原有数据
        items.addAll(list) // 添加新数据
        // Every row is redrawn because there is no diffing; an empty list simply clears the grid.
        notifyDataSetChanged() // 通知 RecyclerView 刷新
    }

    // 返回 item 数量
    override fun getItemCount(): Int {
        return items.size
    }
}
