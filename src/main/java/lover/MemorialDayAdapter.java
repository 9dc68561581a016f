/*
 * Binds a memorial day's name and date plus a distance label. A distance of 0 shows "今天", -1 shows
 * nothing, and any other value shows the count, so 5 becomes "距离5天". The row's selected state
 * follows the anniversary flag.
 */
package lover;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.MemorialResponse;

public class MemorialDayAdapter extends BaseQuickAdapter<MemorialResponse.MemorialDay, BaseViewHolder> {

    public MemorialDayAdapter() {
        super(R.layout.item_memorial_day);
    }

    @Override
    public void convert(BaseViewHolder holder, MemorialResponse.MemorialDay item) {
        holder.setText(R.id.day_name_tv, item.getValue())
                .setText(R.id.start_time_tv, item.getDate());

        int distance = item.getDistance();

        if (distance == 0){
            holder.setText(R.id.diff_today_tv, "今天");
        }else if (distance == -1){
            holder.setText(R.id.diff_today_tv, "");
        }else{
            holder.setText(R.id.diff_today_tv, "距离"+distance+"天");
        }

        // The selected state lets the layout's state-based drawables mark anniversary rows.
        holder.itemView.setSelected(item.getAnniversary());
    }
}
