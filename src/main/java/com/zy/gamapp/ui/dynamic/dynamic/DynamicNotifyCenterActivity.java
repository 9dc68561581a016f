/*
 * Hosts the interaction notices screen: a toolbar with a back button, and a tab bar over a view
 * pager with one DynamicNotifyCenterFragment per notice kind.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.zy.gamapp.DynamicNotifyCenterBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;

/** The notices about my moments, one tab per kind: comments, likes, gifts. */
public class DynamicNotifyCenterActivity extends BaseActivity<DynamicNotifyCenterBinding, BasePresenter> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DynamicNotifyCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_notify_center;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.include.toolbarTitle.setText("互动消息");
        binding.include.toolbarBackAll.setOnClickListener(v -> finish());
        // Fragments are made in queryType order, so the page at index i shows queryType i + 1. It
        // must line up with the title at the same index below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // queryType 1 comments, 2 likes, 3 gifts
        for (int queryType = 1; queryType <= 3; queryType++) {
            fragments.add(DynamicNotifyCenterFragment.newInstance(queryType));
        }
        // The tab layout pairs titles with pages by position, so the titles array and the
        // fragments list must keep the same length and order.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"评论", "点赞", "礼物"}, this, fragments);
    }
}
