/*
 * Binds lover tasks. The first row shows a sign-in progress panel instead of the normal task
 * layout when it has a nonzero sign-in target. Every row then sets its action button and its
 * completed and obtained icons from a task state. That state is userState for male users and
 * toUserState for everyone else. Clicks on the task button, reward image and sign button go to the
 * adapter's child-click listener.
 */
package lover;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.model.responseBean.LoverTaskResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class LoverTaskAdapter extends BaseQuickAdapter<LoverTaskResponse.LoverTask, BaseViewHolder> {
    public LoverTaskAdapter() {
        super(R.layout.item_love_task);

        // Only these view ids are dispatched to the child-click listener; taps elsewhere in a row
        // are not.
        addChildClickViewIds(R.id.task_btn, R.id.iv_sign_task, R.id.task_sign_btn);
    }

    @Override
    public void convert(BaseViewHolder holder, LoverTaskResponse.LoverTask item) {
        holder.setText(R.id.task_title_tv, item.getTaskDsp())
                .setText(R.id.task_reward_tv, item.getRewardName());

        // Only position 0 can show the panel; the nonzero target check also keeps the division
        // below from dividing by zero.
        if (holder.getBindingAdapterPosition() == 0 && !TextUtils.isEmpty(item.getTaskClockNum()+"") && item.getTaskClockNum()!=0){

            holder.setVisible(R.id.sign_progress_rl, true);
            holder.setVisible(R.id.task_rl, false);

            ImageLoader2.loadWithPlaceholder(holder.itemView, (ImageView) holder.getView(R.id.iv_sign_task), item.getRewardImgUrl());
            TextView tvSignDay = (TextView)holder.getView(R.id.sign_day_tv);
            // The current sign-in count is highlighted within the text in #FFE558.
            tvSignDay.setText(ColorTextUtils.setSignalSpanClick("双方签到累计"+item.getCurrentClockNum()+"天", item.getCurrentClockNum()+"", "#FFE558", null));

            // Uses float division. For example, 3 of 7 days gives 42.857…, so the bar is set to 42
            // and the label reads "42.86%".
            float progress = ((float) item.getCurrentClockNum()/ (float)item.getTaskClockNum())*100;
            ProgressBar progressbar = (ProgressBar) holder.getView(R.id.progressbar);
            progressbar.setProgress((int)progress);
            // String.format uses the default locale, so the decimal separator can be a comma on
            // some devices.
            holder.setText(R.id.current_progress_tv, String.format("%.2f", progress)+"%");
            holder.setText(R.id.all_sign_day_tv, "累计签到"+item.getTaskClockNum()+"天");
            holder.setText(R.id.reward_name_tv, item.getRewardName());

            // State 2 swaps the reward name for the sign button; every other state shows the
            // reward name.
            if (item.getState()!=2){
                holder.setVisible(R.id.reward_name_tv, true);
                holder.setVisible(R.id.task_sign_btn, false);
            }else{
                holder.setVisible(R.id.reward_name_tv, false);
                holder.setVisible(R.id.task_sign_btn, true);
            }

        }else{
            // Every other row hides the panel and shows the normal task layout.
            holder.setVisible(R.id.sign_progress_rl, false);
            holder.setVisible(R.id.task_rl, true);
        }

        if (UserInfo.getInstance().isMan()){
            // States 0 and 1 show an action button labelled by task id, state 2 shows "领取", and
            // state 3 hides the button and shows both completion icons. Any other value changes
            // none of these views, so they keep what the recycled row had.
            if (item.getUserState()==0 || item.getUserState()==1){
                // The three known task ids get their own label. Any other id gets the layout's
                // "去完成" so no text from a recycled row is left on the view.
                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")){
                    holder.setText(R.id.task_btn, "立即拨打");
                }else if (item.getTaskId().equals("lovers_first_send_gift")){
                    holder.setText(R.id.task_btn, "立即赠送");
                }else{
                    holder.setText(R.id.task_btn, "去完成");
                }

                // The icons are reset on each bind because rows are recycled.
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            }else if (item.getUserState()==2) {
                holder.setText(R.id.task_btn, "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            }else if (item.getUserState()==3) {
                // State 3 also hides task_sign_btn, overriding the sign button the first row shows
                // for state 2.
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn, false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        }else{
            // Same mapping as the male branch, but driven by toUserState.
            if (item.getToUserState()==0 || item.getToUserState()==1){

                if (item.getTaskId().equals("lovers_video_call_time5") || item.getTaskId().equals("lovers_video_call_time20")){
                    holder.setText(R.id.task_btn, "立即拨打");
                }else if (item.getTaskId().equals("lovers_first_send_gift")){
                    holder.setText(R.id.task_btn, "立即赠送");
                }else{
                    holder.setText(R.id.task_btn, "去完成");
                }
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            }else if (item.getToUserState()==2) {
                holder.setText(R.id.task_btn, "领取");
                holder.setVisible(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, false);
                holder.setVisible(R.id.obtained_iv, false);
                holder.setVisible(R.id.iv_sign_task, true);
            }else if (item.getToUserState()==3) {
                holder.setGone(R.id.task_btn, true);
                holder.setVisible(R.id.complete_iv, true);
                holder.setVisible(R.id.task_sign_btn, false);
                holder.setVisible(R.id.obtained_iv, true);
                holder.setVisible(R.id.iv_sign_task, false);
            }
        }
    }
}
