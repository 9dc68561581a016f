/*
 * Shows a list of AffinityTask rows in a RecyclerView. Each row shows the task name, its activeNum
 * after a fixed prefix, the two avatars passed to the constructor, a tick for each of fromUserId
 * and toUserId found in the task's userIdList, and an action button driven by rewardStatus.
 * setList replaces the data and rebinds every row, and each ViewHolder looks up its views once,
 * when its row is inflated.
 */
package com.zy.gamapp.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.model.responseBean.AffinityTask

class AffinityTaskListAdapter(
    val headLeftUrl: String,
    val headRightUrl: String,
    val fromUserId: Long,
    val toUserId: Long,
    val click: () -> Unit
) : RecyclerView.Adapter<AffinityTaskListAdapter.AffinityTaskItemViewHolder>() {

    val items = mutableListOf<AffinityTask>()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown. notifyDataSetChanged rebinds every visible row with no item animations.
     */
    fun setList(list: List<AffinityTask>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AffinityTaskItemViewHolder, position: Int) {
        val item = items[position]

        holder.tv_task_name.text = item?.name
        holder.tv_task_desc.text = "关系值+" + item?.activeNum

        holder.head_left.loadAvatar(headLeftUrl)
        holder.head_right.loadAvatar(headRightUrl)

        // Both branches are needed because holders are recycled: without gone() a reused row would
        // keep the previous task's tick. A null userIdList also hides the tick.
        if (item?.userIdList?.contains(fromUserId) == true) {
            holder.iv_tick_left.visible()
        } else {
            holder.iv_tick_left.gone()
        }
        if (item?.userIdList?.contains(toUserId) == true) {
            holder.iv_tick_right.visible()
        } else {
            holder.iv_tick_right.gone()
        }

        val rewardStatus = item?.rewardStatus

        // Only a rewardStatus of exactly 0 gives the "已完成" state. Null or any other value, such as
        // 1, gives "去完成" with the click callback. The done state installs an empty listener
        // instead of leaving the old one, so a recycled row cannot fire the previous row's click.
        if (rewardStatus != null && rewardStatus == 0) {
            holder.tv_goto_finish.text = "已完成"
            holder.tv_goto_finish.setBackgroundResource(R.drawable.zentetec_shape_d3c4ed_100)
            holder.tv_goto_finish.setThrottledClickListener {}
        } else {
            holder.tv_goto_finish.text = "去完成"
            holder.tv_goto_finish.setBackgroundResource(R.drawable.zentetec_affinity_button_bg)
            holder.tv_goto_finish.setThrottledClickListener {
                this.click.invoke()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AffinityTaskItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        val root = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_affinity_task, parent, false)

        return AffinityTaskItemViewHolder(root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Caches the row's child views so onBindViewHolder avoids repeated findViewById calls.
     */
    class AffinityTaskItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_task_name: TextView = itemView.findViewById(R.id.tv_task_name)
        val tv_task_desc: TextView = itemView.findViewById(R.id.tv_task_desc)
        val head_left: AvatarPanel = itemView.findViewById(R.id.head_left)
        val head_right: AvatarPanel = itemView.findViewById(R.id.head_right)
        val iv_tick_left: ImageView = itemView.findViewById(R.id.iv_tick_left)
        val iv_tick_right: ImageView = itemView.findViewById(R.id.iv_tick_right)
        val tv_goto_finish: TextView = itemView.findViewById(R.id.tv_goto_finish)
    }
}
