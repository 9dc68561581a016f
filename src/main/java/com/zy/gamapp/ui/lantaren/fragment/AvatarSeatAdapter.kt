/*
 * Binds each online user to a circular Glide avatar, showing a default seat image for empty
 * entries and dimming rows by adapter position.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zy.gamlib.base.glide.GlideApp

class AvatarSeatAdapter : BaseQuickAdapter<OnlineUser, BaseViewHolder>(R.layout.recyclerview_item_avatar_image) {

    override fun convert(holder: BaseViewHolder, item: OnlineUser) {
        // A userId of -1 marks an empty seat; clearing Glide first cancels any pending load on the
        // reused view, so that load cannot overwrite the default image.
        if (item.userId == -1) {
            GlideApp.with(holder.itemView.context).clear(holder.getView<ImageView>(R.id.avatar))
            holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.zentetec_ic_voice_seat_default)
        } else {
            GlideApp.with(holder.itemView.context)
                .load(item.headImgUrl.anonymousOrNomarlAvatar(item.hideMyself))
                .placeholder(R.mipmap.zentetec_default_head)
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.avatar))
        }

        // Alpha is set on both branches because holders are reused; positions 0 to 7 stay opaque,
        // while 8 and later are half transparent.
        if (holder.absoluteAdapterPosition > 7) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1f
        }
    }
}
