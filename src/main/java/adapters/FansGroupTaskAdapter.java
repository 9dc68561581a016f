package adapters;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse;

/** The fan group's tasks; a tap on a task's status button goes to the item-child listener. */
public class FansGroupTaskAdapter extends BaseQuickAdapter<FansGroupTaskResponse.TaskBean, BaseViewHolder> {
    public FansGroupTaskAdapter() {
        super(R.layout.item_fans_group_task);
        addChildClickViewIds(R.id.tvTaskStatus);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FansGroupTaskResponse.TaskBean item) {
        holder.setText(R.id.tvTaskName, item.getTaskId());
    }
}
