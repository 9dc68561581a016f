/*
 * Shows one row per daily sign-in task with its note, its icon and a day label, and styles the row
 * by the status code of the task.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class SignInAdapter2 extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, SignInResponse.DaySignTasksBean item) {
        holder.setText(R.id.tv_msg, item.getUserNote())
                .setText(R.id.tv_day, "第" + (holder.getAdapterPosition() + 1) + "天");
        ImageView iconIv = (ImageView) holder.getView(R.id.iv_icon);
        ImageLoader2.loadImage(holder.itemView, iconIv, item.getTaskIcon());
        // Status 5 uses the selector background in its selected state with the signed mark
        // visible. Status 4 uses the same selector unselected. Any other status gets the default
        // rounded background and no mark.
        if (item.getStatus() == 5) {
        holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            holder.setVisible(R.id.signed_iv, true);
            holder.getView(R.id.cl_view).setSelected(true);
        }else if (item.getStatus() == 4) {
            holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            holder.getView(R.id.cl_view).setSelected(false);
            holder.setVisible(R.id.signed_iv, false);
        }
        else {
            holder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_bg_sign_in_def_radius5);
            holder.setVisible(R.id.signed_iv,false);
            holder.setVisible(R.id.signed_iv, false);
        }
    }

    public SignInAdapter2() {
        super(R.layout.item_sing_in);
    }
}
