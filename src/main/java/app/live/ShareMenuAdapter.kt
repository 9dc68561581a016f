/*
 * Shows share menu entries, each binding an icon from its resourceId and text from its name into
 * the live share menu row layout.
 */
package app.live

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.live.bean.ShareMenu

class ShareMenuAdapter : BaseQuickAdapter<ShareMenu, BaseViewHolder>(R.layout.item_share_live_menu) {
    override fun convert(
        holder: BaseViewHolder,
        item: ShareMenu,
    ) {
        holder.setImageResource(R.id.ivIcon, item.resourceId)
        holder.setText(R.id.tvName, item.name)
    }
}
