/*
 * Shows gift-wall entries in a RecyclerView, binding each entry's image, title and light count
 * into a recycled item, and greying the image out when the gift is unlit. Entries live only in the
 * private gifts list: appendGifts extends it, updateGifts replaces it, and both redraw everything
 * afterwards. The type string sets the item and image sizes. Tapping an item opens a detail dialog
 * for that gift, passing the adapter's userId.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.pay.RechargeConfig
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.invisible
import com.zy.gamapp.base.visible
import com.zy.gamapp.model.responseBean.GiftWallDataResponse
import com.zy.gamapp.utils.ImageLoader2

class GiftWallAdapter(val type: String, val userId: String) : RecyclerView.Adapter<GiftWallAdapter.ViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder, changed only by appendGifts and
     * updateGifts.
     */
    private val gifts = mutableListOf<GiftWallDataResponse.GiftPlayConfig>()

    /**
     * 添加礼物数据
     */
    fun appendGifts(data: List<GiftWallDataResponse.GiftPlayConfig>) {
        gifts.addAll(data)
        // Redraws every item, not just the appended range.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = gifts[position]
        ImageLoader2.loadImage(holder.itemView,
            holder.ivGift, data.staticImgUrl.orEmpty()
        )
        holder.tvGiftName.text = data.title.orEmpty()
        // A null count is treated as 0, so the label reads X0 and is hidden.
        val num = data.lightNum ?: 0
        holder.tvNum.text = "X$num"
        if (num > 0) {
            holder.tvNum.visible()
        } else {
            holder.tvNum.invisible()
        }
        // Only a lightState of exactly 0 greys the image; null or any other value takes the else
        // branch. The else must clear the filter, because a recycled holder may still carry the
        // grey filter from an earlier unlit gift.
        if (data.lightState == 0) {
            val matrix = ColorMatrix()
            // Saturation 0 maps every pixel to its grey level.
            matrix.setSaturation(0f)
            val colorFilter = ColorMatrixColorFilter(matrix)
            holder.ivGift.colorFilter = colorFilter
        } else {
            holder.ivGift.clearColorFilter()
        }

        // A fresh listener on each bind, so a tap always uses the entry bound at this position.
        holder.itemView.setOnClickListener {
            showGiftDetail(data, holder)
        }

        // Applied on every bind: the item is 160dp tall for type "star" and 138dp for any other
        // type.
        holder.clItem.updateLayoutParams {
            height = if (type == "star") {
                160.dpToPx()
            } else {
                138.dpToPx()
            }
        }
    }

    /**
     * 查看礼物详情
     */
    private fun showGiftDetail(
        data: GiftWallDataResponse.GiftPlayConfig,
        holder: ViewHolder
    ) {
        // Entries without a giftId do nothing on tap.
        val giftId = data.giftId ?: return
        // The item's context must be a FragmentActivity or the cast throws. A null lightState is
        // passed as 0.
        GiftDetailDialogFragment.create(
            giftId.toInt(), 0, RechargeConfig.getScene(),
            data.lightState ?: 0, userId
        ).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "GiftDetailDialogFragment")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gift_wall_item, parent, false)

        val giftNumImg = view.findViewById<ImageView>(R.id.ivGifts1)
        val layoutParams = giftNumImg.layoutParams as ViewGroup.LayoutParams
        // Only the "picture" type resizes the gift image, to 66dp square. Doing it once per
        // inflated view is enough because type is a val.
        if (type == "picture") {
            layoutParams.width = 66.dpToPx()
            layoutParams.height = 66.dpToPx()
            giftNumImg.layoutParams = layoutParams
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = gifts.size

    /**
     * Looks up the four views once per inflated item, so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clItem = itemView.findViewById<ConstraintLayout>(R.id.clItem)
        val ivGift = itemView.findViewById<ImageView>(R.id.ivGifts1)
        val tvGiftName = itemView.findViewById<TextView>(R.id.tvGiftName1)
        val tvNum = itemView.findViewById<TextView>(R.id.tvGiftNum)
    }

    /**
     * 更新列表数据
     */
    fun updateGifts(data: List<GiftWallDataResponse.GiftPlayConfig>) {
        // Clearing first makes this a full replace rather than an append.
        gifts.clear()
        gifts.addAll(data)
        notifyDataSetChanged()
    }

}
