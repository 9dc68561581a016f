/*
 * Binds each AirdropRecord into a dialog_airdrop_details_item row, showing the gift image, the
 * sender's avatar and nickname, the formatted received time, a unit-price label and the gift name.
 * A marker icon is shown only on rows whose userId matches the logged-in user's id.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.gamapp.R
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.ImageLoader

class AirdropDetailsPicAdapter : BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item) {
    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        ImageLoader.loadImage(context,holder.getView<ImageView>(R.id.ivGift),item.giftImgUrl)
        ImageLoader.loadHeadImage(context,holder.getView<ImageView>(R.id.ivHead),item.userBase.headImgUrl)
        holder.setText(R.id.tvNickName,item.userBase.nickName)
        holder.setText(R.id.tvTime,DateUtils.formatTime(item.receivedTime))
        holder.setText(R.id.tvPic,"${item.giftUnitPrice}钻石")
        holder.setText(R.id.tvGiftName,item.giftName)
        // Both branches set visibility because holders are reused, so a marker left visible from
        // an earlier row would otherwise stay.
        if (UserInfo.getInstance().userId.equals(item.userId)){
            holder.setVisible(R.id.ivMe,true)
        }else{
            holder.setVisible(R.id.ivMe,false)
        }
    }
}
