/*
 * Binds "today's fate" user cards. Each card has a nickname, an age with the 岁 suffix, a rounded
 * avatar, a selection check that mirrors isSelect, and a city cut down to fit.
 */
package com.zy.gamapp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.UserFateResponse;
import com.zy.gamapp.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class TodayFateAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public TodayFateAdapter() {
        super(R.layout.item_today_fate);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, UserFateResponse.UserFate userFate) {
        baseViewHolder.setText(R.id.tv_name, userFate.getNickName())
                .setText(R.id.tv_age, userFate.getAge()+"岁");
        ImageView head = baseViewHolder.getView(R.id.iv_head);

        // A fixed suffix from ImageUrlConfig is appended to the avatar URL before loading.
        ImageLoader.loadRoundImage(baseViewHolder.itemView, userFate.getHeadImgUrl()
                + ImageUrlConfig.endFindDynamicUrl, head, 5);
        ImageView iv = baseViewHolder.getView(R.id.iv_select);
        // Both branches set the state, so a recycled card never keeps another user's check.
        if (userFate.isSelect()){
            iv.setSelected(true);
        }else {
            iv.setSelected(false);

        }

        String city = userFate.getCity();
        // Only cities longer than 5 characters are shortened, to their first 4 characters plus
        // "...". A 6-character city shows 4 characters and "...", and a 5-character city is shown
        // whole. A null or empty city goes to setText unchanged.
        if (!TextUtils.isEmpty(city) && city.length() > 5) {
            city = city.substring(0, 4) + "...";
        }
        baseViewHolder.setText(R.id.tv_location, city);

    }
}
