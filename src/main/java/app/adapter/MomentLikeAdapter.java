/*
 * Lists the users who liked a moment, loaded page by page, with avatar, gender icon, age,
 * nickname, how long ago they liked it and an official badge.
 */
package app.adapter;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.Date;

public class MomentLikeAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentLike, BaseViewHolder> implements LoadMoreModule {
    @Override
    public void convert(BaseViewHolder holder, DynamicDetailResponse.MomentLike momentLike) {
        ImageLoader2.loadCircleAvatar(holder.itemView, (ImageView) holder.getView(R.id.head_iv), momentLike.getFromUserHeadImg());
        holder.setText(R.id.age_tv, momentLike.getFromUserAge());
        // Gender 1 shows the male icon; every other value shows the female icon.
        holder.setImageResource(R.id.sex_iv, momentLike.getFromUserGender() == 1 ?
                R.drawable.zentetec_select_man_sex : R.drawable.zentetec_select_women_sex);

        holder.setText(R.id.age_tv, momentLike.getFromUserAge());
        holder.setText(R.id.nickname_tv, momentLike.getFromUserNickName());
        // createDate is read as epoch milliseconds and compared with the current time to give a
        // relative time text.
        holder.setText(R.id.time_tv, DateUtils.getTimeSpan(new Date(), new Date(momentLike.getCreateDate())));
        // The official badge is hidden when the flag is 0 and shown for any other value.
        holder.setGone(R.id.iv_official, momentLike.getFromUserOfficialAccount() == 0);
    }

    public MomentLikeAdapter() {
        super(R.layout.item_moment_like);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
