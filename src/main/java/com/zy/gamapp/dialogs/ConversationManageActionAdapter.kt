/*
 * Fills each item_conversation_action_type row from a ConversationAction: the icon is loaded
 * through ImageLoader with the row view as its context, followed by the action's name and
 * description text.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.R
import com.zy.gamapp.utils.ImageLoader

class ConversationManageActionAdapter :
    BaseQuickAdapter<ConversationAction, BaseViewHolder>(R.layout.item_conversation_action_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationAction) {
        ImageLoader.loadImage(holder.itemView, holder.getView<ImageView>(R.id.ivAction), item.icon)
        holder.setText(R.id.tvActionName, item.actionName)
        holder.setText(R.id.tvActionDes, item.actionDes)
    }
}
