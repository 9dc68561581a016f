/*
 * Shows a bottom sheet with two swipeable tabs, online viewers and the love ranking, each a
 * LiveRankAudienceFragment built for the same anchor and room but with a different type argument.
 * Callers set roomId, anchorId, anchorFlag and rankListener before the view is created, because
 * onViewCreated reads them once to build the fragments. A help icon opens a panel of ranking rules
 * whose keyword carries an icon drawable, and the back icon hides that panel rather than the
 * dialog. A page listener keeps the selected tab title larger and bold.
 */
package com.zy.gamapp.ui.live.dialog;

import app.adapter.PlaceholderFragmentAdapter;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.ui.live.fragment.LiveRankAudienceFragment;
import com.zy.gamapp.ui.live.StringPairCallback;
import com.zy.gamlib.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class OnlineAudienceDialog extends BaseDialog {
    public String roomId;
    public String anchorId;
    public boolean anchorFlag;
    /**
     * Handed to both tab fragments, so both report through the same callback.
     */
    public StringPairCallback rankListener;

    /**
     * Index 0 shows the fragment built with type "3" and index 1 the one built with type "2",
     * following the add order in initFragments.
     */
    public String[] tabTitles = {"在线观众", "真爱榜"};
    public List<Fragment> fragments = new ArrayList<>();
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView faqIv;
    public ImageView backIv;
    public LinearLayout describeLayout;
    public TextView rankRuleText, contributionRuleText;

    @Override
    public void initView(View v) {
        tabLayout = v.findViewById(R.id.tabLayout);
        viewPager = v.findViewById(R.id.viewPager);
        faqIv = v.findViewById(R.id.ivFaq);
        describeLayout = v.findViewById(R.id.describeLl);
        backIv = v.findViewById(R.id.ivBack);
        rankRuleText = v.findViewById(R.id.textView1);
        contributionRuleText = v.findViewById(R.id.textView2);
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
        return R.layout.showlive_online_audience_dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //将popWindow 显示在底部
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Zeroed offsets together with bottom gravity keep the sheet flush with the bottom edge.
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MenuPopup;
        window.setAttributes(params);
        // Height is 70% of the screen, truncated, so a 1920 px tall screen gives a 1344 px sheet
        // at full screen width.
        window.setLayout(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.7));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDestroy is called directly after the base dismissal handling, and the dismissal is
        // then logged at error level.
        onDestroy();
        LogUtils.e("onDismiss==================");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initFragments();
        initViewPager();
        faqIv.setOnClickListener(this::showDescribe);
        backIv.setOnClickListener(this::hideDescribe);
        Drawable drawable = getResources().getDrawable(R.drawable.zentetec_showlive_ic_contribution);
        // A drawable's bounds start empty, so it would take no space in the rule text; here it is
        // given its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Both rule lines pass the same drawable and the keyword 贡献值, which appears in each
        // string, to the span helper.
        rankRuleText.setText(ColorTextUtils.setSpanClick("1、真爱榜按照观众当日在房间内的实时贡献值 排名，贡献值 越高，排名越靠前；", drawable, "贡献值"));
        contributionRuleText.setText(ColorTextUtils.setSpanClick("2、贡献值 与观众在房间内送出的礼物价值及在直播间活跃行为（关注，观看时长，点赞，发言评论 ）有关；", drawable, "贡献值"));
    }

    private void hideDescribe(View view) {
        describeLayout.setVisibility(View.GONE);
    }

    /**
     * Only visibility toggles here, so the rule text set once in onViewCreated stays in place
     * between openings.
     */
    private void showDescribe(View view) {
        describeLayout.setVisibility(View.VISIBLE);
    }

    public void setAnchorFlag(boolean anchorFlag) {
        this.anchorFlag = anchorFlag;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRankListener(StringPairCallback rankListener) {
        this.rankListener = rankListener;
    }

    /**
     * Clearing first means a second view creation rebuilds the two fragments instead of appending
     * to the old ones. Both fragments share anchorId, roomId and anchorFlag and differ only in the
     * last argument.
     */
    public final void initFragments() {
        LiveRankAudienceFragment c = LiveRankAudienceFragment.newInstance(anchorId, roomId, anchorFlag, "3");
        LiveRankAudienceFragment f = LiveRankAudienceFragment.newInstance(anchorId, roomId, anchorFlag, "2");
        c.setRankListener(rankListener);
        f.setRankListener(rankListener);
        fragments.clear();
        fragments.add(c);
        fragments.add(f);
    }

    public final void initViewPager() {
        PlaceholderFragmentAdapter adapter = new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both alive once they are created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setCurrentItem(0) fired before the listener existed, so the initial style is applied
        // here.
        updateTabStyle(0);
    }

    /**
     * The title at position gets 16sp bold and the other gets 15sp regular; for example, selecting
     * page 1 makes the ranking title bold and the online viewers title regular.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < tabTitles.length; i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(16f);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(15f);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
