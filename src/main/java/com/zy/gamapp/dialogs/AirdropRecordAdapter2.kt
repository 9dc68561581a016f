/*
 * Binds one received-airdrop record per row: the gift image, a circular avatar, the nickname, the
 * formatted receive time, the unit price with a diamond suffix and the gift name, plus a marker on
 * the current user's own record.
 */
package com.zy.gamapp.dialogs

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.ImageLoader2

class AirdropRecordAdapter2 :BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item){
    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        ImageLoader2.loadWithoutTransform(context,holder.getView(R.id.ivGift),item.giftImgUrl)
        ImageLoader2.loadCircleAvatar(context,holder.getView(R.id.ivHead),item.userBase.headImgUrl)
        holder.setText(R.id.tvNickName,item.userBase.nickName)
        holder.setText(R.id.tvTime,DateUtils.formatTime(item.receivedTime))
        holder.setText(R.id.tvPic,"${item.giftUnitPrice}钻石")
        holder.setText(R.id.tvGiftName,item.giftName)
        // Both branches set the visibility because a recycled row keeps the previous record's
        // state; the marker shows only when the record's userId equals the logged-in user's id.
        if (UserInfo.getInstance().userId.equals(item.userId)){
            holder.setVisible(R.id.ivMe,true)
        }else{
            holder.setVisible(R.id.ivMe,false)
        }
    }
}
