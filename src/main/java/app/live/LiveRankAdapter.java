/*
 * Fills each row of a paged ranking list with the rank, a name with anonymous or noble styling, a
 * wealth level, an age and gender badge, and an avatar with an optional decoration animation. The
 * public showValue flag, set through setShowValue, decides whether the contribution value and rank
 * column are visible. Each branch sets every view it touches because rows are reused.
 */
package app.live;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.widgets.RadiusTextView;

import logging.LogUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class LiveRankAdapter extends BaseQuickAdapter<LiveRankResponse.LiveMemberDto, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind, so a change only affects rows bound afterwards; rows already on screen
     * keep their old state until they are refreshed.
     */
    public boolean showValue;

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRankResponse.LiveMemberDto liveMemberDto) {
        // The rank shown is the binding position itself, not position plus one, so position 1 gets
        // the first crown.
        int position = holder.getBindingAdapterPosition();
        TextView rankTv = (TextView) holder.getView(R.id.tv_ranking);
        LinearLayout.LayoutParams rankTvLayoutParams = (LinearLayout.LayoutParams) rankTv.getLayoutParams();
        holder.setText(R.id.tv_ranking, position + "")
                .setText(R.id.tv_item_name, liveMemberDto.getNickName());

        LogUtils.log("hideMySelf:" + liveMemberDto.isHideMySelf() + " liveMemberDto.getNickName():" + liveMemberDto.getNickName());
        // Hidden members get only the anonymous name styling; other members get the noble icon and
        // noble text colour for their card level.
        if (liveMemberDto.isHideMySelf()) {
            KtxBridgeKt.bindMysteriousMan((TextView) holder.getView(R.id.tv_item_name), liveMemberDto.isHideMySelf(), Color.BLACK);
        } else {
            KtxBridgeKt.bindNobleIcon((TextView) holder.getView(R.id.tv_item_name), liveMemberDto.getNobleCardLevel());
            KtxBridgeKt.bindNobleTextColor((TextView) holder.getView(R.id.tv_item_name), liveMemberDto.getNobleCardLevel(), Color.BLACK);
        }

        TextViewUtils.getRichLevel((RadiusTextView) holder.getView(R.id.tv_level), liveMemberDto.getRichLevel(),
                AutoSizeUtils.dp2px(App.getAppInstance(), 13));
        // Positions 1 to 3 replace the number with a crown drawable and clear the text. Every
        // other position keeps its number in translucent black and drops any crown left over from
        // a reused row.
        if (position == 1) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown1);
        } else if (position == 2) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown2);
        } else if (position == 3) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking, "");
            holder.setBackgroundResource(R.id.tv_ranking, R.drawable.zentetec_showlive_ic_rank_crown3);
        } else {
            holder.setTextColor(R.id.tv_ranking, Color.parseColor("#73000000"));
            holder.getView(R.id.tv_ranking).setBackground(null);

        }

        // The value and rank are shown only when showValue is false and the value is non-empty.
        // For example, showValue true hides both even when a value exists, and showValue false
        // with an empty value also hides both.
        if (!showValue && !TextUtils.isEmpty(liveMemberDto.getContValue())) {
            holder.setGone(R.id.tv_item_value, false);
            holder.setText(R.id.tv_item_value, liveMemberDto.getContValue());
            holder.setGone(R.id.tv_ranking, false);
        } else {
            holder.setGone(R.id.tv_item_value, true);
            holder.setGone(R.id.tv_ranking, true);
        }

        RadiusTextView tvAge = (RadiusTextView) holder.getView(R.id.tv_age);
        // An age of 0 shows fixed placeholder text instead of the number.
        tvAge.setText(liveMemberDto.getAge() == 0 ? "未知" : "" + liveMemberDto.getAge());
        // Gender 1 and 2 pick the icon and badge colour; any other value hides the badge.
        if (liveMemberDto.getGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);

        } else if (liveMemberDto.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }
        AvatarPanel avatarPanel = holder.getView(R.id.iv_item_avatar);
        avatarPanel.loadAvatar(KtxBridgeKt.anonymousOrNomarlAvatar(liveMemberDto.getHeadImg(), liveMemberDto.isHideMySelf()));
        // When the decoration url is empty, the panel's animation is stopped so a reused avatar
        // does not keep playing the previous member's animation.
        String svgaUrl = NumberUtils.getDecorateUrl(liveMemberDto.getDecorateResources());
        if (!TextUtils.isEmpty(svgaUrl)) {
            avatarPanel.play(svgaUrl);

        } else {
            avatarPanel.stop();
        }
    }

    public LiveRankAdapter() {
        super(R.layout.showlive_item_dialog_recycler);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }


    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }
}
