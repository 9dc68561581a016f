package com.zy.gamapp.ui.chat.greet;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.HashSet;
import java.util.Set;

/**
 * The users offered by the greeting dialogs (item_today_fate): avatar, name and a check mark. All start
 * checked; a tap toggles one and tells the listener its user id.
 */
public class MatchAdapter extends BaseQuickAdapter<FlirtResponse.UserFates, BaseViewHolder> {
    public interface MatchCheckListener {
        void onCheckChanged(int position, int userId, boolean checked);
    }

    public final Set<Integer> unchecked = new HashSet<>();
    public MatchCheckListener checkListener;

    public MatchAdapter() {
        super(R.layout.item_today_fate);
        setOnItemClickListener((adapter, view, position) -> {
            int userId = getItem(position).getUserId();
            boolean checked = unchecked.remove(userId);
            if (!checked) unchecked.add(userId);
            notifyItemChanged(position);
            if (checkListener != null) checkListener.onCheckChanged(position, userId, checked);
        });
    }

    public void setCheckListener(MatchCheckListener listener) {
        checkListener = listener;
    }

    /** A new batch: every user checked again. */
    public void refresh() {
        unchecked.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FlirtResponse.UserFates item) {
        ImageLoader2.loadRoundedWithPlaceholder(holder.itemView, item.getHeadImgUrl() + ImageUrlConfig.endFindDynamicUrl, holder.getView(R.id.iv_head), 5);
        holder.setText(R.id.tv_name, item.getNickName());
        holder.getView(R.id.iv_select).setSelected(!unchecked.contains(item.getUserId()));
    }
}
