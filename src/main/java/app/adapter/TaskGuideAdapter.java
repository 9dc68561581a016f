/*
 * Lists guide tasks with a name, description, reward and an action button whose text and style
 * follow the task status. The reward unit and icon depend on whether the current user is a man,
 * and button taps go to the host as child clicks.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.bean.TaskResponse;

public class TaskGuideAdapter extends BaseQuickAdapter<TaskResponse.OpadTasks, BaseViewHolder> {

    public TaskGuideAdapter() {
        super(R.layout.item_task_guide);
        addChildClickViewIds(R.id.go_btn);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskResponse.OpadTasks item) {
        TextView btnTv = helper.getView(R.id.go_btn);
        // Status 5 shows a gray completed ("已完成") button, 4 shows claim ("领取"), and any other
        // status shows go ("前往"). Both active states use white text on the guide button
        // background.
        if (item.getStatus() == 5) {
            helper.setText(R.id.go_btn,"已完成");
            helper.setTextColor(R.id.go_btn,Color.parseColor("#979797"));
            btnTv.setBackgroundResource(R.drawable.zentetec_bg_search_radius30);
        } else if(item.getStatus() == 4){
            helper.setText(R.id.go_btn,"领取");
            helper.setTextColor(R.id.go_btn,Color.parseColor("#FFFFFF"));
            btnTv.setBackgroundResource(R.drawable.zentetec_bg_task_guide_btn);
        } else {
            helper.setText(R.id.go_btn,"前往");
            helper.setTextColor(R.id.go_btn,Color.parseColor("#FFFFFF"));
            btnTv.setBackgroundResource(R.drawable.zentetec_bg_task_guide_btn);
        }
        helper.setText(R.id.task_name_tv, item.getTaskName());
        helper.setText(R.id.task_des_tv, item.getTaskDsp());
        // Men see the reward in diamonds and everyone else in crystals; an amount of 20 reads
        // "+20钻石" for a man and "+20水晶" otherwise.
        if (UserInfo.getInstance().isMan()) {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "钻石");
            helper.setImageResource(R.id.icon_iv, R.mipmap.zentetec_ic_task_guide_diamond);
        } else {
            helper.setText(R.id.task_reward_tv, "+" + item.getRewardAmount() + "水晶");
            helper.setImageResource(R.id.icon_iv, R.mipmap.zentetec_ic_task_guide_quartz);
        }

    }
}
