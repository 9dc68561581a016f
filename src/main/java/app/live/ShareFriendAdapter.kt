/*
 * Binds friends for live sharing with an avatar, a shortened title and a check icon that appears
 * only in edit mode. The full convert draws everything, while the payload convert redraws only the
 * check icon. setEditMode flips the shared editMode flag and rebinds every row.
 */
package app.live

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.live.bean.ShareFriendBean
import com.zy.gamapp.utils.ImageLoader2

/**
 * @description: 直播分享好友列表
 */
class ShareFriendAdapter : BaseQuickAdapter<ShareFriendBean, BaseViewHolder>(R.layout.item_share_friend) {
    private var editMode: Boolean = false

    override fun convert(
        holder: BaseViewHolder,
        item: ShareFriendBean,
    ) {
        // Only the first icon URL is shown; an empty list clears the image so a recycled view
        // does not keep the previous row's avatar.
        if (item.iconUrlList.isNotEmpty()) {
            ImageLoader2.loadImage(
                holder.itemView,
                holder.getView<ImageView>(R.id.ivHead),
                item.iconUrlList[0],
            )
        } else {
            holder.getView<ImageView>(R.id.ivHead).setImageDrawable(null)
        }

        // A title longer than three characters keeps three and gains an ellipsis, so abcdef shows
        // abc....
        if (item.title.length > 3) {
            holder.setText(R.id.tvName, item.title.substring(0, 3) + "...")
        } else {
            holder.setText(R.id.tvName, item.title)
        }
        if (item.isSelect) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_sel)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_nor)
        }

        if (editMode) {
            holder.setGone(R.id.ivCheck, false)
        } else {
            holder.setGone(R.id.ivCheck, true)
        }
    }

    /**
     * Called for partial updates with payloads. It refreshes the check icon from isSelect and
     * leaves the avatar, the title and the check's visibility as they were, so toggling a
     * selection does not reload the image.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ShareFriendBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        if (item.isSelect) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_sel)
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_live_share_nor)
        }
    }

    /**
     * notifyDataSetChanged is needed because the full convert of every row reads editMode to show
     * or hide its check icon.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }
}
