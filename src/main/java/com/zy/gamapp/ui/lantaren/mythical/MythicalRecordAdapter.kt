/*
 * Binds each MythicalRankItem as an attack record row, formatting its time with one date format
 * shared by all rows of this adapter.
 */
package com.zy.gamapp.ui.lantaren.mythical

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The attack records of a room: who attacked with which gift, the damage and the time. */
class MythicalRecordAdapter : BaseQuickAdapter<MythicalRankItem, BaseViewHolder>(R.layout.zentetec_item_mythical_record) {

    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: MythicalRankItem) {
        // The name and gift are joined with a space and then trimmed, so a missing gift name
        // leaves just the attacker's name with no trailing space.
        holder.setText(R.id.tvRecordName, "${item.name.orEmpty()} ${item.giftName.orEmpty()}".trim())
        holder.setText(R.id.tvRecordDamage, item.damage.toString())
        holder.setText(R.id.tvRecordTime, if (item.time > 0) timeFormat.format(Date(item.time)) else "")
    }
}
