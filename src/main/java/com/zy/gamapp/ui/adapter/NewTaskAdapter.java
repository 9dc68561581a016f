/*
 * Binds task rows: name, description and a state button whose text is the task's user note. The
 * task's status chooses the button's background, text color and breathing animation. A "+amount水晶"
 * reward label is also shown, and it is hidden for sign-in task IDs or when the reward unit is 0.
 * The icon loads through GlideKtxUtils. Taps on the state button reach the host as child-click
 * events.
 */
package com.zy.gamapp.ui.adapter;

import android.graphics.Color;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bcm.hiface.R;
import com.zy.gamapp.model.responseBean.TaskResponse;
import com.zy.gamapp.utils.GlideKtxUtils;

import org.jetbrains.annotations.NotNull;

public class NewTaskAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {

    public NewTaskAdapter() {
        super(R.layout.item_task_new);
        // Registering tv_task_state means taps on it come to the host's child-click listener
        // rather than the item-click listener.
        addChildClickViewIds(R.id.tv_task_state);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TaskResponse.OpadTasks opadTasks) {
        baseViewHolder.setText(R.id.tv_task_name, opadTasks.getTaskName())
                .setText(R.id.tv_task_des, opadTasks.getTaskDsp())
                .setText(R.id.tv_task_state, opadTasks.getUserNote());
        // Statuses 0 and 1 share the blue style with orange text. Statuses 2 and 5 share the
        // unclickable style with white text. Status 4 animates. Every branch except 4 clears the
        // animation, so a recycled row that was breathing stops. Any other status sets nothing, so
        // the button keeps whatever style its recycled view last had.
        if (opadTasks.getStatus() == 1
                || opadTasks.getStatus() == 0) {
            baseViewHolder.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_blue);
            baseViewHolder.getView(R.id.tv_task_state).clearAnimation();
            baseViewHolder.setTextColor(R.id.tv_task_state, Color.parseColor("#E77B1F"));
        } else if (opadTasks.getStatus() == 4) {
            // A status-4 row shows the claim style with the breathing effect.
            baseViewHolder.getView(R.id.tv_task_state).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.btn_task_breathe));
            baseViewHolder.setTextColor(R.id.tv_task_state, Color.parseColor("#FFFFFF"));
            baseViewHolder.setBackgroundResource(R.id.tv_task_state, R.drawable.bg_task_get);
        } else if (opadTasks.getStatus() == 5) {
            baseViewHolder.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_unclick);
            baseViewHolder.getView(R.id.tv_task_state).clearAnimation();
            baseViewHolder.setTextColor(R.id.tv_task_state, Color.parseColor("#FFFFFF"));
        } else if (opadTasks.getStatus() == 2) {
            baseViewHolder.setBackgroundResource(R.id.tv_task_state, R.drawable.zentetec_bg_task_unclick);
            baseViewHolder.setTextColor(R.id.tv_task_state, Color.parseColor("#FFFFFF"));
            baseViewHolder.getView(R.id.tv_task_state).clearAnimation();
        }
        // The icon is loaded on every bind, so a recycled row's old icon is replaced.
        GlideKtxUtils.loadImage(baseViewHolder.itemView, opadTasks.getTaskIcon(), (ImageView) baseViewHolder.getView(R.id.iv_task_icon));
        TextView tvClose = baseViewHolder.getView(R.id.tv_close);
        // The label is built from the amount, so an amount of 20 shows "+20水晶". It is set before
        // the visibility check, so a hidden label still holds text.
        tvClose.setText("+" + opadTasks.getRewardAmount() + "水晶");
        // 签到任务或没有奖励单位时不显示奖励
        if (opadTasks.getTaskId().contains("man_beginner_day_sign")
                || opadTasks.getTaskId().contains("man_beginner_day_sign_new")
                || opadTasks.getRewardAmountUnit()
                == 0
        ) {
            // getTaskId() must not be null, because contains is called on it. Both branches set
            // visibility, so a recycled row never keeps the previous row's hidden state.
            baseViewHolder.setGone(R.id.tv_close, true);
        } else {
            baseViewHolder.setGone(R.id.tv_close, false);
        }
    }
}
