package com.zy.gamapp.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.gamapp.ui.dynamic.loveStory.LoveStoryActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicCenterActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TopicAdapter;

/**
 * 动态顶部HeaderView
 **/
public class DynamicHeaderView extends AbsDynamicHeaderView {
    public TextView msgTipView;
    public RecyclerView topicRecycler;
    public TopicAdapter topicAdapter;
    public android.widget.TextView topicView;
    public android.widget.ImageView userHeadView;
    public androidx.constraintlayout.widget.Group msgTipGroup;
    public android.view.View msgTipBgView;
    public com.zy.gamapp.widgets.BannerView bannerView;

    public DynamicHeaderView(Context context) {
        this(context, null);
    }

    public DynamicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Shared backing list for the topic grid; the "心动故事" entry, when present, is kept at index 0
     * and the other setters check for it there.
     */
    public List<TopicBean> topicList = new ArrayList<>();

    /**
     * Views must be inflated and bound before setupRecycler runs, because it uses topicRecycler
     * found in initViews.
     */
    public DynamicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupRecycler();
    }

    public final void setupRecycler() {
        // Two-column grid, so five topics plus the love-story entry fill three rows.
        topicRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        topicAdapter = new TopicAdapter(R.layout.item_select_talktag);
        topicRecycler.setAdapter(topicAdapter);

        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicItemClick(adapter, view, position));
    }

    private void onTopicItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopicBean item = topicAdapter.getItem(position);
        // The synthetic love-story entry is recognised only by its title; any real topic with the
        // same title would open the love-story page too.
        if (item.getTitle().equals("心动故事")) {
            getContext().startActivity(LoveStoryActivity.createIntent(getContext()));
        } else {
            TopicDetailsActivity.start(getContext(), topicAdapter.getItem(position));
        }
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_find_header_hot, this);
        topicRecycler = findViewById(R.id.rcvTopic);
        msgTipView = findViewById(R.id.tvMsgTip);
        topicView = findViewById(R.id.tvTopic);
        userHeadView = findViewById(R.id.ivTipUserHead);
        msgTipGroup = findViewById(R.id.groupMsgTip);
        msgTipBgView = findViewById(R.id.msgTipBg);
        bannerView = findViewById(R.id.bannerView);
        msgTipBgView.setOnClickListener(this::openNotifyCenter);
        topicView.setOnClickListener(this::openTopicCenter);
    }

    private void openNotifyCenter(View view) {
        DynamicNotifyCenterActivity.start(getContext());
    }

    private void openTopicCenter(View view) {
        TopicCenterActivity.start(getContext());
    }


    /**
     * 更新动态消息提示
     */
    public void updateMsgTip(String msgCount, String avatarUrl) {
        // Both "0" and an empty or null count hide the tip; a non-numeric count is shown as it is.
        if (msgCount.equals("0") || StringUtils.isEmpty(msgCount)) {
            msgTipGroup.setVisibility(GONE);
        } else {
            msgTipGroup.setVisibility(VISIBLE);
            msgTipView.setText(msgCount + "条未读消息");
            GlideKtxUtils.loadCircleUrlInView(this, avatarUrl, userHeadView);
        }

    }


    /**
     * 设置动态CP故事列表
     */
    @Override
    public void setCPData(List<LoveStoryResponse.LoveStory> list) {
        // A null or empty story list leaves the topic grid unchanged, so the love-story entry
        // appears only when stories exist.
        if (list == null || list.isEmpty()) return;
        // Guards against inserting the entry twice if stories are delivered again.
        if (!topicList.isEmpty() && topicList.get(0).getTitle().equals("心动故事")) return;
        TopicBean cpStory = new TopicBean();
        cpStory.setTitle("心动故事");
        // Inserting at 0 keeps the entry first even when topics arrived earlier.
        if (topicList.isEmpty())
            topicList.add(cpStory);
        else topicList.add(0, cpStory);
        topicAdapter.setList(topicList);
    }

    /**
     * 设置动态话题列表，最多取前5个
     */
    @Override
    public void setTalkTagData(List<TopicBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Once the list holds the love-story entry plus at least one topic, later topic updates
        // are ignored.
        if (topicList.size() > 1 && topicList.get(0).getTitle().equals("心动故事")) return;

        List<TopicBean> tempList = new ArrayList<>();
        // Takes at most the first five topics: 8 in gives 5, 3 in gives 3.
        tempList.addAll(list.subList(0, list.size() > 5 ? 5 : list.size()));
        // With more than one entry already present, the topics are not appended again, so a repeat
        // call adds no duplicates.
        if (topicList.size() > 1) return;
        topicList.addAll(tempList);
        topicAdapter.setList(topicList);
    }

    /**
     * 设置banner数据
     */
    @Override
    public void setBanner(List<BannerBean> bannerList) {
        bannerView.setData(bannerList);
    }
}
