/*
 * Renders followed users in item_follow_friends rows and supports paging through the load-more
 * module. Each row shows a nickname, an age badge styled by gender, an avatar, badges, online
 * state, and a status tag with a matching action button. Party status wins over live status, and
 * either one replaces the private-chat label on the message button, which is registered for child
 * clicks.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class FollowFriendsAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder>implements LoadMoreModule {

    public FollowFriendsAdapter() {
        super(R.layout.item_follow_friends);
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName());
        TextView ageTv = helper.getView(R.id.tv_age);
        // Gender 2 gets the women's icon, background and text color; every other value gets the
        // men's styling.
        if (item.getGender() == 2) {
            ageTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null);
            ageTv.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12);
            ageTv.setTextColor(getContext().getResources().getColor(R.color.sex_women));
        } else {
            ageTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null);
            ageTv.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12);
            ageTv.setTextColor(getContext().getResources().getColor(R.color.sex_man));
        }
        // Age is computed from the birthday by DateUtils and shown as a plain number.
        ageTv.setText(String.valueOf(DateUtils.getAge(item.getBirthday())));
        ImageView headImg = helper.getView(R.id.iv_head);
        ImageLoader2.loadImage(helper.itemView, headImg, item.getHeadImgUrl());
        helper.setGone(R.id.iv_official, item.getOfficialAccount() == 0);
        // The online dot appears only for users who are online (value 1) and not living, so a live
        // user never shows both the dot and the live tag.
        if (item.getOnLine() == 1 && !item.isLiving()) {
            helper.setVisible(R.id.ivOnline, true);
        } else {
            helper.setVisible(R.id.ivOnline, false);
        }
        // A vipOffline value of 1 shows the mask; other values hide it.
        if (item.getVipOffline() == 1) {
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }
        // This is checked before isLiving, so a user who is both in a party and living shows the
        // party tag ("派对中") and party board, and the button reads "去看看".
        if (item.isParting()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setText(R.id.btn_message, "去看看");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "直播中");
            helper.setText(R.id.btn_message, "去看看");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            helper.setGone(R.id.tvLiving, true);
            helper.setGone(R.id.ivHeadBoard, true);
            helper.setText(R.id.btn_message, "去私聊");
        }

    }

    /**
     * Delegates to the interface default; implementing LoadMoreModule is what lets
     * BaseQuickAdapter attach its load-more module.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
