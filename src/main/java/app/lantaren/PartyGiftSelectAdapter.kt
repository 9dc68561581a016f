/*
 * Binds seat users for picking gift recipients. Selection colors the role tag and shows the stroke
 * view, the seat index decides the tag's text, and the avatar loads through ImageLoader2.
 */
package app.lantaren

import android.graphics.Color
import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.SeatUser
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.widgets.RadiusTextView

/**
 * 送礼选人列表（item_party_gift_select）
 */
class PartyGiftSelectAdapter : BaseQuickAdapter<SeatUser, BaseViewHolder>(R.layout.item_party_gift_select) {

    override fun convert(holder: BaseViewHolder, item: SeatUser) {
        if (item.isSelect) {
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#FB517A"))
            holder.setGone(R.id.tvStroke, false)
        } else {
            holder.getView<RadiusTextView>(R.id.tvRole).setBackgroundColor(Color.parseColor("#4A4554"))
            holder.setGone(R.id.tvStroke, true)
        }
        // A null index becomes -1 and hides the tag, as does any negative index from data. An
        // index of 0 shows 主, and any positive index shows its number, so 3 shows 3.
        val index: Int = item.index ?: -1

        if (index < 0) {
            holder.setGone(R.id.tvRole, true)
        } else {
            holder.setGone(R.id.tvRole, false)
            if (index != 0) {
                holder.setText(R.id.tvRole, "$index")
            } else {
                holder.setText(R.id.tvRole, "主")
            }
        }

        ImageLoader2.loadImage(
            holder.itemView,
            holder.getView<ImageView>(R.id.ivHead),
            item.headImgUrl,
        )
    }
}
