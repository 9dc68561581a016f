/*
 * Shows room type cards. Only the card whose type equals selectedType uses its selected image, and
 * -1 means none starts selected; setSelectedType changes the type and redraws only the affected
 * rows.
 */
package app.lantaren

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 房间类型卡片 Adapter
 * 每项用单张图片表示：选中与非选中为不同图片资源
 */
class RoomTypeCardAdapter : BaseQuickAdapter<RoomTypeItem, BaseViewHolder>(R.layout.item_room_type_card) {

    private var selectedType: Int = -1

    override fun convert(holder: BaseViewHolder, item: RoomTypeItem) {
        val resId = if (item.type == selectedType) item.selectedResId else item.normalResId
        holder.setImageResource(R.id.ivRoomTypeCard, resId)
        // The word of the card's type, over its picture.
        holder.setText(R.id.tvRoomTypeName, when (item.type) { 2 -> "K歌"; 1 -> "仙兽"; 4 -> "拍拍"; else -> "派对" })
    }

    fun setSelectedType(value: Int) {
        // Both positions are found before selectedType changes, so the old card can be redrawn as
        // normal. With types [0, 2, 1], moving from 0 to 2 refreshes rows 0 and 1; only the first
        // row of each type is found.
        val oldPos = data.indexOfFirst { it.type == selectedType }
        val newPos = data.indexOfFirst { it.type == value }
        selectedType = value
        if (oldPos >= 0) notifyItemChanged(oldPos)
        if (newPos >= 0) notifyItemChanged(newPos)
    }
}
