/*
 * Lists report reasons as a single-choice list, marking as selected the row whose binding position
 * equals the stored position.
 */
package app.adapter;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.ReportResponse;

public class ReportAdapter extends BaseQuickAdapter<ReportResponse.ReportBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing starts selected.
     */
    public int position = -1;

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    public void convert(BaseViewHolder holder, ReportResponse.ReportBean item) {
        holder.setText(R.id.title_tv, item.getTypeName());
        // setPosition alone does not rebind, so the caller must notify the adapter to refresh the
        // marks.
        holder.getView(R.id.select_iv).setSelected(position == holder.getBindingAdapterPosition());
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
