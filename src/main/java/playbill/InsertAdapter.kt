package playbill

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.live.bean.PlayBill

/** The programmes being edited: a row per programme (a tap renames it) with its remove button. */
class InsertAdapter : BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_insert_program) {
    init {
        addChildClickViewIds(R.id.ivRemove)
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {
        holder.setText(R.id.tvName, item.name)
    }
}
