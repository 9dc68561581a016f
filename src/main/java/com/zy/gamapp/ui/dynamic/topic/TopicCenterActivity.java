/*
 * Loads topics page by page through TopicPresenter. showTopics receives each page together with a
 * flag that says whether to start over. A load with clear set to true replaces the list and
 * rebuilds the label strip from up to six of its topics; any other load only appends rows. A tap
 * on a row or on a label opens TopicDetailsActivity with that TopicBean.
 */
package com.zy.gamapp.ui.dynamic.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.TopicCenterBinding;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import topic.TopicPresenter;
import topic.TopicView;

/** All topics, paged: the first ones as labels on top, every one as a row; a tap opens the topic. */
public class TopicCenterActivity extends BaseActivity<TopicCenterBinding, TopicPresenter> implements TopicView {
    /**
     * Implementing LoadMoreModule gives the adapter the load-more support used by
     * getLoadMoreModule.
     */
    private final TopicListAdapter adapter = new TopicListAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TopicCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_center;
    }

    @Override
    public void initPresenter() {
        presenter = new TopicPresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rcvDynamic.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> TopicDetailsActivity.start(this, adapter.getItem(position)));
        // Load-more passes false, while the first call in onCreate passes true.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadTopics(this, false));
        binding.talkLabelsView1.setLabelTextSize(15);
        // The label's data is the TopicBean that was handed to setLabels, which is why the cast
        // holds.
        binding.talkLabelsView1.setOnLabelClickListener((label, data, position) -> TopicDetailsActivity.start(this, (TopicBean) data));
        presenter.loadTopics(this, true);
    }

    @Override
    public void showTopics(List<TopicBean> list, boolean clear) {
        if (clear) {
            adapter.setList(list);
            // The end of subList is capped at the list size: 10 topics give six labels, 3 give
            // three, and an empty list gives none.
            binding.talkLabelsView1.setLabels(list.subList(0, Math.min(6, list.size())), new LabelsView.LabelProvider<TopicBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return "#" + data.getTitle();
                }
            });
        } else {
            adapter.addData(list);
        }
        // Only an empty page stops load-more; any non-empty page, however short, keeps it open.
        if (list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    static class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> implements LoadMoreModule {
        TopicListAdapter() {
            super(R.layout.item_dynamic_topic_center);
        }

        @Override
        protected void convert(BaseViewHolder holder, TopicBean item) {
            // Each row shows the title with a leading '#', the description, and the moment count
            // followed by "条动态".
            holder.setText(R.id.tvTopicName, "#" + item.getTitle());
            holder.setText(R.id.tvDynamicDes, item.getDescription());
            holder.setText(R.id.tvDynamicNum, item.getMomentNum() + "条动态");
        }
    }
}
