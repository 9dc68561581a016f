/*
 * Binds a paged list of users to the showlive_item_ban_talk row: each row shows a nickname, an
 * avatar and, when set, an end time. Taps on tv_item_btn are reported through the child-click
 * listener.
 */
package app.lantaren

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.ImageLoader2

class BanTalkAdapter: BaseQuickAdapter<OptUser,BaseViewHolder>(R.layout.showlive_item_ban_talk), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_item_btn)
    }

    override fun convert(baseViewHolder: BaseViewHolder, banTalk: OptUser) {
        baseViewHolder.setText(R.id.tv_item_name,banTalk.nickName)
        // An endTime of zero or below hides the time view; any positive value is formatted by
        // DateUtils.format in the yyyy.MM.dd HH:mm pattern. Both branches set visibility, because
        // a recycled row keeps the previous row's state.
        banTalk.endTime.let {
            if (it <= 0){
                baseViewHolder.setGone(R.id.tv_item_time,true)
            }else{
                baseViewHolder.setGone(R.id.tv_item_time,false)
                baseViewHolder.setText(R.id.tv_item_time,
                    DateUtils.format(banTalk.endTime, "yyyy.MM.dd HH:mm"))
            }
        }
        ImageLoader2.loadImage(
            baseViewHolder.itemView,
            baseViewHolder.getView(R.id.iv_item_avatar),
            banTalk.headImgUrl
        )
    }
}
