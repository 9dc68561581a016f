/*
 * Binds the daily sign-in grid. Each cell has a note, an icon and a "day N" label taken from its
 * position. Status 5 shows the selected selector background with the signed mark. Status 4 shows
 * the unselected selector without the mark. Any other status uses a plain rounded background.
 */
package com.zy.gamapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SignInAdapter extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {

    public SignInAdapter() {
        super(R.layout.item_sing_in);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SignInResponse.DaySignTasksBean daySignTasksBean) {
        baseViewHolder.setText(R.id.tv_msg, daySignTasksBean.getUserNote())
                .setText(R.id.tv_day, "第" + (baseViewHolder.getAdapterPosition() + 1) + "天");
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        ImageLoader.loadImage(baseViewHolder.itemView, imageView, daySignTasksBean.getTaskIcon());
        if (daySignTasksBean.getStatus() == 5) {
            // Status 5 puts cl_view in the selected state of its selector and shows the signed
            // mark.
            baseViewHolder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            baseViewHolder.setVisible(R.id.signed_iv, true);
            baseViewHolder.getView(R.id.cl_view).setSelected(true);
        } else if (daySignTasksBean.getStatus() == 4) {
            baseViewHolder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            baseViewHolder.getView(R.id.cl_view).setSelected(false);
            baseViewHolder.setVisible(R.id.signed_iv, false);
        } else {
            // This branch swaps to a non-selector background and leaves cl_view's selected flag
            // untouched.
            baseViewHolder.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_bg_sign_in_def_radius5);
            baseViewHolder.setVisible(R.id.signed_iv, false);
            baseViewHolder.setVisible(R.id.signed_iv, false);
        }
    }
}
