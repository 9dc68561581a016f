/*
 * Shows a bottom sheet with three swipeable tabs for room managers, the blacklist and muted users,
 * each backed by its own fragment. Callers set roomId and hostId before the view is created,
 * because onViewCreated builds the fragments from them once. onActivityCreated places and sizes
 * the window, and onViewCreated fills the fragment list and attaches it to the pager and tab
 * strip. A page listener keeps the selected title enlarged.
 */
package com.zy.gamapp.ui.live.dialog;

import app.adapter.PlaceholderFragmentAdapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zy.gamapp.ui.live.fragment.BanTalkFragment;
import com.zy.gamapp.ui.live.fragment.BlackListFragment;
import com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment;
import com.zy.gamlib.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomManagerDialog extends BaseDialog {
    public String roomId;
    public String hostId;
    //顶部标题
    public String[] tabTitles = {"房管", "拉黑", "禁言"};
    /**
     * initFragments fills this in tab order (index 0 managers, 1 blacklist, 2 muted users), and it
     * is matched to tabTitles by position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backIv;

    @Override
    public void initView(View v) {
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.viewPager);
        backIv = v.findViewById(R.id.ivBack);
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getDialogStyle() {
        return R.style.RecorderDlgTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_live_room_manager_dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //将popWindow 显示在底部
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MenuPopup;
        window.setAttributes(params);
        // The sheet is full screen width and 70% of screen height, truncated, so a 2000 px tall
        // screen gives a 1400 px sheet.
        window.setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.7));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragments();
        initViewPager();

        backIv.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        dismiss();
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The add order, not the creation order, decides which tab each fragment sits under. hostId
     * goes to the managers and muted tabs, and roomId only to the managers tab.
     */
    public final void initFragments() {
        BanTalkFragment b = BanTalkFragment.newInstance(hostId);
        BlackListFragment f = BlackListFragment.newInstance();
        LiveRoomManagerFragment c = LiveRoomManagerFragment.newInstance(roomId, hostId);
        fragments.add(c);
        fragments.add(f);
        fragments.add(b);
    }

    public final void initViewPager() {
        PlaceholderFragmentAdapter adapter = new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps one page on either side of the current page alive, so with three tabs the third is
        // only built once the second is selected.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setCurrentItem(0) ran before the listener was added, so the first page never reaches
        // onPageSelected and is styled here instead.
        updateTabSize(0);
    }

    /**
     * The title at position gets 16sp and every other title 15sp; for example, position 2 enlarges
     * the muted-users title and shrinks the other two.
     */
    public final void updateTabSize(int position) {
        for (int i = 0; i < tabTitles.length; i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(16f);
            } else {
                textView.setTextSize(15f);
            }
        }
    }
}
