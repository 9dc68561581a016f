/*
 * Renders each ConversationManageAction as a row with its icon, name and description. The item's
 * actionType is carried along but is not read while binding, so the host must read it from the
 * clicked item.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.utils.ImageLoader2

class ConversationActionAdapter : BaseQuickAdapter<ConversationManageAction, BaseViewHolder>(R.layout.item_conversation_action_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationManageAction) {
        ImageLoader2.loadImage(
            holder.itemView,holder.getView<ImageView>(R.id.ivAction), item.icon
        )
        holder.setText(R.id.tvActionName, item.name)
        holder.setText(R.id.tvActionDes, item.des)
    }
}
