/*
 * Binds guest application records to rows that show the name, the relation with its length in
 * whole days, the base price and a circular avatar. The two constructor flags decide whether the
 * action area and the reject button appear and which label the second button gets. Taps on either
 * button go to the adapter's child-click listener.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.widget.ImageView

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestRecord
import com.zy.gamapp.utils.GlideKtxUtils

import com.chad.library.adapter.base.module.LoadMoreModule

class PaiPaiGuestAdapter(
    private val showRejectBtn: Boolean = false,
    private val showActionArea: Boolean = true
) : BaseQuickAdapter<PaiPaiGuestRecord, BaseViewHolder>(R.layout.item_paipai_guest),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnReject)
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(holder: BaseViewHolder, item: PaiPaiGuestRecord) {
        holder.setText(R.id.tvName, item.applicantName)

        // Integer division drops partial days: 200000 seconds gives 2.
        val days = item.relationDurationSeconds / 86400
        holder.setText(R.id.tvRelation, "${item.relationName}${days}天")

        holder.setText(R.id.tvBasePrice, "底价${item.basePrice}钻石")

        holder.setVisible(R.id.actionArea, showActionArea)
        // The reject button needs both flags, so hiding the action area also hides it.
        holder.setVisible(R.id.btnReject, showActionArea && showRejectBtn)
        // When showRejectBtn is true, this button carries the accept label instead of delete.
        holder.setText(R.id.btnDelete, if (showRejectBtn) "同意" else "删除")

        GlideKtxUtils.loadCircleUrlIfAttached(
            item.applicantAvatar,
            holder.getView<ImageView>(R.id.ivAvatar)
        )
    }
}
