/*
 * Lists audience members, each with an avatar, a nickname, an optional badge and one action button
 * whose clicks the adapter reports as child clicks. The button's text, text color and background
 * switch between the revoke style and the set style. The choice depends on whether the member's
 * role marks them as host.
 */
package app.lantaren

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.AudienceInfo
import com.zy.gamapp.utils.ImageLoader2

/**
 * 设置麦上主持的 Adapter
 */
class HostAuthorizationAdapter : BaseQuickAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_host_authorization) {

    init {
        addChildClickViewIds(R.id.btn_host_action)
    }

    override fun convert(holder: BaseViewHolder, item: AudienceInfo) {
        // 设置头像
        ImageLoader2.loadImage(
            holder.itemView,
            holder.getView<ImageView>(R.id.iv_avatar),
            item.headImg
        )

        // 设置昵称
        holder.setText(R.id.tv_name, item.nickName)

        // 设置魅力等级标签
        val tvCharmBadge = holder.getView<TextView>(R.id.tv_charm_badge)
        val charmLevel = item.richLevel
        // Only role 3 counts as host here; any other role, including unexpected values, gets the
        // set-as-host button. Separately, the badge shows only when richLevel is above 0.
        val isHost = item.role == 3
        if (charmLevel > 0) {
            tvCharmBadge.visibility = View.VISIBLE
            tvCharmBadge.text = "魅力"
        } else {
            tvCharmBadge.visibility = View.GONE
        }

        // 隐藏用户等级
        holder.getView<ImageView>(R.id.iv_level).visibility = View.GONE

        // 设置按钮状态
        val btnAction = holder.getView<TextView>(R.id.btn_host_action)
        // Both branches set the text, the text color and the background, so a recycled row never
        // keeps the other state's style.
        if (isHost) {
            btnAction.text = "撤销主持"
            btnAction.setTextColor(Color.parseColor("#FB517A"))
            btnAction.setBackgroundResource(R.drawable.shape_host_btn_revoke)
        } else {
            btnAction.text = "设为主持"
            btnAction.setTextColor(Color.WHITE)
            btnAction.setBackgroundResource(R.drawable.shape_host_btn_set)
        }
    }
}
