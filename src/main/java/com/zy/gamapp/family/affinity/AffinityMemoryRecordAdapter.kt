/*
 * Shows the content of each relation notebook entry in a single text view per row. setList
 * replaces all entries and redraws the list.
 */
package com.zy.gamapp.family.affinity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.model.responseBean.FamilyRelationNotebook

/**
 * 记一笔列表适配器
 */
class AffinityMemoryRecordAdapter :
    RecyclerView.Adapter<AffinityMemoryRecordAdapter.ViewHolder>() {

    val items = mutableListOf<FamilyRelationNotebook?>()

    /**
     * Null entries are accepted and still take a row.
     */
    fun setList(list: List<FamilyRelationNotebook?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRecord: TextView = itemView.findViewById(R.id.tvRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_memory_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notebook = items[position]
        // A null entry or null content leaves the text view empty, so a recycled row shows no old
        // text.
        holder.tvRecord.text = notebook?.content
    }

    /**
     * Null entries are counted, so each one takes a blank row.
     */
    override fun getItemCount(): Int = items.size

}
