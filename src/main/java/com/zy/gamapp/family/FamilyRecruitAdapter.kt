/*
 * Binds recruitments into rows showing name, text, reward, accepted/total, a countdown and the
 * cover. leftTime is also used by the record dialog.
 */
package com.zy.gamapp.family

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl

/** Recruitment list of the recruit page; the join button is a child click. */
class FamilyRecruitAdapter : BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit), LoadMoreModule {

    init {
        // Join taps arrive as child clicks for the owner of the adapter to handle.
        addChildClickViewIds(R.id.ivJoinBtn)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
        holder.setText(R.id.tvName, item.familyName)
        holder.setText(R.id.tvDescription, item.content)
        holder.setText(R.id.tvReward, item.reward.toString())
        holder.setText(R.id.tvNumber, "${item.acceptNum}/${item.totalNum}")
        // Computed when the row binds, so the countdown stays fixed until the row is bound again.
        holder.setText(R.id.tvCountdown, leftTime(item.endTime))
        GlideKtxUtils.loadImage(holder.itemView, item.coverImage.toImageUrl() ?: "", holder.getView(R.id.ivHead))
    }

    companion object {
        /** Time left until endTime as HH:mm:ss, 00:00:00 once it has passed. */
        fun leftTime(endTime: Long): String {
            // Seconds left, floored at 0: 3725 s ahead gives 01:02:05. Hours are not wrapped, so
            // 90000 s gives 25:00:00.
            val s = ((endTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
            return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }
    }
}
