/*
 * Binds one row per daily sign-in task: a one-based day label, the formatted reward, a task icon
 * and markers driven by the task status. Status 5 marks the row as signed, with the container
 * selected and the signed check shown, and status 4 shows a tip icon. The tomorrow marker depends
 * on two public fields that the caller sets before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class SignInAdapter extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {
    /**
     * Zero-based adapter position of the row that gets the tomorrow marker. The setters do not
     * notify, so set both fields before data is bound, or refresh afterwards.
     */
    public int tomorrowPosition;
    public boolean hasSignedToday;

    public SignInAdapter() {
        this(R.layout.item_mine_sign_in);
    }

    /**
     * Lets a different row layout be used; rows without ivSigned still bind, because that view is
     * fetched with getViewOrNull.
     */
    public SignInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInResponse.DaySignTasksBean item) {
        // The day label is one-based: the first row, at position 0, reads day 1.
        int position = helper.getAbsoluteAdapterPosition() + 1;
        helper.setText(R.id.number_tv, String.format(
                getContext().getString(R.string.sign_money),
                item.getRewardAmount()))
                .setText(R.id.day_tv, String.format(
                        getContext().getString(R.string.sign_day),
                        position + ""));
        ImageView iconIv = helper.getView(R.id.icon_iv);
        TextView dayTextView = helper.getView(R.id.day_tv);
        TextView numberTextView = helper.getView(R.id.number_tv);
        ImageLoader2.loadImage(helper.itemView, iconIv, item.getTaskIcon());
        View ivSigned = helper.getViewOrNull(R.id.ivSigned);
        if (item.getStatus() == 5) {    //代表已签到
            helper.getView(R.id.container_rl).setSelected(true);
            helper.setVisible(R.id.number_tv, true);
            if (ivSigned != null)
                ivSigned.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.container_rl).setSelected(false);
            //代表未签到
            helper.setVisible(R.id.number_tv, true);
            if (ivSigned != null)
                ivSigned.setVisibility(View.GONE);
        }
        // Status 4 only toggles tip_iv; the reward text stays unselected for every status.
        if (item.getStatus() == 4) {
            helper.setVisible(R.id.tip_iv, true);
            numberTextView.setSelected(false);
        } else {
            helper.setVisible(R.id.tip_iv, false);
            numberTextView.setSelected(false);
        }
        //明天这里比较复杂，如果是明天就直接签到到了，则没有明天
        if ((helper.getAdapterPosition()) == tomorrowPosition && !hasSignedToday) {
            helper.setVisible(R.id.tomorrow_iv, true);
        } else {
            helper.setVisible(R.id.tomorrow_iv, false);
        }

    }

    public void setTomorrowPosition(int tomorrowPosition) {
        this.tomorrowPosition = tomorrowPosition;
    }

    public void setHasSignedToday(boolean hasSignedToday) {
        this.hasSignedToday = hasSignedToday;
    }
}
