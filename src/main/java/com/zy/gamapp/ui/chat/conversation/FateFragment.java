/*
 * Hosts three child lists (close friends, following, fans) in a ViewPager under a sliding tab bar.
 * The child fragments are created once and reused when the view is rebuilt. The selected tab's
 * title is black and the others are dimmer, updated whenever a page is selected.
 */
package com.zy.gamapp.ui.chat.conversation;

import app.adapter.PlaceholderFragmentAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zy.gamapp.FateDataBinding;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FateFragment extends BaseFragment<FateDataBinding, BasePresenter> {
    public SlidingTabLayout tabs;
    public ViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles are matched to fragments by index, so this order must match the order in which
     * initFragments adds them.
     */
    public String[] titles = {"密友", "关注", "粉丝"};

    public final void initFragments() {
        CloseFriendsFragment twoFragment = new CloseFriendsFragment();
        FollowFriendsFragment followFriendsFragment = new FollowFriendsFragment();
        FansFragment threeFragment = new FansFragment();
        fragments.add(twoFragment);
        fragments.add(followFriendsFragment);
        fragments.add(threeFragment);
    }

    public final void __bindViews(View __rootView) {
        tabs = (SlidingTabLayout) (__rootView.findViewById(R.id.fate_tabs));
        viewPager = (ViewPager) (__rootView.findViewById(R.id.fate_vp));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        // The fragments list outlives the view, so it is filled only when empty; otherwise a
        // rebuilt view would get duplicate pages.
        if (fragments.isEmpty()) {
            initFragments();
        }
        viewPager.setAdapter(new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments));
        // A limit of 2 keeps all three pages alive from any position.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabs.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added after setCurrentItem(0), so the first tab's color is set here by
        // hand.
        updateTabColor(0);
    }

    /**
     * The loop bound of 3 assumes three tabs and must change if titles changes. The selected title
     * turns black and the rest get the parsed dimmer color; text size is left alone.
     */
    public final void updateTabColor(int position) {
        //仅改变选中tab字体色 不改变大小
        for (int i = 0; i < 3; i++) {
            TextView txtTitle = tabs.getTitleView(i);
            if (position == i) {
                txtTitle.setTextColor(Color.BLACK);
            } else {
                txtTitle.setTextColor(Color.parseColor("#73000000"));
            }
        }
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fate;
    }
}
