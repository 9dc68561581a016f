/*
 * Shows love-rank rows as a pair: rank and value, then the nick and head of the user and of the
 * receiving user. create sets the parent dialog and likeType on the new fragment before it is
 * used.
 */
package com.zy.gamapp.family

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.base.formatCount
import com.zy.gamapp.utils.GlideKtxUtils

/**
 * The family's love rank: each row is a pair, the user and the one the value was given to.
 */
class FamilyLoveRankFragment : FamilyRankFragment() {

    companion object {
        /**
         * Assigns the two FamilyRankFragment fields directly on the instance instead of putting
         * them in arguments.
         */
        fun create(familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment, type: Int): FamilyLoveRankFragment {
            val fragment = FamilyLoveRankFragment()
            fragment.familyRankBottomSheetDialogFragment = familyRankBottomSheetDialogFragment
            fragment.likeType = type
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> =
        object : BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_love_rank) {
            init {
                // Taps on iv_head go to the adapter's child click listener, not to the row click.
                addChildClickViewIds(R.id.iv_head)
            }

            override fun convert(holder: BaseViewHolder, item: Rank) {
                holder.setText(R.id.rank, item.rank.formatCount())
                holder.setText(R.id.btn_message, item.rankValue.formatCount())
                holder.setText(R.id.tv_nick_name, item.userBase.nickName)
                // toUserBase may be null; the second name then shows empty and iv_man_head is
                // given an empty url.
                holder.setText(R.id.tv_nick_name2, item.toUserBase?.nickName ?: "")
                GlideKtxUtils.loadIconInFragment(this@FamilyLoveRankFragment, item.userBase.headImgUrl, holder.getView(R.id.iv_head))
                GlideKtxUtils.loadIconInFragment(this@FamilyLoveRankFragment, item.toUserBase?.headImgUrl ?: "", holder.getView(R.id.iv_man_head))
            }
        }
}
