/*
 * Draws each ConversationSortAction as a RadiusTextView chip with its icon at the start. isCheck
 * picks a selected style with a gradient, border and bold text, or a plain style on a flat grey
 * background.
 */
package com.zy.gamapp.dialogs

import android.graphics.Color
import android.graphics.Typeface
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView

class ConversationFilterAdapter : BaseQuickAdapter<ConversationSortAction, BaseViewHolder>(R.layout.item_conversation_filter_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationSortAction) {
        val textView = holder.getView<RadiusTextView>(R.id.tvType)
        textView.text = item.name
        // icon must be a drawable resource id; it is drawn left of the text at its own size.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(item.icon),null,null,null)
        // Both branches set border width, text colour and typeface, because rows are recycled.
        // Without this, a chip that was bold and bordered for a checked item would keep that look
        // when rebound to an unchecked one.
        if (item.isCheck) {
            textView.setStartColor(Color.parseColor("#FFF0F7"))
            textView.setEndColor(Color.parseColor("#FFF6F8"))
            textView.setBorderWidth(1)
            textView.setBorderColor(Color.parseColor("#FF6BCA"))
            textView.setTextColor(Color.parseColor("#FF6BCA"))
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD)
        } else {
            textView.setBackgroundColor(Color.parseColor("#F5F5F7"))
            textView.setBorderWidth(0)
            textView.setTextColor(Color.parseColor("#454545"))
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL))
        }
    }
}
