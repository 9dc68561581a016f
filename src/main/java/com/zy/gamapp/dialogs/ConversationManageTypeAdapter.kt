/*
 * Renders conversation filter chips. Each ConversationFilterType gets its name and a left icon
 * from iconRes, then a selected or unselected look. Selected chips get a gradient background, a
 * 1-width accent border and bold accent-colored text. Unselected chips get a flat background, no
 * border and normal dark text.
 */
package com.zy.gamapp.dialogs

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.gamapp.R

class ConversationManageTypeAdapter :
    BaseQuickAdapter<ConversationFilterType, BaseViewHolder>(R.layout.item_conversation_filter_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationFilterType) {
        val tvType = holder.getView<RadiusTextView>(R.id.tvType)
        tvType.text = item.typeName
        val drawable=context.getDrawable(item.iconRes)
        tvType.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
        // Both branches set the border width and text style because holders are reused between
        // items.
        if (item.isSelected) {
            tvType.setStartColor(Color.parseColor("#FFF0F7"))
            tvType.setEndColor(Color.parseColor("#FFF6F8"))
            tvType.setBorderWidth(1)
            tvType.setBorderColor(Color.parseColor("#FF6BCA"))

            tvType.setTextColor(Color.parseColor("#FF6BCA"))
            tvType.setTypeface(tvType.typeface, Typeface.BOLD)
        } else {
            tvType.setBackgroundColor(Color.parseColor("#F5F5F7"))
            tvType.setBorderWidth(0)

            tvType.setTextColor(Color.parseColor("#454545"))
            // Typeface.create is used here because setTypeface with a NORMAL style would keep an
            // already bold typeface unchanged.
            tvType.setTypeface(Typeface.create(tvType.typeface, Typeface.NORMAL))
        }
    }
}
