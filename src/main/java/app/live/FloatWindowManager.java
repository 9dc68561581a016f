package app.live;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse;

/**
 * The fan group's privileges by level: the first privilege of a level shows the level; status 2 is obtained,
 * 1 the next level to unlock, 0 a later one.
 */
public class FloatWindowManager extends BaseQuickAdapter<FansGroupTaskResponse.FansEquity, BaseViewHolder> {
    public FloatWindowManager() {
        super(R.layout.item_fans_group_privilege);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FansGroupTaskResponse.FansEquity item) {
        holder.setText(R.id.tvLevel, item.getLevel() > 0 ? "Lv." + item.getLevel() : "");
        holder.setText(R.id.tvStatus, item.getStatus() == 2 ? "已获得" : item.getStatus() == 1 ? "待解锁" : "未解锁");
    }
}
