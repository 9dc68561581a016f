/*
 * Lists LinkUser entries with name, contValue, avatar and level image. It styles the tvLink button
 * by whether the row belongs to the signed-in user.
 */
package com.zy.gamapp.dialogs

import android.graphics.Color
import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.ui.live.bean.LinkUser
import com.zy.gamapp.utils.ImageLoader2

class LinkUserAdapter: BaseQuickAdapter<LinkUser, BaseViewHolder>(R.layout.item_link_user) {
    init {
        // Registers tvLink so the host's child-click listener receives taps on it.
        addChildClickViewIds(R.id.tvLink)
    }
    override fun convert(holder: BaseViewHolder, item: LinkUser) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvLink,"")
        holder.setText(R.id.tvLoveNum, item.contValue)
        ImageLoader2.loadCircleAvatar(
            holder.itemView,holder.getView<ImageView>(R.id.ivHead), item.headImg
        )
        ImageLoader2.loadImage(
            holder.itemView,holder.getView<ImageView>(R.id.ivLevel), item.richLevelUri
        )
        // The signed-in user's own row shows a cancel-request label in white on pink; every other
        // row shows a waiting label on a transparent background. A null userId matches no row.
        // Both branches set text, colour and background, so recycled rows never keep the other
        // style.
        if (UserInfo.getInstance().userId != null && UserInfo.getInstance().userId == item.userId) {
            holder.setText(R.id.tvLink,"取消申请")
            holder.setTextColor(R.id.tvLink,Color.parseColor("#FFFFFF"))
            holder.setBackgroundColor(R.id.tvLink,Color.parseColor("#FB517A"))
        } else {
            holder.setText(R.id.tvLink,"等待接通")
            holder.setTextColor(R.id.tvLink,Color.parseColor("#333333"))
            holder.setBackgroundColor(R.id.tvLink,Color.TRANSPARENT)
        }
    }
}
