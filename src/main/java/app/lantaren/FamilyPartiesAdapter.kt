/*
 * Shows a list of party rooms in which a null entry stands for an empty-state row. A type delegate
 * maps each position to view type 0 for a real item or 1 for null. The init block ties the two
 * types to the room layout and the empty layout. convert then binds only type 0 rows, with an
 * avatar, a title and a gradient background.
 */
package app.lantaren

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.zy.gamapp.ui.lantaren.bean.FamilyPartiesItem
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.widgets.RadiusTextView

/**
 * 家族派对 Adapter
 * data 中的 null 项为空态占位
 */
class FamilyPartiesAdapter : BaseDelegateMultiAdapter<FamilyPartiesItem?, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FamilyPartiesItem?>() {
            override fun getItemType(data: List<FamilyPartiesItem?>, position: Int): Int {
                // Null alone decides the type, so putting null into data is how a caller gets the
                // empty-state row; several nulls give several empty rows.
                return if (data[position] == null) 1 else 0
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_family_data_room)
            ?.addItemType(1, R.layout.item_family_voice_empty)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyPartiesItem?) {
        when (holder.itemViewType) {
            1 -> {
                // 空态占位，无需绑定
            }
            else -> {
                val ivHead = holder.getView<ImageView>(R.id.ivHead)
                ImageLoader2.loadImage(holder.itemView, ivHead, item?.partyAvatar ?: "")

                holder.setText(R.id.tvName, item?.partyTitle ?: "")

                // 渐变背景：按位置每 4 项循环取起止色
                val bgView = holder.getView<RadiusTextView>(R.id.bgView)
                // Position modulo 4 picks one of four color pairs, so positions 1 and 5 both use
                // index 1. Both returned strings go through Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse.
                val colorIndex = holder.bindingAdapterPosition % 4
                val startColor = LiveCoreConstants.getPartyItemColor(colorIndex, "startColor")
                val endColor = LiveCoreConstants.getPartyItemColor(colorIndex, "endColor")
                bgView.setStartColor(android.graphics.Color.parseColor(startColor))
                bgView.setEndColor(android.graphics.Color.parseColor(endColor))
            }
        }
    }
}
