/*
 * Shows airdrop offers as rows with a hint, a price, a name and a horizontal strip of pictures.
 * Tapping any picture in a row makes that row the only selected one, and the viewSel view marks
 * it.
 */
package com.zy.gamapp.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop

class AirdropAdapter :
    BaseQuickAdapter<Airdrop, BaseViewHolder>(R.layout.item_airdrop) {

    /**
     * Keeps at most one item selected: it clears every flag, sets the flag at position, then
     * redraws the whole list so that old marks disappear.
     */
    fun selectItem(position: Int) {
        data.forEach {
            it.select = false
        }
        getItem(position).select = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Airdrop) {
        holder.setText(R.id.tvTip, item.hint)
        holder.setText(R.id.tvPicNum, item.salePrice)
        holder.setText(R.id.tvPicName, item.name)
        val rcvAirdrop = holder.getView<RecyclerView>(R.id.rcvAirdrop)
        rcvAirdrop.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val airdropPicAdapter = AirdropPicAdapter()
        airdropPicAdapter.setList(item.templateDetails)
        // layoutPosition is read when the picture is tapped, so it matches the row's current
        // position.
        airdropPicAdapter.setOnItemClickListener { _, _, _ ->
            selectItem(holder.layoutPosition)
        }
        rcvAirdrop.adapter = airdropPicAdapter
        holder.setVisible(R.id.viewSel, item.select)
    }
}
