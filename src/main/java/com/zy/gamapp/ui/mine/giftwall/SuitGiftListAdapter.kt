/*
 * Lists the gift wall suit templates. updateTemplates replaces the whole list at once. A lit
 * template shows its image in full colour with a yellow star. Any other template is greyed out
 * with a blue star and a progress label. Tapping a row opens SuitGiftPageActivity with that
 * template's background, title, subtype and lit state, plus the userId given to the adapter.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.model.responseBean.SuitGiftResponse
import com.zy.gamapp.utils.ImageLoader2

class SuitGiftListAdapter(val userId: String) : RecyclerView.Adapter<SuitGiftListAdapter.GiftViewHolder>() {

    /**
     * Owned by the adapter and changed only through updateTemplates.
     */
    private val templates = mutableListOf<SuitGiftResponse.GiftWallTemplate>()

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_suit_gift, parent, false)
        return GiftViewHolder(view)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val template = templates[position]
        ImageLoader2.loadImage(holder.itemView,holder.image,template?.staticUrl ?: "")
        // A null lightState is treated the same as not lit.
        if(template?.lightState == true){
            // Holders are reused, so a row last bound to an unlit template would otherwise keep
            // its grey filter.
            holder.image.clearColorFilter()
            holder.collectIcon.setImageResource(R.drawable.zentetec_ic_star_yellow)
            holder.collectText.setBackgroundResource(R.drawable.zentetec_ic_prefect_collect)
            // Empties the label so a reused row does not keep the progress text of an earlier
            // unlit template.
            holder.collectText.text=""
        }else{
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f) // 0表示完全去色
            holder.image.colorFilter = ColorMatrixColorFilter(colorMatrix)
            holder.collectIcon.setImageResource(R.drawable.zentetec_ic_star_blue)
            holder.collectText.setBackgroundResource(R.drawable.zentetec_view_online_member_panel)
            // For example, lightNum 3 and num 10 show "收藏中3/10".
            holder.collectText.text="收藏中${template?.lightNum}/${template?.num}"

        }
        // 设置点击事件
        holder.itemView.setThrottledClickListener {
            // Nullable values are passed as they are; the activity reads absent strings back as ""
            // and absent lit state as false.
            SuitGiftPageActivity.start(holder.itemView.context,userId,template?.bgUrl,template?.title,template?.typeSub,template?.lightState)
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen. Then every row is rebound.
     */
    fun updateTemplates(newTemplates: List<SuitGiftResponse.GiftWallTemplate>) {
        templates.clear()
        templates.addAll(newTemplates)
        notifyDataSetChanged()
    }

    class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv)
        val collectIcon: ImageView = itemView.findViewById(R.id.ivCollect)
        val collectText: TextView = itemView.findViewById(R.id.tvCollect)
    }
}
