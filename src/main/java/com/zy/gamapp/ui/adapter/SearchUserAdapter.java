/*
 * Binds user search results with nickname, ID and a circular avatar. A party or live badge with a
 * matching avatar frame is shown, and party takes precedence over live. Taps on the message button
 * reach the host as child-click events.
 */
package com.zy.gamapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.utils.GlideKtxUtils;

import org.jetbrains.annotations.NotNull;

public class SearchUserAdapter extends BaseQuickAdapter<UserBasesBean, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.item_search_user);
        // Registered so the host's child-click listener, not the item-click listener, gets
        // message-button taps.
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, UserBasesBean searchUserBean) {
        baseViewHolder.setText(R.id.tv_nick_name, searchUserBean.getNickName())
                .setText(R.id.tv_id, searchUserBean.getUserId() + "");
        GlideKtxUtils.loadCircleUrlInView(baseViewHolder.itemView, searchUserBean.getHeadImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_head));
        // Party is checked first, so a user flagged both partying and living shows the party badge
        // and frame.
        if (searchUserBean.isParting()) {
            baseViewHolder.setGone(R.id.tvLiving, false);
            baseViewHolder.setGone(R.id.ivHeadBoard, false);
            baseViewHolder.setText(R.id.tvLiving, "派对中");
            baseViewHolder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            baseViewHolder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (searchUserBean.isLiving()) {
            baseViewHolder.setGone(R.id.tvLiving, false);
            baseViewHolder.setGone(R.id.ivHeadBoard, false);
            baseViewHolder.setText(R.id.tvLiving, "直播中");
            baseViewHolder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            baseViewHolder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            // Every branch sets both views' visibility, so a recycled row never keeps a previous
            // user's badge.
            baseViewHolder.setGone(R.id.tvLiving, true);
            baseViewHolder.setGone(R.id.ivHeadBoard, true);
        }
    }
}
