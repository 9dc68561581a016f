/*
 * Binds each Family search result into an item_search_family row: cover image, name, declaration,
 * member count, avatar decoration and level badge. Load-more paging comes from LoadMoreModule on
 * top of BaseQuickAdapter.
 */
package com.zy.gamapp.family

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.base.bindFamilyAvatar
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl

open class SearchFamilyAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_search_family),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Family) {
        val context = holder.itemView
        // A null image URL becomes an empty string, so GlideKtxUtils decides what an empty path
        // shows.
        GlideKtxUtils.loadImage(context,
            item.coverImage.toImageUrl() ?: "",
            holder.getView<ImageView>(R.id.avatar)
        )
        holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
        // A null declaration sets empty text, so a recycled row never keeps the previous item's
        // text.
        holder.getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""
        holder.getView<AppCompatTextView>(R.id.tvTag3).apply {
            val  headwear = holder.getView<ShapeableImageView>(R.id.avatarDecorate)
            item.bindFamilyAvatar(headwear)
            // Shows the count followed by 人; memberNum 12 shows as 12人.
            text = "${item.memberNum}人"
        }
        item.bindFamilyLevelModal(holder.getView<View>(R.id.level))
    }
}
