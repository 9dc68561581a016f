/*
 * Binds a grid of users with a nickname, an avatar loaded with corner radius 10 and a check icon.
 * The icon's selected state is set from the item's isSelect flag on every bind.
 */
package com.zy.gamapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class TodayMatcherAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public TodayMatcherAdapter() {
        super(R.layout.item_male_guest_grid);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, UserFateResponse.UserFate userFate) {
        baseViewHolder.setText(R.id.nickname_tv, userFate.getNickName());
        ImageView head = baseViewHolder.getView(R.id.head_img);
        ImageLoader.loadRoundImage(baseViewHolder.itemView, userFate.getHeadImgUrl(), head, 10);

        ImageView iv = baseViewHolder.getView(R.id.check_img);
        // Both branches set the state, so a recycled cell never shows another user's check.
        if (userFate.isSelect()) {
            iv.setSelected(true);
        } else {
            iv.setSelected(false);
        }


    }
}
