/*
 * Shows a row of small family-member avatars. It draws the fixed mystery image for mystery members
 * and the member's head image URL for everyone else, and sends taps on the image to the
 * child-click listener.
 */
package com.zy.gamapp.redpackage

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.family.FamilyMemberListItem
import com.zy.gamapp.utils.loadAvatar

class RedPacketSubImageAdapter : BaseQuickAdapter<FamilyMemberListItem, BaseViewHolder>(
    R.layout.rl_item_sub_image
) {
    init {
        addChildClickViewIds(R.id.rlImgView)
    }

    override fun convert(helper: BaseViewHolder, item: FamilyMemberListItem) {
        val rlImgView = helper.getView<ShapeableImageView>(R.id.rlImgView)
        if (item.isMystery) {
            loadAvatar(rlImgView, rlImgView, R.drawable.zentetec_ic_mystery)
        } else {
            loadAvatar(rlImgView, rlImgView, item.userBase.headImgUrl)
        }
    }
}
