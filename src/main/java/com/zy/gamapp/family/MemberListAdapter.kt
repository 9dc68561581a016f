/*
 * Binds each family member row: the position name in white text and, for accountStatus 0, the
 * avatar loaded through GlideKtxUtils. Taps on the avatar are reported through the adapter's
 * child-click listener.
 */
package com.zy.gamapp.family

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl

class MemberListAdapter:BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(R.layout.recyclerview_family_member_item1) {

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
        // A null image URL from toImageUrl is passed on as an empty string.
        if (item.userBase.accountStatus == 0) GlideKtxUtils.loadImage(holder.itemView,item.userBase.headImgUrl.toImageUrl()?:"",holder.getView(R.id.avatar))

        holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
        holder.getView<AppCompatTextView>(R.id.title).setTextColor(Color.WHITE)


        // Any nonzero accountStatus shows a placeholder instead of the avatar. Gender 1 gets
        // the male image, and every other value gets the female one.
        if(item.userBase.accountStatus != 0){
            // Clearing first cancels a Glide load started for a recycled holder, which could
            // otherwise replace the placeholder when it finishes.
            Glide.with(holder.itemView).clear(holder.getView<AppCompatImageView>(R.id.avatar))
            holder.getView<AppCompatImageView>(R.id.avatar).setImageResource(if (item.userBase.gender == 1) {
                R.mipmap.zentetec_ic_new_person_loading_man
            } else {
                R.mipmap.zentetec_ic_new_person_loading_women
            })
        }
    }
}
