/*
 * Binds each task into a row. The status code chooses the gradient colors of the status label, the
 * color of the task name, and which of the label and status image are visible. After that, the
 * reward name, icon and task name are filled in for every status.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.TaskResponse;

public class TaskAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, TaskResponse.OpadTasks opadTasks) {
       int status = opadTasks.getStatus();
       String taskName=opadTasks.getTaskName();
       String iconUrl=opadTasks.getTaskIcon();

        RadiusTextView rTv = (RadiusTextView) holder.getView(R.id.statusTv);
        // Status 1 and status 4 differ only in their gradient colors; both show the reward label
        // and hide statusIv. Status 5 greys the gradient and the name (#99000000) and shows both
        // views.
        if (status == 1) {
            rTv.setStartColor(Color.parseColor("#FFB83D"));
            rTv.setEndColor(Color.parseColor("#FF9C00"));

            holder.setTextColor(R.id.taskNameTv,Color.BLACK);
            holder.setGone(R.id.statusTv, false);
            holder.setGone(R.id.statusIv, true);
        } else if (status == 4) {
            rTv.setStartColor(Color.parseColor("#FF8346"));
            rTv.setEndColor(Color.parseColor("#FF5432"));

            holder.setTextColor(R.id.taskNameTv, Color.BLACK);
            holder.setGone(R.id.statusTv, false);
            holder.setGone(R.id.statusIv, true);
        } else if (status == 5) {
            rTv.setStartColor(Color.parseColor("#D9D9D9"));
            rTv.setEndColor(Color.parseColor("#D1D1D1"));

            holder.setTextColor(R.id.taskNameTv, Color.parseColor("#99000000"));
            holder.setGone(R.id.statusTv, false);
            holder.setGone(R.id.statusIv, false);
        } else {
            // Any other status hides both views but still resets the name color and gradient to
            // the status-1 values. Without this, a reused row coming from status 4 or 5 would keep
            // those colors.
            holder.setGone(R.id.statusTv, true);
            holder.setGone(R.id.statusIv, true);
            holder.setTextColor(R.id.taskNameTv, Color.BLACK);
            rTv.setStartColor(Color.parseColor("#FFB83D"));
            rTv.setEndColor(Color.parseColor("#FF9C00"));
        }
        // The reward name is set in every case, including when the label is hidden.
        holder.setText(R.id.statusTv, opadTasks.getRewardName());
        ImageLoader2.loadImage(holder.itemView, (ImageView) holder.getView(R.id.iconIv), iconUrl);
        holder.setText(R.id.taskNameTv, taskName);
    }

    public TaskAdapter() {
        super(R.layout.item_conversation_task);
    }
}
