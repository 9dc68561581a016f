/*
 * Renders intimacy levels as rows with a title, a requirement and an optional reward. The row
 * whose level equals selectedLevel gets the checked background, the indicator and white text, and
 * other rows get the normal background and pink text. The reward icon is picked by use mode and
 * hidden for modes it does not know.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.IntimacyResponse;

public class IntimacyLevelAdapter extends BaseQuickAdapter<IntimacyResponse.IntimacyLevel, BaseViewHolder> {

    /**
     * Compared with each item's level during bind; it starts at 0 until it is set.
     */
    public int selectedLevel;

    public IntimacyLevelAdapter() {
        super(R.layout.item_intimacy_level);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntimacyResponse.IntimacyLevel item) {
        // For example, level 3 titled "A" with value 100 gives "Lv3.A" and "亲密度达到100℃".
        helper.setText(R.id.level_tv, "Lv" + item.getLevel() + "." + item.getTitle())
                .setText(R.id.require_tv, "亲密度达到" + item.getValue() + "℃");

        TextView rewardTv = helper.getView(R.id.reward_tv);
        ImageView iconIv = helper.getView(R.id.icon_iv);
        ConstraintLayout rewardCl = helper.getView(R.id.reward_cl);
        //有奖励
        if (!TextUtils.isEmpty(item.getDescribe())) {
            rewardTv.setVisibility(View.VISIBLE);
            iconIv.setVisibility(View.VISIBLE);
            if (item.getUseMode() == 1) {//1免费聊天
                iconIv.setImageResource(R.drawable.zentetec_select_chat_level_reward);
            } else if (item.getUseMode() == 2) {//2视频次数
                iconIv.setImageResource(R.drawable.zentetec_select_video_level_reward);
            } else if (item.getUseMode() == 4) {//4语音次数
                iconIv.setImageResource(R.drawable.zentetec_select_audio_level_reward);
            } else if (item.getUseMode() == 5) {//5 勋章特权
                iconIv.setImageResource(R.drawable.zentetec_select_medal_level_reward);
            } else {
                // The icon is hidden for unknown use modes.
                iconIv.setVisibility(View.GONE);
            }

            rewardTv.setText(item.getDescribe());
        } else {
            rewardTv.setVisibility(View.GONE);
        }

        //选中
        if (item.getLevel() == selectedLevel) {
            helper.setBackgroundResource(R.id.level_rl, R.mipmap.zentetec_ic_level_checked);
            helper.setVisible(R.id.level_indicator, true);
            helper.setTextColor(R.id.level_tv, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.require_tv, Color.parseColor("#FFFFFF"));
            rewardTv.setTextColor(Color.parseColor("#FFFFFF"));
            iconIv.setSelected(true);
            rewardCl.setSelected(true);
        } else {
            helper.setBackgroundResource(R.id.level_rl, R.drawable.zentetec_bg_item_intimacy_level_normal);
            helper.setVisible(R.id.level_indicator, false);
            helper.setTextColor(R.id.level_tv, Color.parseColor("#F04A75"));
            helper.setTextColor(R.id.require_tv, Color.parseColor("#F04A75"));
            rewardTv.setTextColor(Color.parseColor("#F04A75"));
            iconIv.setSelected(false);
            rewardCl.setSelected(false);
        }
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    /**
     * Setting the level does not rebind rows; the caller must refresh the list for the highlight
     * to move.
     */
    public void setSelectedLevel(int selectedLevel) {
        this.selectedLevel = selectedLevel;
    }
}
