/*
 * Reads the TopicBean from the Intent extra that start wrote and fills the header from it. Two
 * FindChildFragment pages, types 4 and 5 with the topic's id, go into a view pager linked to the
 * tab layout. The publish button passes the same topic on to NewDynamicPublishActivity.
 */
package com.zy.gamapp.ui.dynamic.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.TopicDetailsBinding;
import com.zy.gamapp.ui.dynamic.dynamic.FindChildFragment;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;

import topic.PlaceholderPresenter;

/** One topic: its title, text and count, its moments by heat and by time, and a post-to-topic button. */
public class TopicDetailsActivity extends BaseActivity<TopicDetailsBinding, PlaceholderPresenter> {
    /**
     * The one key shared by start and onCreate.
     */
    private static final String EXTRA_TOPIC = "topic";

    public static void start(Context context, TopicBean topic) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        // The topic travels as a Serializable extra and is read back with getSerializableExtra in
        // onCreate.
        intent.putExtra(EXTRA_TOPIC, topic);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopicBean topic = (TopicBean) getIntent().getSerializableExtra(EXTRA_TOPIC);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("#" + topic.getTitle());
        binding.tvTopicTitle.setText("#" + topic.getTitle());
        binding.tvTopicDes.setText(topic.getDescription());
        binding.tvDynamicNum.setText(topic.getMomentNum() + "条动态");
        binding.tvPushTopic.setOnClickListener(v -> NewDynamicPublishActivity.start(this, topic));
        // FindChildFragment types 4 and 5: the topic's moments by heat and by time
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FindChildFragment.newInstance(4, topic.getId()));
        fragments.add(FindChildFragment.newInstance(5, topic.getId()));
        // Tab titles pair with the fragments by index: "热门" goes with type 4 and "最新" with type 5.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"热门", "最新"}, this, fragments);
    }
}
