/*
 * Binds a list of room managers with a circular avatar, a nickname, an age tag styled by gender
 * and a room-status view. Clicks on the unbind view are reported as child clicks.
 */
package app.live

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.model.responseBean.LiveRankResponse.LiveRoomManager
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.widgets.RadiusTextView

/**
 * @description: 我的房管
 */
class RoomManagerAdapter : BaseQuickAdapter<LiveRoomManager?, BaseViewHolder>(R.layout.showlive_item_live_room_manager) {

    init {
        addChildClickViewIds(R.id.unBindTv)
    }

    override fun convert(baseViewHolder: BaseViewHolder, manager: LiveRoomManager?) {
        val avatar = baseViewHolder.getView<ImageView>(R.id.iv_item_avatar)
        // The circular load is given the adapter's RecyclerView together with the URL and the
        // target view.
        GlideKtxUtils.loadCircleUrlInView(this.recyclerView, manager!!.headImgUrl, avatar)
        baseViewHolder.setText(R.id.tv_item_name, manager.nickName)
        baseViewHolder.getView<RadiusTextView>(R.id.tv_age).apply {
            text = if (manager.age == 0) "未知" else manager.age.toString()
            // Gender 1 and gender 2 each set an icon and a fill and make the tag visible. Any
            // other value hides the whole tag, age text included. Visibility is set in every
            // branch because a recycled row may have been hidden.
            when (manager.gender) {
                1 -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        this@RoomManagerAdapter.context.getDrawable(R.mipmap.zentetec_ic_man_small),
                        null,
                        null,
                        null
                    )
                    setBackgroundColor(Color.parseColor("#86B1FF"))
                    visibility = View.VISIBLE
                }
                2 -> {
                    setCompoundDrawablesWithIntrinsicBounds(
                        this@RoomManagerAdapter.context.getDrawable(R.mipmap.zentetec_ic_women_small),
                        null,
                        null,
                        null
                    )
                    setBackgroundColor(Color.parseColor("#FF86B1"))
                    visibility = View.VISIBLE
                }
                else -> visibility = View.GONE
            }
        }
        // setVisible switches between VISIBLE and INVISIBLE, so the status view keeps its space
        // whenever roomState is anything but 1.
        baseViewHolder.setVisible(R.id.tvRoomStatus, manager.roomState == 1)
    }
}
