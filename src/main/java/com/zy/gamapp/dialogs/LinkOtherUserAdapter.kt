/*
 * Binds each LinkUser into an item_link_user row: name, contribution value, head and level images,
 * and a tvLink label styled by whether the row belongs to the signed-in user.
 */
package com.zy.gamapp.dialogs

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.R
import com.zy.gamapp.ui.live.bean.LinkUser
import com.zy.gamapp.utils.ImageLoader

class LinkOtherUserAdapter: BaseQuickAdapter<LinkUser, BaseViewHolder>(R.layout.item_link_user) {

    init {
        // Taps on tvLink reach the adapter's child-click listener, not its item-click listener.
        addChildClickViewIds(R.id.tvLink)
    }

    override fun convert(holder: BaseViewHolder, item: LinkUser) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvLink, "")
        holder.setText(R.id.tvLoveNum, item.contValue)
        ImageLoader.loadHeadImage(holder.itemView, holder.getView(R.id.ivHead), item.headImg)
        ImageLoader.loadImage(holder.itemView, holder.getView(R.id.ivLevel), item.richLevelUri)
        // A null current user id always falls to the waiting style, so only the user's own row
        // gets the filled style.
        if (UserInfo.getInstance().userId != null && UserInfo.getInstance().userId == item.userId) {
            holder.setText(R.id.tvLink, "取消申请")
            holder.setTextColor(R.id.tvLink, Color.parseColor("#FFFFFF"))
            holder.setBackgroundColor(R.id.tvLink, Color.parseColor("#FB517A"))
        } else {
            holder.setText(R.id.tvLink, "等待接通")
            holder.setTextColor(R.id.tvLink, Color.parseColor("#333333"))
            // Zero is a fully transparent color int, which clears the background a recycled row
            // may keep from the other branch.
            holder.setBackgroundColor(R.id.tvLink, 0);
        }
    }
}
