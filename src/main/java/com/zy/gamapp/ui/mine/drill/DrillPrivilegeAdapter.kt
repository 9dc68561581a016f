/*
 * Shows a list of privilege cards in a RecyclerView where the first position is a title row, the
 * last position is an empty spacer, and every position in between is a privilege card. Callers
 * pass a whole list through submitList, which replaces the held list and redraws everything.
 * getItemViewType picks the row kind from the position alone, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills only the title and card holders from the
 * item at that position.
 */
package com.zy.gamapp.ui.mine.drill

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.gamapp.model.responseBean.PrivilegeCardItem
import org.json.JSONObject

class DrillPrivilegeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held list read by every adapter callback; it starts empty, so getItemCount is zero until
     * submitList is called.
     */
    private var items: List<PrivilegeCardItem> = emptyList()

    /**
     * Swaps the whole list reference and redraws all rows, with no per-item diff computed.
     */
    fun submitList(list: List<PrivilegeCardItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege_title, parent, false)
                return DrillTitleViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege, parent, false)
                return DrillPrivilegeViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_drill_privilege_space, parent, false)
                return DrillSpaceViewHolder(view)
            }
        }
        // Any other view type falls back to a privilege card holder.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drill_privilege, parent, false)
        return DrillPrivilegeViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked before the last position, so a one-item list shows only a title.
        // With two items, position 0 is the title and position 1 the spacer, which leaves no card
        // rows. With five items, positions 1 to 3 are cards.
        return if (position == 0) 0 else if (position == items.size - 1) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is DrillPrivilegeViewHolder) {

            // A missing key or malformed JSON is caught and logged, and binding goes on with the
            // icon, picture and texts.
            try {
                val jsonObject = JSONObject(item.getExtJson())
                val tipDesc = jsonObject.getString("tipDesc")
                val tipDetail = jsonObject.getString("tipDetail")
                val tipTitle = jsonObject.getString("tipTitle")
            } catch (e: Exception) {
                Log.e("DrillPrivilegeRvAdapter", "onBindViewHolder: $e")
            }

            holder.itemView.setOnClickListener { }
            Glide.with(holder.itemView.context).load(item.getItemIcon())
                .into(holder.getIcon())
            Glide.with(holder.itemView.context).load(item.getItemPic())
                .into(holder.getPicture())

            holder.getName().text = item.getItemName()
            holder.getDescription().text = item.getRemark()
        } else if (holder is DrillTitleViewHolder) {
            // A null card level falls back to index 0 of DrillResUtils.titles.
            holder.getTitleIcon()
                .setImageResource(DrillResUtils.titles[(item.getCardLevel()?:0)])
        }
    }

    companion object

    /**
     * Looks up the title image once at creation, so each bind reuses that reference.
     */
    class DrillTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleIcon: ImageView =
            itemView.findViewById(R.id.iv_privilege_title)

        fun getTitleIcon(): ImageView {
            return titleIcon
        }
    }

    class DrillPrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_privilege_icon)
        private val picture: ImageView = itemView.findViewById(R.id.iv_privilege_image)
        private val nameText: TextView = itemView.findViewById(R.id.tv_privilege)
        private val descText: TextView = itemView.findViewById(R.id.tv_privilege_des)


        fun getIcon(): ImageView {
            return icon
        }

        fun getPicture(): ImageView {
            return picture
        }

        fun getName(): TextView {
            return nameText
        }

        fun getDescription(): TextView {
            return descText
        }

    }


    // 空白项：仅用于布局留白，不绑定数据
    class DrillSpaceViewHolder(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView)
}
