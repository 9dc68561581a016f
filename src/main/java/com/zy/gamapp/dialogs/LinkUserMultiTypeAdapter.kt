/*
 * Shows a mixed link list where each LinkUser's type field picks its row: 1 is a title row, and 2,
 * 3 and 4 share the user-row layout. The user rows differ in their button label, and only type 4
 * shows the mic icon. LinkUserTypeDelegate reads the type, the delegate maps it to a layout, and
 * convert fills the views for that type.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.live.bean.LinkUser
import com.zy.gamapp.utils.ImageLoader2
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class LinkUserMultiTypeAdapter : BaseDelegateMultiAdapter<LinkUser, BaseViewHolder>() {

    init {
        // The delegate must be set first: the addItemType chain goes through getMultiTypeDelegate,
        // and its safe calls would skip every registration if no delegate were set.
        setMultiTypeDelegate(LinkUserTypeDelegate())
        getMultiTypeDelegate()?.addItemType(
            1,
            R.layout.item_link_user_title
        )?.addItemType(
            2,
            R.layout.item_link_user
        )?.addItemType(
            3,
            R.layout.item_link_user
        )?.addItemType(4, R.layout.item_link_user)
        // Taps on the link button and the mute icon both reach the host's child-click listener. In
        // convert, only type 4 rows make the mute icon visible.
        addChildClickViewIds(R.id.tvLink, R.id.ivLinkMute)
    }


    override fun convert(holder: BaseViewHolder, item: LinkUser) {


        // Branches are keyed by view type, so each type has its own recycled holders; types
        // outside 1 to 4 match no branch and bind nothing.
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tvTitle, item.showContent)
            }
            2 -> {
                holder.setText(R.id.tvName, item.nickName)
                holder.setText(R.id.tvLink, "接通")
                holder.setText(R.id.tvLoveNum, item.contValue)
                ImageLoader2.loadCircleAvatar(
                    holder.itemView,holder.getView<ImageView>(R.id.ivHead),item.headImg
                )
                ImageLoader2.loadImage(
                    holder.itemView,holder.getView<ImageView>(R.id.ivLevel), item.richLevelUri
                )
            }
            4 -> {
                holder.setText(R.id.tvName, item.nickName)
                holder.setText(R.id.tvLink, "断开连接")
                holder.setText(R.id.tvLoveNum, item.contValue)
                holder.setVisible(R.id.ivLinkMute, true)
                // The icon follows isMicEnabled: the open-audio image when true, the muted image
                // otherwise.
                if(item.isMicEnabled){
                    holder.setImageResource(R.id.ivLinkMute, R.drawable.zentetec_link_audio_open)
                } else {
                    holder.setImageResource(R.id.ivLinkMute, R.drawable.zentetec_link_audio_mute)
                }

                ImageLoader2.loadCircleAvatar(
                    holder.itemView,holder.getView<ImageView>(R.id.ivHead),item.headImg
                )
                ImageLoader2.loadImage(
                    holder.itemView,holder.getView<ImageView>(R.id.ivLevel),item.richLevelUri
                )
            }
            3 -> {
                holder.setText(R.id.tvName, item.nickName)
                holder.setText(R.id.tvLink, "邀请")
                holder.setText(R.id.tvLoveNum, item.contValue)
                ImageLoader2.loadCircleAvatar(
                    holder.itemView,holder.getView<ImageView>(R.id.ivHead),item.headImg
                )
                ImageLoader2.loadImage(
                    holder.itemView,holder.getView<ImageView>(R.id.ivLevel), item.richLevelUri
                )
            }
        }
    }
    class LinkUserTypeDelegate : BaseMultiTypeDelegate<LinkUser>() {
        /**
         * Returns the item's own type, so every LinkUser in the list must carry one of the
         * registered values 1 to 4.
         */
        override fun getItemType(list: List<LinkUser>, position: Int): Int {
            return list[position].type
        }
    }

}
