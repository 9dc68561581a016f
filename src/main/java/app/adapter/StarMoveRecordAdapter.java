/*
 * Binds each star record into a row with avatar, nickname, like count, latest like time and age. A
 * gender value of 1 gets the male icon and any other value gets the female one. The like button
 * image shows whether the user was liked back today.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.MedalStarRecordItem;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Shows one record per user, with a like button registered as a child click and load-more support
 * delegated to LoadMoreModule.
 */
public class StarMoveRecordAdapter extends BaseQuickAdapter<MedalStarRecordItem, BaseViewHolder>
        implements LoadMoreModule {

    public StarMoveRecordAdapter() {
        super(R.layout.item_star_move_record);
        // Registering iv_like lets a child-click listener set on this adapter receive taps on the
        // like button.
        addChildClickViewIds(R.id.iv_like);
    }

    @Override
    public void convert(BaseViewHolder helper, MedalStarRecordItem item) {
        // 加载头像
        ImageLoader2.loadCircleAvatar(helper.itemView, (ImageView) helper.getView(R.id.iv_avatar), item.getHeadImgUrl());
        // 设置昵称
        helper.setText(R.id.tv_nickname, item.getNickName());
        // 设置描述（累计被星动N次）
        helper.setText(R.id.tv_description, "为你星动" + item.getLikeCount() + "次");

        // 设置时间（最新点赞时间）
        String timeStr = item.getLatestLikeTime();
        // The latest like time arrives as text. A numeric value such as "12345" is parsed as a
        // long and formatted by DateUtils. A non-numeric value is shown as received. Null or ""
        // clears the field, so a reused row does not keep an earlier time.
        if (timeStr != null && !timeStr.isEmpty()) {
            try {
                long timestamp = Long.parseLong(timeStr);
                helper.setText(R.id.tv_time, DateUtils.formatTime(timestamp));
            } catch (NumberFormatException e) {
                // 无法解析时直接显示原文
                helper.setText(R.id.tv_time, timeStr);
            }
        } else {
            helper.setText(R.id.tv_time, "");
        }

        // 设置年龄
        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));

        // 设置性别图标
        helper.setImageResource(R.id.iv_sex_icon,
                item.getGender() == 1 ? R.mipmap.zentetec_icon_gender_male : R.mipmap.zentetec_icon_gender_female);
        // The selected drawable is shown only when getTodayLikedBack is true. Otherwise the normal
        // drawable is set, which also resets recycled rows.
        if(item.getTodayLikedBack()){
            helper.setImageResource(R.id.iv_like,R.drawable.medalwall_like_sel);
        }else{
            helper.setImageResource(R.id.iv_like,R.drawable.medalwall_like_nor);
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
