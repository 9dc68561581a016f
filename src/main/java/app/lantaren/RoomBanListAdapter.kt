package app.lantaren

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.utils.ImageLoader2

/** The voice room's black list: avatar, name and the button that takes the user off the list. */
class RoomBanListAdapter : BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.showlive_item_ban_talk), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.remove_btn)
    }

    override fun convert(holder: BaseViewHolder, item: OptUser) {
        holder.setText(R.id.tv_item_name, item.nickName)
        holder.setGone(R.id.tv_item_time, true)
        // The row is the muted lists' too: the black list shows its own button in place of 解除禁言.
        holder.setGone(R.id.tv_item_btn, true)
        holder.setGone(R.id.remove_btn, false)
        ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.iv_item_avatar), item.headImgUrl)
    }
}
