/*
 * Shows three LoveStoryFragment pages, created with arguments 2, 3 and 4, in a tabbed ViewPager
 * and keeps the tab titles' size and weight in step with the selected page. A blessing total label
 * is filled by the presenter's showStory callback and by the first two fragments' listeners,
 * whichever reports last. The publish button, animated from an SVGA asset, opens the new-story
 * flow only for users LoginChecker reports as really certified and otherwise shows a certification
 * dialog.
 */
package com.zy.gamapp.ui.dynamic.loveStory;

import app.adapter.PlaceholderFragmentAdapter;
import com.zy.gamapp.utils.LoginChecker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.gamapp.databinding.LoveStoryDataBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.SvgaUtils;

import java.util.ArrayList;
import java.util.List;

import app.story.MyStoryPresenter;
import app.story.MyStoryView;

public class LoveStoryActivity extends BaseActivity<LoveStoryDataBinding, MyStoryPresenter> implements MyStoryView {

    /**
     * Filled by setupViewPager; a second call would append three more fragments to the same list.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Also fixes the tab count that updateTabStyles loops over.
     */
    public String[] tabTitles = {"\u70ed\u95e8", "\u6700\u65b0", "\u6211\u7684"};

    @Override
    public void initPresenter() {
        // Reuses an existing presenter, and attaches it to this view on every call.
        if (presenter == null) {
            presenter = new MyStoryPresenter();
        }
        presenter.onAttach(this);
    }

    public final void setupViewPager() {
        LoveStoryFragment fragment1 = LoveStoryFragment.newInstance(2);
        LoveStoryFragment fragment2 = LoveStoryFragment.newInstance(3);
        LoveStoryFragment fragment3 = LoveStoryFragment.newInstance(4);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        binding.viewpager.setAdapter(new PlaceholderFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 with three pages keeps every fragment alive while swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setCurrentItem(0);
        binding.tabLayout.setViewPager(binding.viewpager, tabTitles);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(LoveStoryActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // onPageSelected does not fire for the initial item, so the first tab is styled here
        // directly.
        updateTabStyles(0);
        // Only the first two fragments report a blessing total; while the third tab shows, the
        // label keeps the last value set.
        fragment1.setOnBlessingTotalListener(LoveStoryActivity.this::showFirstBlessing);
        fragment2.setOnBlessingTotalListener(LoveStoryActivity.this::showSecondBlessing);
    }

    private void showFirstBlessing(String msg) {
        binding.blessingTotalTv.setText(msg + "\u795d\u798f");
    }

    private void showSecondBlessing(String msg) {
        binding.blessingTotalTv.setText(msg + "\u795d\u798f");
    }

    /**
     * Static hop used by the pager listener to restyle the tabs of this activity.
     */
    public static void selectTab(LoveStoryActivity activity, int position) {
        activity.updateTabStyles(position);
    }

    private void onPublishButtonClick(View view) {
        onPublishClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_story;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoveStoryActivity.class);
        return intent;
    }

    @Override
    public void showStory(LoveStoryResponse data) {
        // The presenter's count replaces whatever a fragment listener wrote last.
        binding.blessingTotalTv.setText(data.getBlessTotalCnt() + "\u795d\u798f");
    }

    public void exitPage() {
        finish();
    }

    public void onPublishClick() {
        // Uncertified users get a certification dialog instead of the step-one screen.
        if (LoginChecker.isRealCertified()) {
            startActivity(NewLoveStoryStepOneActivity.createIntent(this));
        } else {
            DialogHelper.getInstance().showGeneralCertificationDialog(this);
        }
    }

    public final void updateTabStyles(int selectedPosition) {
        // The selected tab gets size 20 bold text and the others 16 normal, e.g. selecting 1 makes
        // tab 1 bold and tabs 0 and 2 normal; getTitleView has a view for each index because the
        // tab layout was given the same titles array.
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tabView = binding.tabLayout.getTitleView(i);  // 获取每个标签视图
            if (selectedPosition == i) {
                // 选中状态样式
                tabView.setTextSize(20);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // 未选中状态样式
                tabView.setTextSize(16);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        // The animation is loaded before the pager is built and before the back and publish
        // listeners are attached.
        SvgaUtils.loadSvga("story_btn.svga", binding.publishIv);
        setupViewPager();
        binding.ivBack.setOnClickListener(v -> {
            exitPage();
        });
        binding.publishIv.setOnClickListener(v -> {
            onPublishButtonClick(v);
        });
    }

    @Override
    public void onDestroy() {
        // Nothing is released beyond what the superclass does.
        super.onDestroy();
    }
}
