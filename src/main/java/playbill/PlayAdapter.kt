package playbill

import android.view.View
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.ui.live.bean.PlayBill

/**
 * The anchor's programme list (playbill) in play order, reordered by dragging. In edit mode each row shows its
 * select box; otherwise, unless only previewed, each row has the gift button that sends a gift for it.
 */
class PlayAdapter : BaseQuickAdapter<PlayBill, BaseViewHolder>(R.layout.item_live_play_bill), DraggableModule {
    var isEditMode = false
    private var previewMode = false

    init {
        addChildClickViewIds(R.id.ivGift, R.id.ivSelect)
    }

    fun setPreviewMode(previewMode: Boolean) {
        this.previewMode = previewMode
    }

    override fun convert(holder: BaseViewHolder, item: PlayBill) {
        holder.setText(R.id.tvSort, (holder.layoutPosition - headerLayoutCount + 1).toString())
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, item.exp.toString())
        holder.getView<View>(R.id.ivSelect).apply {
            visibility = if (isEditMode) View.VISIBLE else View.GONE
            isSelected = item.isSelect
        }
        holder.setGone(R.id.ivGift, isEditMode || previewMode)
    }
}
