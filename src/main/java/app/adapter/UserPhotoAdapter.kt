/*
 * Shows a list of photo URL strings, loading each into the item's ivPhone view through the Glide
 * helper, with the item view as context.
 */
package app.adapter

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.utils.GlideKtxUtils

class UserPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_info_photo) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideKtxUtils.loadImage(holder.itemView, item, holder.getView(R.id.ivPhone))
    }
}
