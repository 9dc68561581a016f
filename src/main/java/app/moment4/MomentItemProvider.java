/*
 * Base provider for the text-and-media moment rows in a multi-type list. Each subclass supplies an
 * item type, a layout and a media-area binder, and this class maps them onto the adapter's
 * view-type and layout hooks. The full convert binds the poster header, badges, live or party tag,
 * collapsible description, time line, greeting button and topic labels, then calls bindMediaArea
 * and writes the counters. The payload convert refreshes a narrower set of views. The two public
 * fields are read only by the full convert.
 */
package app.moment4;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class MomentItemProvider extends BaseItemProvider<MomentData> {

    // 为1时隐藏“打招呼”按钮
    public int womenHiMode = -1;
    // 为2或4时时间栏只显示浏览数
    public int viewType;

    /**
     * Takes effect on the next full bind; rows already bound keep their current time line.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Routes the adapter view type to the subclass item type: 1 for photo, 3 for share and 4 for
     * medal-share rows in this package.
     */
    @Override
    public int getItemViewType() {
        return getItemType();
    }

    public abstract int getItemType();

    @Override
    public int getLayoutId() {
        return getContentLayout();
    }

    public abstract int getContentLayout();

    /**
     * Called near the end of the full bind, after the header, text and topics are set and before
     * the last counter writes. It only receives items whose user base was non-null.
     */
    public abstract void bindMediaArea(BaseViewHolder holder, MomentData data);

    /**
     * Returns at once when the user base is null, leaving every view, the media area included, as
     * the previous item bound to this holder left it.
     */
    @Override
    public void convert(final BaseViewHolder holder, final MomentData data) {
        if (data.getUserBase() == null) {
            return;
        }
        holder.setText(R.id.tvName, data.getUserBase().getNickName());
        ((ImageView) holder.getView(R.id.ivLike)).setSelected(data.getLikeFlag() == 1);
        GlideKtxUtils.loadCircleUrlInView(holder.itemView, data.getUserBase().getHeadImgUrl(), (ImageView) holder.getView(R.id.ivHead));
        // An empty or null birthday shows the placeholder "未知"; otherwise DateUtils.getAge turns
        // the birthday into a number of years.
        String age = TextUtils.isEmpty(data.getUserBase().getBirthday()) ? "未知" : String.valueOf(DateUtils.getAge(data.getUserBase().getBirthday()));
        // An online value of 1 or 2 appends its own status suffix after a separator; any other
        // value clears the text.
        holder.setText(R.id.tvAgeAndOnline, data.getOnline() == 1 ? " | 在线" : (data.getOnline() == 2 ? " | 今日活跃" : ""));
        // Men get an unselected age pill, the men icon and blue age text; everyone else gets the
        // selected pill, the women icon and pink text.
        if (data.getUserBase().isMan()) {
            holder.getView(R.id.llAge).setSelected(false);
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_men_5);
            holder.setTextColor(R.id.age_tv, Color.parseColor("#639AFC"));
        } else {
            holder.getView(R.id.llAge).setSelected(true);
            holder.setImageResource(R.id.ivAge, R.mipmap.zentetec_ic_women_5);
            holder.setTextColor(R.id.age_tv, Color.parseColor("#FF659E"));
        }
        holder.setText(R.id.age_tv, age);

        // VIP users show the badge and a red name; others hide the badge and get a near-black
        // name.
        if (data.getUserBase().isVipChecked()) {
            holder.setGone(R.id.iv_vip, false);
        } else {
            holder.setGone(R.id.iv_vip, true);
        }
        holder.setTextColor(R.id.tvName, Color.parseColor(data.getUserBase().isVipChecked() ? "#DB1E44" : "#181818"));

        // Official accounts take precedence over real-person verification, so at most one of the
        // two badges shows; neither shows when neither flag equals 1.
        if (data.getUserBase() != null && data.getUserBase().getOfficialAccount() == 1) {
            holder.setGone(R.id.iv_official, false);
            holder.setGone(R.id.iv_real_person, true);
        } else if (data.getUserBase() != null && data.getUserBase().getRealityAuth() == 1) {
            holder.setGone(R.id.iv_real_person, false);
            holder.setGone(R.id.iv_official, true);
        } else {
            holder.setGone(R.id.iv_real_person, true);
            holder.setGone(R.id.iv_official, true);
        }

        if (TextUtils.isEmpty(data.getTags())) {
            holder.setVisible(R.id.tv_top, false);
        } else {
            holder.setVisible(R.id.tv_top, true);
            holder.setText(R.id.tv_top, data.getTags());
        }

        // Party state takes precedence over live state: a user flagged as both gets the party
        // text, background and avatar frame.
        if (data.isParting()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "派对中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (data.isLiving()) {
            holder.setGone(R.id.tvLiving, false);
            holder.setGone(R.id.ivHeadBoard, false);
            holder.setText(R.id.tvLiving, "直播中");
            holder.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            holder.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            holder.setGone(R.id.tvLiving, true);
            holder.setGone(R.id.ivHeadBoard, true);
        }
        ExpandableTextView tvMsg = ((ExpandableTextView) holder.getView(R.id.tvMsg));
        // Expanded items allow up to 50 lines. Collapsed ones measure against the screen width
        // less 90dp and are cut at 4 lines with the open suffix. The open state is kept on the
        // data item, so it is restored when a recycled holder binds the item again.
        if (data.isOpenState()) {
            tvMsg.setMaxLines(50);
            tvMsg.setOriginalText(data.getDescription());
        } else {
            tvMsg.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(90));
            tvMsg.setHasAnimation(false);
            tvMsg.setMaxLines(4);
            tvMsg.setCloseSuffix("");
            tvMsg.setOpenSuffix("展开");
            tvMsg.setOpenSuffixColor(Color.parseColor("#A5A5A5"));
            tvMsg.setOriginalText(data.getDescription());
        }
        // Only onOpen writes back to the item, so once an item is opened, later binds take the
        // expanded branch.
        tvMsg.setOpenAndCloseCallback(new ExpandableTextView.OpenCloseListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onOpen() {
                data.setOpenState(true);
            }
        });

        tvMsg.setMaxOpenLines(50);
        tvMsg.setClickExpandable(true);

        tvMsg.setOnClickListener(v -> {
            dispatchItemClick(data, v);
        });


        holder.setGone(R.id.tvMsg, StringUtils.isEmpty(data.getDescription()));
        // With viewType 2 or 4 and 12 views this reads "浏览12". Any other value puts the time
        // interval and a middle dot in front, giving "<interval>·浏览12".
        if (viewType == 2 || viewType == 4) {
            holder.setText(R.id.tvTime, "浏览" + data.getViewCnt());
        } else {
            holder.setText(R.id.tvTime, "" + data.getTimeInterval() + "·浏览" + data.getViewCnt());
        }

        holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
        holder.setText(R.id.tvCommentNum, data.getCommentCntStr());
        // A firstSendMsg of 1 selects the button group and shows the private-chat label. Otherwise
        // the label first follows the current user's gender, and the later write replaces it with
        // "喜欢" whenever the poster is not a man.
        if (data.getFirstSendMsg() == 1) {
            holder.getView(R.id.llWomenHi).setSelected(true);
            holder.getView(R.id.iv_like).setSelected(true);
            holder.getView(R.id.tv_lke).setSelected(true);
            holder.setText(R.id.tv_lke, "去私聊");
        } else {
            holder.getView(R.id.llWomenHi).setSelected(false);
            holder.getView(R.id.iv_like).setSelected(false);
            holder.getView(R.id.tv_lke).setSelected(false);
            holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "打招呼" : "心动");
            if (!data.getUserBase().isMan()) {
                holder.setText(R.id.tv_lke, "喜欢");
            }
        }
        // Only the value 1 changes the group's visibility in this bind; other values leave it as
        // it was.
        if (womenHiMode == 1) {
            holder.getView(R.id.llWomenHi).setVisibility(View.GONE);
        }
        // Topic labels use a gray icon and dark text on the topic background. A null topic entry
        // shows an empty label.
        List<TopicBean> topics = data.getTopics();
        LabelsView talkLabelsView = holder.getView(R.id.talkLabelsView);
        if (topics != null && topics.size() > 0) {
            talkLabelsView.setVisibility(View.VISIBLE);
            talkLabelsView.setLabels(data.getTopics(), new LabelsView.LabelProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }
                @Override
                public int getLabelBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.bg_topic_label;
                }
                @Override
                public int getLabelIcon(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }
                @Override
                public int getLabelTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");
                }
                @Override
                public int getIconGravity(TextView label, int position, TopicBean data) {
                    return 3;
                }
                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }
            });
        } else {
            talkLabelsView.setVisibility(View.GONE);
        }

        // The click listener is set even when the label view is hidden. It hands each label's data
        // to onTopicLabelClick, which casts it to TopicBean.
        talkLabelsView.setOnLabelClickListener((label, data1, position) -> onTopicLabelClick(label, data1, position));
        bindMediaArea(holder, data);

        holder.setText(R.id.tvCommentNum, data.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
        // A gift count of 0 shows the plain "礼物" label; any other count uses the formatted string.
        holder.setText(R.id.tvGift, data.getGiftCnt() == 0 ? "礼物" : data.getGiftCntStr());
    }

    /**
     * The position is looked up from the data item, not from the holder. Nothing happens when no
     * adapter or item click listener is attached.
     */
    private void dispatchItemClick(MomentData data, View view) {
        if (getAdapter() != null && getAdapter().getOnItemClickListener() != null) {
            getAdapter().getOnItemClickListener().onItemClick(getAdapter(), view, getAdapter().getItemPosition(data));
        }
    }

    private void onTopicLabelClick(TextView label, Object data, int position) {
        TopicDetailsActivity.start(getContext(), (TopicBean) data);
    }


    /**
     * A String payload equal to "like" or "unlike" refreshes only the like icon and like count,
     * then returns without looking at later payloads. Any other payload refreshes the greeting
     * button and all three counters but leaves the header, text and media as they were.
     */
    @Override
    public void convert(BaseViewHolder holder, MomentData data, List<?> payloads) {
        super.convert(holder, data, payloads);
        for (Object payload : payloads) {
            if (payload instanceof String && (payload.equals("unlike") || payload.equals("like"))) {
                ((ImageView) holder.getView(R.id.ivLike)).setSelected(data.getLikeFlag() == 1);
                holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
                return;
            }
        }
        // Unlike the full bind, womenHiMode is not applied here, so the button group keeps its
        // current visibility.
        if (data.getFirstSendMsg() == 1) {
            holder.getView(R.id.llWomenHi).setSelected(true);
            holder.getView(R.id.iv_like).setSelected(true);
            holder.getView(R.id.tv_lke).setSelected(true);
            holder.setText(R.id.tv_lke, "去私聊");
        } else {
            holder.getView(R.id.llWomenHi).setSelected(false);
            holder.getView(R.id.iv_like).setSelected(false);
            holder.getView(R.id.tv_lke).setSelected(false);
            // As in the full bind, a poster who is not a man gets the "喜欢" label.
            holder.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "打招呼" : "心动");
            if (data.getUserBase() != null && !data.getUserBase().isMan()) {
                holder.setText(R.id.tv_lke, "喜欢");
            }
        }
        holder.setText(R.id.tvCommentNum, data.getCommentCntStr());
        holder.setText(R.id.tvLikeNum, data.getLikeCntStr());
        holder.setText(R.id.tvGift, data.getGiftCnt() == 0 ? "礼物" : data.getGiftCntStr());
    }
}
