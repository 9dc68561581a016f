package app.lantaren

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.utils.ImageLoader2

/** The voice room's manager list: avatar, name and the button that revokes the role. */
class UserAdapter : BaseQuickAdapter<OptUser, BaseViewHolder>(R.layout.showlive_item_live_room_manager) {

    init {
        addChildClickViewIds(R.id.unBindTv)
    }

    override fun convert(holder: BaseViewHolder, item: OptUser) {
        holder.setText(R.id.tv_item_name, item.nickName)
        ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.iv_item_avatar), item.headImgUrl)
    }
}
