/*
 * Shows cp wall events in a RecyclerView, one LoveIntentionView per row inflated from
 * item_love_intention. setItems replaces the backing list, and each bind hands the bean at that
 * position to its row's view.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.model.responseBean.CpWallListBean

class CpEventAdapter : RecyclerView.Adapter<CpEventAdapter.CpEventViewHolder>() {
    private val cpEvents = arrayListOf<CpWallListBean.CpEventBean>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CpEventViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_love_intention, parent, false)
        return CpEventViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: CpEventViewHolder,
        position: Int
    ) {
        holder.loveIntentionView.setEvent(cpEvents[position])
    }

    override fun getItemCount(): Int = cpEvents.size

    /**
     * Clearing before adding leaves exactly the given items, so an empty list shows no rows.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setItems(list: List<CpWallListBean.CpEventBean>) {
        cpEvents.clear()
        cpEvents.addAll(list)
        notifyDataSetChanged()
    }

    class CpEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val loveIntentionView = itemView.findViewById<LoveIntentionView>(R.id.liv_view)
    }
}
