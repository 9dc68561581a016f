/*
 * Hosts the moments page: a tab strip over a ViewPager of three FindChildFragment pages, plus
 * notify, publish and family-recruit buttons. onViewCreated binds the views, queues a teen-mode
 * dialog and requests topics. However the request ends, onTopicLoaded builds the pages with
 * setupTabs and then wires the pager with initView, so pages exist before the adapter is set.
 * Choosing a page restyles the tab titles and forwards the position to every child page. A sticky
 * event-bus subscriber queues announcements aimed at position "2" through PopManager.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import app.adapter.PlaceholderFragmentAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.dialogs.DynamicGuideDialog;
import com.zy.gamapp.dialogs.TeenModeDialog;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.widgets.CustomTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements CustomAdapt {

    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView notifyIcon, pushDynamicIcon, familyRecruitIcon;
    public View topView;
    public View redDotView;

    /**
     * Pages in tab order. setupTabs rebuilds this list and initView hands it to the pager adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Each setupTabs call creates one of nearbyFragment or recommendFragment, depending on
     * location permission. updateTabStyles null-checks all four because some may never be created.
     */
    public FindChildFragment nearbyFragment, recommendFragment, hotFragment, followFragment;
    /**
     * setupTabs replaces this array. Its length sets the pager's offscreen limit and bounds the
     * title-styling loop.
     */
    public String[] titles = {"发现", "推荐", "关注"};
    public Map<Integer, String> tabTags = new HashMap<>();


    private void onFamilyClick(View v) {
        ChatSquareActivity.Companion.startWithRecruitSelection(getContext(), true);
    }

    private void onNotifyClick(View v) {
        DynamicNotifyCenterActivity.start(getContext());
    }

    private void onPublishClick(View v) {
        PointReporter.INSTANCE.reportSimpleEvent("moment_post_click");
        // getBoolean defaults to false, so the first tap shows the guide instead of the publisher.
        // showFirstReleaseGuide sets the flag, so later taps open the publisher directly.
        boolean isPublishDynamic = SPUtils.getInstance().getBoolean("sp_first_release_dynamic");
        if (!isPublishDynamic) {
            showFirstReleaseGuide();
            return;
        }
        NewDynamicPublishActivity.start(getActivity());
    }

    private void onGuideConfirmed() {
        NewDynamicPublishActivity.start(getActivity());
    }

    public void loadTopics(LifecycleOwner lifecycleOwner) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Success, failure and server failure all reach onTopicLoaded, so tabs and the pager are
        // built even when the request fails.
        NetUtils.requestImData(lifecycleOwner, 89, "userInfo", params, TopicResponse.class, new ResponseCallback<TopicResponse>() {
            @Override
            public void onSuccess(TopicResponse response) {
                onTopicLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                onTopicLoaded(null);
            }

            @Override
            public void onServerFailure(int code, String errorMsg) {
                onTopicLoaded(null);
            }
        });
    }

    public final void onTopicLoaded(TopicResponse response) {
        setupTabs(response);
        initView();
    }

    public final void setupTabs(TopicResponse response) {
        // Cleared first so a repeated call does not add pages on top of the old ones.
        fragments.clear();

        // With all location permissions granted, the first page is created with argument 7 and the
        // first title set. Otherwise it is created with argument 1 and the second title set.
        if (PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.LOCATION_PERMISSIONS)) {
            titles = new String[]{"附近", "推荐", "关注"};
            nearbyFragment = FindChildFragment.newInstance(7);
            fragments.add(nearbyFragment);
            tabTags.put(0, "附近tab");

        } else {
            titles = new String[]{"发现", "推荐", "关注"};
            recommendFragment = FindChildFragment.newInstance(1);
            fragments.add(recommendFragment);
            tabTags.put(0, "推荐tab");
        }

        // The second and third pages are the same on both branches, so fragments always ends with
        // exactly three entries, matching the three titles.
        hotFragment = FindChildFragment.newInstance(2);
        followFragment = FindChildFragment.newInstance(3);

        fragments.add(hotFragment);
        fragments.add(followFragment);

        tabTags.put(1, "热门tab");
        tabTags.put(2, "关注tab");


    }

    /**
     * Must run before initView, setRedDotVisible and the click wiring in onViewCreated, since they
     * all use these fields.
     */
    public final void __bindViews(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.dynamic_vp);
        notifyIcon = root.findViewById(R.id.ivDynamicNotify);
        topView = root.findViewById(R.id.topView);
        pushDynamicIcon = root.findViewById(R.id.pushDynamic);
        redDotView = root.findViewById(R.id.ivRedDos);
        familyRecruitIcon = root.findViewById(R.id.ivFamilyRecruit);
    }

    public final void initView() {
        notifyIcon.setOnClickListener(this::onNotifyClick);
        pushDynamicIcon.setOnClickListener(this::onPublishClick);

        // Relies on setupTabs having already filled fragments.
        viewPager.setAdapter(new PlaceholderFragmentAdapter(getChildFragmentManager(), fragments));
        // With three titles the limit is 2, so both pages next to the current one stay alive and
        // the pager keeps all three.
        viewPager.setOffscreenPageLimit(titles.length - 1);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The visibility chosen here is replaced by the final line of this method.
                if (fragments.get(position) instanceof ComplianceFragment) {
                    pushDynamicIcon.setVisibility(View.GONE);
                } else {
                    pushDynamicIcon.setVisibility(View.VISIBLE);
                }
                updateTabStyles(position);

                // Decides the final visibility: the publish icon is hidden only when position is 3
                // and shown otherwise.
                pushDynamicIcon.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager, titles);
        // updateTabStyles is also called directly, so the first page's styling does not depend on
        // the listener firing for the item already shown.
        viewPager.setCurrentItem(0);
        updateTabStyles(0);
    }

    public final void updateTabStyles(int selectPosition) {
        // Every created child page is told which position is selected. Null checks skip pages that
        // setupTabs did not create.
        if (recommendFragment != null) {
            recommendFragment.setCurrentPos(selectPosition);
        }

        if (hotFragment != null) {
            hotFragment.setCurrentPos(selectPosition);
        }

        if (followFragment != null) {
            followFragment.setCurrentPos(selectPosition);
        }

        if (nearbyFragment != null) {
            nearbyFragment.setCurrentPos(selectPosition);
        }


        // The selected title gets 20 and bold, the others 15 and normal. For example,
        // selectPosition 1 enlarges only the middle title. This expects getTitleView to return a
        // view for every index below titles.length.
        for (int i = 0; i < titles.length; i++) {
            TextView tabView = tabLayout.getTitleView(i);
            if (selectPosition == i) {
                tabView.setTextSize(20);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabView.setTextSize(15);
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public void bindPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Density is converted before super inflates the layout, so sizes are based on the 375dp
        // width from getSizeInDp and isBaseOnWidth.
        PointReporter.INSTANCE.reportSimpleEventWithParams("momentpage");
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), getSizeInDp(), isBaseOnWidth());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);

        ImmersionBar.setStatusBarView(this, topView);

        // The teen-mode dialog is queued before the topic request starts.
        showTeenModeDialog();
        loadTopics(this);
        familyRecruitIcon.setOnClickListener(this::onFamilyClick);

    }

    /**
     * Needs __bindViews to have run, or redDotView is still null.
     */
    public void setRedDotVisible(boolean visible) {
        redDotView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean openEventBus() {
        // Returning true enables event-bus registration, which the sticky announcement subscriber
        // needs.
        return true;
    }

    //展示首次发布动态弹窗
    public void showFirstReleaseGuide() {
        DynamicGuideDialog dynamicGuideDialog = new DynamicGuideDialog(getContext());
        dynamicGuideDialog.setOnCallback(this::onGuideConfirmed);
        new XPopup.Builder(getContext())
                .asCustom(dynamicGuideDialog)
                .show();

        // The flag is written as soon as the guide is shown, not on confirmation. Dismissing the
        // guide still lets the next tap open the publisher.
        SPUtils.getInstance().put("sp_first_release_dynamic", true);
    }

    public final void showTeenModeDialog() {
        // The flag comes from a per-user preference file keyed by user id and defaults to false.
        // This method only reads it.
        boolean hasShowed = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                .getBoolean("sp_teen_mode_dialog", false);

        if (hasShowed) {
            return;
        }

        TeenModeDialog dialog = new TeenModeDialog(getContext());
        // Queued under the same page keys as announcements, with priority 50 against their 1000.
        dialog.setPriority(50);
        dialog.bindLifecycle(this);
        PopManager.Companion.getInstance().addPop("HomeActivity", "2", dialog);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse response) {
        List<AnnouncementResponse.Announcement> systemNotices = response.getSystemNotices();
        List<AnnouncementResponse.Announcement> filterSystemNotices = new ArrayList<>();
        // One leading and one trailing comma are stripped before splitting. For example, ",1,2,"
        // becomes "1,2" and then ["1","2"], which contains "2", so the notice is kept. ",,"
        // becomes "" and is skipped. "12" does not match, because contains compares whole entries.
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement announcement = systemNotices.get(i);
            String popupPositions = announcement.getPopupPositions();
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }

            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }

            if (TextUtils.isEmpty(popupPositions)) {
                continue;
            }
            List<String> stringList = Arrays.asList(popupPositions.split(","));
            if (stringList != null && stringList.contains("2")) {
                filterSystemNotices.add(announcement);
            }

        }
        // Nothing is queued when no notice targets position "2".
        if (filterSystemNotices.isEmpty()) {
            return;
        }
        AnnouncementDialog dialog = new AnnouncementDialog(requireContext());
        dialog.setList(filterSystemNotices);
        dialog.bindLifecycle(this);
        dialog.setPagePosition("2");
        dialog.setPriority(1000);
        PopManager.Companion.getInstance().addPop("HomeActivity", "2", dialog);
        // Records the response as shown for position "2" after the dialog is queued.
        NumberUtils.markAnnouncementShown(response, "2");
    }
}
