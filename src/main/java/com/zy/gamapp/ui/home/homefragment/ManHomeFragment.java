/*
 * Builds a home screen made of a tab pager of user lists, a gift ticker, a top card pager, a
 * filter dialog and two draggable floating bubbles. onViewCreated binds the views, shows a single
 * placeholder tab and asks the presenter for topics, top entries and ticker data. Presenter
 * callbacks such as showTopics, showHomeTop, showTvLoop and showFateMatchResult then fill the
 * views. Sticky EventBus messages, delivered on the main thread, toggle the unread-message bubble,
 * open the filter and set the video state that later fate-match results copy. Match-card tips and
 * announcements are not shown directly; they are queued in PopManager under the same page keys.
 */
package com.zy.gamapp.ui.home.homefragment;

import app.adapter.PlaceholderFragmentAdapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.MenHomeDataBinding;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.dialogs.HomeUserFilterDialog;
import com.zy.gamapp.dialogs.MatchCardTipDialog;
import com.zy.gamapp.dialogs.TaskGuideDialog;
import com.zy.gamapp.helper.MatchStateHelper;
import com.zy.gamapp.model.HomeTop;
import com.zy.gamapp.model.HomeTopBean;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.model.responseBean.TopicResponse;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamapp.ui.chat.conversation.SearchActivity;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.wiget.TaskBollView;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.NewMessageLoopView;
import com.zy.gamapp.widgets.TVLoopView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.widgets.CustomTabLayout;

import location.AppLocationManager;

import floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

/**
 * Implements HomeView2 so the presenter can call back, OnPageChangeListener to track the selected
 * tab, and CustomAdapt so AutoSize scales this screen against a 375 dp wide design.
 */
public class ManHomeFragment extends BaseFragment<MenHomeDataBinding, HomePresenter2> implements HomeView2, ViewPager.OnPageChangeListener, CustomAdapt {


    /**
     * Maps a pager position to a tab label. setTopics fills it only for ids 1 to 4, keyed by
     * position, so skipped server tabs leave no gap.
     */
    public Map<Integer, String> tabTitles = new HashMap<>();
    //主题列表适配器
    public PlaceholderFragmentAdapter pagerAdapter;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public NewMessageLoopView messageLoopView;
    public ImageView filterIcon;
    public TVLoopView tvLoopView;

    /**
     * Pages handed to pagerAdapter. They are matched to tabIds and tabNames by index, and
     * updateTabStyle uses the list's size as the tab count.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    //主题列表
    public List<Integer> tabIds = new ArrayList<>();
    /**
     * Created on the first showFilterPopup and reused afterwards, so its selection state persists
     * between openings.
     */
    public HomeUserFilterDialog filterDialog;
    //当前主题id
    public static int currentTabId;

    //当前默认主题
    public int defaultTabId = 0;

    /**
     * Cleared by event 104 and set by event 105; onHiddenChanged reattaches the message bubble
     * only while this is true.
     */
    public boolean bubbleEnabled = true;  // 保存开关状态
    public FloatWindow messagePopup;
    public FloatWindow taskGuidePopup;
    public View topView;
    public AppBarLayout appBarLayout;


    /**
     * Set from event 169; showFateMatchResult copies it into each result's video flag before
     * passing the result to the top pager.
     */
    public boolean videoPaused = false;

    public ImageView taskGuideIcon;

    public TaskGuideDialog taskGuideDialog;
    /**
     * Last fate-match result still worth showing. updateFateMatch keeps it until requestFateMatch
     * either shows it or finds it expired.
     */
    public FateMatchResponse fateMatch;

    // 数据返回时是否需要弹出匹配卡片
    public boolean pendingFateRequest = false;

    /**
     * Tab labels passed to the tab layout; the array stays empty until setTopics runs.
     */
    public String[] tabNames = new String[]{};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_home;
    }


    /**
     * Reports the page view, then switches the activity's density to the 375-wide design before
     * the base class inflates the layout, so sizes resolve at that scale.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PointReporter.INSTANCE.reportSimpleEventWithParams("homepage");
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Creates and attaches the presenter only once; later calls keep the existing one.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomePresenter2();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first, because the bubble, pager and app-bar calls below read these
        // fields.
        __bindViews(view);
        //设置点击事件
        __bindClicks(view);


        //设置状态栏高度
        ImmersionBar.setStatusBarView(this, topView);
        // Placed after binding because the method returns early while taskGuideIcon is still null.
        initTaskGuideBubble();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());

        viewPager.addOnPageChangeListener(this);
        initViewPager();
        // Reads coordinates before the topic request. Without a last known location, both values
        // stay 0.0 on the first run.
        getLocation();
        //请求主题列表
        presenter.loadTopics(this, latitude, longitude);

        presenter.loadHomeTop(this);


        // Raises the offscreen page limit from ViewPager's default of one to two, but only after
        // two seconds, so at first only the neighbouring pages are built.
        viewPager.postDelayed(this::setOffscreenLimit, 2000);
        viewPager.setCurrentItem(0);

        dataBinding.ivSearch.setOnClickListener(this::onSearchClick);

        //轮播开始
        presenter.loadTvLoop(this, dataBinding.tvLoopView.getTimestampStr());


        initMessageBubble();
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            onAppBarOffsetChanged(statusBarHeight, appBarLayout1, verticalOffset);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes fate-match data on every resume without setting pendingFateRequest. The result
        // therefore only updates the top pager and the cached fateMatch, and no tip pops up.
        presenter.loadFateMatch(this);
    }

    public final void __bindViews(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.home_vp);
        messageLoopView = view.findViewById(R.id.newMessageLoopView);
        filterIcon = view.findViewById(R.id.iv_filter);
        tvLoopView = view.findViewById(R.id.tvLoopView);
        topView = view.findViewById(R.id.topView);
        appBarLayout = view.findViewById(R.id.appbarLayout);
        taskGuideIcon = view.findViewById(R.id.task_guide_iv);
        // Held only as a local; attachFragment gives the view a reference to this fragment.
        TaskBollView taskBollIcon = view.findViewById(R.id.taskBollView);

        taskBollIcon.attachFragment(this);

    }

    public final void __bindClicks(View view) {
        view.findViewById(R.id.iv_filter).setOnClickListener(new DebouncedClickListener(this::onFilterClick));
        view.findViewById(R.id.task_guide_iv).setOnClickListener(new DebouncedClickListener(this::onTaskGuideClick));
        view.findViewById(R.id.iv_rank).setOnClickListener(new DebouncedClickListener(this::onRankClick));
    }

    private void onFilterClick(View view) {
        showFilter();
    }

    private void onTaskGuideClick(View view) {
        showTaskGuide();
    }

    private void onRankClick(View view) {
        // Opens the ranking page in a web activity, with the app parameters appended to the URL.
        WebActivity.start(requireContext(), WebUrls.appendAppParams( WebUrls.RANKS_URL), "榜单");

    }

    /**
     * If no last location exists, latitude and longitude keep their previous values.
     */
    public final void getLocation() {
        if (AppLocationManager.getLastLocation() != null) {
            latitude = AppLocationManager.getLastLocation().getLatitude();
            longitude = AppLocationManager.getLastLocation().getLongitude();
        }

    }

    public double latitude, longitude;

    /**
     * Shows one recommend tab right away so the pager is never empty while the topic request is in
     * flight; setTopics later replaces the adapter's fragment list.
     */
    public final void initViewPager() {
        //请求主题列表之前先请求主题数据无数据时使用默认
        pagerAdapter = new PlaceholderFragmentAdapter(getChildFragmentManager());
        dataBinding.homeVp.setAdapter(pagerAdapter);
        List<Fragment> list = new ArrayList<>();
        list.add(NearByFragment.newInstance(1, "recommend"));
        pagerAdapter.setFragments(list);
        dataBinding.tabLayout.setViewPager(dataBinding.homeVp, new String[]{"推荐"});
        pagerAdapter.notifyDataSetChanged();
    }

    private void setOffscreenLimit() {
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void showTopics(TopicResponse data) {


        // Clears tabIds so that positions computed in setTopics start again at 0 for this
        // response.
        tabIds.clear();
        setTopics(data);
    }

    /**
     * Builds pages, labels and ids for each server tab in order. It selects the tab the server
     * marks as selected, or position 0 if none is marked.
     */
    public final void setTopics(TopicResponse data) {
        //数据为空时使用默认的 推荐  新人
        int checkedIndex = 0;
        // Null, missing or empty tab data falls back to two tabs, recommend (id 1) and newcomer
        // (id 4), with id 1 as the default.
        if (data == null || data.getHomeTabs() == null || data.getHomeTabs().isEmpty()) {
            tabNames = new String[]{"推荐", "新人"};
            NearByFragment fragment = NearByFragment.newInstance(1, "recommend");
            NearByFragment newComerFragment = NearByFragment.newInstance(4, "newcomer");
            fragments.add(fragment);
            fragments.add(newComerFragment);
            tabIds.add(1);
            tabIds.add(4);
            tabTitles.put(0, "推荐tab");
            tabTitles.put(1, "新人tab");
            defaultTabId = 1;
        } else {
            List<String> names = new ArrayList<>();
            // Example: server tabs with ids 1, 5 and 2, id 2 selected, for a non-male user. Id 5
            // is skipped, tabIds becomes [1, 2] and checkedIndex becomes 1.
            for (int i = 0; i < data.getHomeTabs().size(); i++) {
                int id = data.getHomeTabs().get(i).getId();
                String code = data.getHomeTabs().get(i).getCode();
                boolean selected = data.getHomeTabs().get(i).isSelected();
                //非男用户没有专属和特惠栏目
                if ((id == 5 || id == 6) && !UserInfo.getInstance().isMan()) {
                    // Skipped tabs take no pager position; checkedIndex and the tabTitles keys use
                    // the pager position, not the server index.
                    continue;
                } else if ((id == 5 || id == 6) && UserInfo.getInstance().isMan()) {
                    //女神 专属
                    BeautyMaleUserFragment f = BeautyMaleUserFragment.Companion.newInstance(id, code);
                    fragments.add(f);
                } else {
                    //推荐 附近 优质  新人
                    NearByFragment fragment = NearByFragment.newInstance(data.getHomeTabs().get(i).getId(), code);
                    fragments.add(fragment);
                }

                String title = data.getHomeTabs().get(i).getRemake();
                names.add(title);

                tabIds.add(id);
                int pos = tabIds.size() - 1;
                // If several tabs are marked selected, the last one wins.
                if (selected) {
                    checkedIndex = pos;
                }
                // defaultTabId is set only when a tab with id 1 exists; otherwise it keeps its
                // earlier value, which starts at 0.
                if (id == 1) {
                    tabTitles.put(pos, "推荐tab");
                    defaultTabId = id;
                }
                if (id == 2) {
                    tabTitles.put(pos, "附近tab");
                }
                if (id == 4) {
                    tabTitles.put(pos, "新人tab");
                }
                if (id == 3) {
                    tabTitles.put(pos, "优质tab");
                }
            }
            tabNames = names.toArray(new String[]{});

        }

        // Requires at least one kept tab, since the selected id is read from tabIds by position.
        currentTabId = tabIds.get(checkedIndex);
        //进入页面默认的tab是1 显示主题过滤icon
        if (defaultTabId == currentTabId && UserInfo.getInstance().isMan()) {
            dataBinding.ivFilter.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivFilter.setVisibility(View.GONE);
        }
        pagerAdapter.setFragments(fragments);
        tabLayout.setViewPager(viewPager, tabNames);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(checkedIndex);
        // Styled directly because ViewPager does not call onPageSelected when the requested item
        // is already current, as with index 0.
        updateTabStyle(checkedIndex);

    }

    @Override
    public void hideRefresh() {
        //启动电视轮播定时器
        ThreadUtils.execute(this::startTvTimer);
    }

    /**
     * Registers a timer named home_tv with a count of 60. When it ends, the ticker is reloaded
     * using the view's current timestamp string; onDestroy removes the timer by the same name.
     */
    private void startTvTimer() {
        TimerDispatchHelper.getInstance().addTimer("home_tv", 60, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String nameTimer, int sec) {
            }

            @Override
            public void onTimeEnd(String nameTimer) {
                // The name is checked because the listener sits on a shared dispatcher. The
                // activity and binding checks skip the reload once the fragment is detached.
                if (nameTimer.equals("home_tv")) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (dataBinding.tvLoopView != null) {
                        presenter.loadTvLoop(ManHomeFragment.this, dataBinding.tvLoopView.getTimestampStr());
                    }
                }
            }
        });


    }


    @Override
    public void showTvLoop(List<TvLoopResponse.GiftTvListBean> list, boolean isRefresh) {
        // A refresh replaces the ticker's contents; otherwise the gifts are appended.
        if (isRefresh) {
            tvLoopView.setData(getActivity(), list);
        } else {
            tvLoopView.appendGifts(list);
        }
    }

    @Override
    public void showBanners(List<BannerBean> data) {
    }

    @Override
    public void showHomeTop(ArrayList<HomeTop> list) {
        // Shows the top pager only for a non-empty list.
        if (list != null && !list.isEmpty()) {
            dataBinding.manTopPagerView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.manTopPagerView.setVisibility(View.GONE);
        }
        for (int i = 0; i < list.size(); i++) {
            HomeTop top = list.get(i);
            // Copies fate data the pager already holds onto the video_match entry, so rebuilding
            // the pages keeps it.
            if (top.getKey().equals("video_match") && dataBinding.manTopPagerView.getFateData() != null) {
                top.setFateData(dataBinding.manTopPagerView.getFateData());
            }
        }
        //每页4个
        ArrayList pages = NumberUtils.splitList(list, 4);
        ArrayList<HomeTopBean> beans = new ArrayList<>();
        // Each group of up to four entries becomes one HomeTopBean page.
        for (int i = 0; i < pages.size(); i++) {
            ArrayList page = (ArrayList) pages.get(i);
            HomeTopBean bean = new HomeTopBean();
            bean.setList(page);
            beans.add(bean);
        }
        dataBinding.manTopPagerView.setData(beans);
    }


    /**
     * Floats the unread-message view at x = screen width minus 151 dp and y = 78% of screen
     * height, minus the navigation bar when it is visible. For example, a height of 2000 px with a
     * 100 px bar gives y = 1460.
     */
    public final void initMessageBubble() {
        if (messageLoopView == null || getActivity() == null) {
            return;
        }
        messagePopup = new FloatWindow.Builder(getContext(), messageLoopView).
                setCancelOnOutside( false).

                setDraggable( true).

                setAutoHide( false).
                setOffset(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 151),(int) ((ScreenUtils.getScreenHeight() * 0.78)) - (BarUtils.isNavBarVisible(getActivity())?BarUtils.getNavBarHeight(): 0)).build();
        messagePopup.show();
    }

    /**
     * Same floating setup for the task icon, placed 75 dp from the right edge and at 68% of the
     * screen height. It runs from onViewCreated before the message bubble.
     */
    public final void initTaskGuideBubble() {
        if (taskGuideIcon == null) {
            return;
        }
        taskGuidePopup = new FloatWindow.Builder(getContext(), taskGuideIcon).setCancelOnOutside(false).

                setDraggable(true).setAutoHide( false).

                setOffset(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 75),(int) ((ScreenUtils.getScreenHeight()*0.68)) - (BarUtils.isNavBarVisible(getActivity())?BarUtils.getNavBarHeight(): 0)).build();
        taskGuidePopup.show();
    }


    @Override
    public void onDestroyView() {


        // Both popups are dismissed and dropped together with the view they float; onDestroy
        // repeats this for any popup that still exists.
        if (messagePopup != null) {
            messagePopup.dismiss();
            messagePopup = null;
        }
        if (taskGuidePopup != null) {
            taskGuidePopup.dismiss();
            taskGuidePopup = null;
        }

        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        if (messagePopup != null) {
            messagePopup.dismiss();
            messagePopup = null;
        }
        if (taskGuidePopup != null) {
            taskGuidePopup.dismiss();
            taskGuidePopup = null;
        }

        // Stops the ticker timer registered in startTvTimer.
        TimerDispatchHelper.getInstance().removeTimer("home_tv");
        if (taskGuideDialog != null) {
            taskGuideDialog = null;
        }
        fateMatch = null;
        // Resets the flag that showMatchCardTip checks; while the flag is true, no match tip is
        // queued.
        MatchStateHelper.setEnabled(false);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the popups are dismissed and paused. When shown again, each is reattached
        // to its view and shown, the message bubble only while bubbleEnabled is true.
        if (hidden) {
            if (messagePopup != null) {
                messagePopup.dismiss();
                messagePopup.pause();
            }
            if (taskGuidePopup != null) {
                taskGuidePopup.dismiss();
                taskGuidePopup.pause();
            }
        } else {
            if (messagePopup != null && bubbleEnabled) {
                messagePopup.attach(messageLoopView);
                messagePopup.show();
            }
            if (taskGuidePopup != null) {
                taskGuidePopup.attach(dataBinding.taskGuideIv);
                taskGuidePopup.show();
            }
        }
    }


    //粘性事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage message) {
        // EventBus keeps one sticky event per class, so only the most recent EventMessage,
        // whatever its code, is replayed when this fragment registers.
        if (message.getCode() == 19) {
            // 不处理
        } else if (message.getCode() == 61) {
            // Code 61: a non-empty unread list shows the bubble and resumes its popup; an empty
            // list hides both.
            ArrayList msgList = ConversationManagerKit.getInstance().getUnReadMessageList();
            LogUtils.v("ManHomeFragment", "onMessageEvent unReadMessageList size = " + msgList.size());
            if (msgList.size() > 0) {
                messageLoopView.setMessages(getActivity(), msgList);
                messageLoopView.setVisibility(View.VISIBLE);
                if (messagePopup != null) {
                    messagePopup.resume();
                }
            } else {
                messageLoopView.setVisibility(View.GONE);
                if (messagePopup != null) {
                    messagePopup.hide();
                }
            }
        } else if (message.getCode() == 43) {
            // 不处理
        } else if (message.getCode() == 85) {
            showFilterPopup();
        } else if (message.getCode() == 86) {
            //banner 数据
            presenter.loadBanners(this);
        } else if (message.getCode() == 88) {
            //隐藏消息气泡
            if (messageLoopView == null || messagePopup == null) {
                return;
            }
            messageLoopView.setVisibility(View.GONE);
            messagePopup.hide();

            // Removed so this hide request is not replayed to a later registration.
            EventBus.getDefault().removeStickyEvent(message);
        } else if (message.getCode() == 104) {
            // Pauses the bubble and keeps onHiddenChanged from reshowing it until code 105
            // arrives.
            if (messageLoopView != null && messagePopup != null) {
                messagePopup.pause();
                bubbleEnabled = false;
            }
        } else if (message.getCode() == 105) {
            bubbleEnabled = true;
        } else if (message.getCode() == 169) {
            // An int of 1 means not paused and also clears the video flag on the pager's current
            // fate data. Any other value marks video as paused for later results.
            if (message.getIntData() == 1) {
                videoPaused = false;
                // Skipped if no fate data has arrived yet.
                if (dataBinding.manTopPagerView.getFateData() != null) {
                    dataBinding.manTopPagerView.getFateData().setVideo(false);
                }
            } else {
                videoPaused = true;
            }
        }
    }

    /**
     * Shows a cached, still-valid match tip at once if it can. Otherwise it drops a stale cache
     * and requests fresh data, flagging that the result should pop a tip. A valid cache whose tip
     * is refused is kept, and the request is still made.
     */
    public void requestFateMatch() {
        if (presenter == null) return;
        if (fateMatch != null) {
            if (shouldShowFate(fateMatch)) {
                if (showMatchCardTip(fateMatch)) {
                    fateMatch = null;
                    return;
                }
            } else {
                fateMatch = null;
            }
        }
        pendingFateRequest = true;
        presenter.loadFateMatch(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int idx) {
        // The size check covers positions with no id, as when only the placeholder tab exists
        // before setTopics.
        if (tabIds.size() > idx) {
            currentTabId = tabIds.get(idx);
        }
        // Skips styling and the filter icon while the tab layout has no tab views yet.
        if (dataBinding.tabLayout.tabsContainer == null) {
            return;
        }
        updateTabStyle(idx);
        //推荐才享有过滤功能
        if (currentTabId == defaultTabId && UserInfo.getInstance().isMan()) {
            filterIcon.setVisibility(View.VISIBLE);
        } else {
            filterIcon.setVisibility(View.GONE);
        }
        // Leaving the first page closes an open filter dialog; a new builder wraps the same dialog
        // to dismiss it.
        if (idx != 0 && filterDialog != null && filterDialog.isShow()) {
            new XPopup.Builder(getContext())
                    .navigationBarColor(R.color.black).hasStatusBarShadow(true).shadowBgColor(
                            0).asCustom(filterDialog).dismiss();
        }
        if (currentTabId == 5) {
            PointReporter.INSTANCE.reportSimpleEvent("pretty_tag_click");
        }
        if (currentTabId == 6) {
            PointReporter.INSTANCE.reportSimpleEvent("special_offer_click");
        }
    }

    /**
     * Enlarges and bolds the selected title at 20 sp and resets the others to 15 sp normal. It
     * assumes one title view per entry in fragments.
     */
    public final void updateTabStyle(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            TextView t = tabLayout.getTitleView(i);
            if (idx == i) {
                t.setTextSize(20f);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                t.setTextSize(15f);
                t.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void showFilter() {
        showFilterPopup();
    }

    /**
     * Builds the dialog and wires its callback only once. Every call shows it again through a new
     * XPopup builder that ignores outside touches.
     */
    public void showFilterPopup() {
        if (filterDialog == null) {
            filterDialog = new HomeUserFilterDialog(getContext());
            filterDialog.setCallback((data, select) -> onFilterChanged(data, select));
        }
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)

                .dismissOnTouchOutside(Boolean.FALSE)
                .hasStatusBarShadow(true).shadowBgColor(
                        0).asCustom(filterDialog).show();
    }

    /**
     * Swaps the icon between its plain and selected images, then posts code 41 with the filter
     * data for other subscribers.
     */
    private void onFilterChanged(HomeFilterBean data, boolean select) {
        if (!select) {
            //取消过滤
            filterIcon.setImageResource(R.mipmap.zentetec_ic_home_filter);
        } else {
            filterIcon.setImageResource(R.mipmap.zentetec_ic_home_filter_sel);
        }
        EventBus.getDefault().post(new EventMessage(41, data));
    }

    private void onSearchClick(View view) {
        SearchActivity.start(getActivity());
    }

    //显示任务引导弹窗
    public void showTaskGuide() {

        // Requires login, and shows the dialog only when one has been set and is not already
        // visible.
        if (!LoginChecker.checkLogin(getContext())) {
            return;
        }
        if (taskGuideDialog != null && !taskGuideDialog.isVisible()) {
            taskGuideDialog.show(getChildFragmentManager(), "task_guide");
        }
    }

    /**
     * Together with isBaseOnWidth, tells AutoSize to scale against a 375 dp wide design, matching
     * onCreateView.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void onAppBarOffsetChanged(int statusBarHeight, AppBarLayout appBarLayout1, int verticalOffset) {
        Math.abs(verticalOffset);
        appBarLayout.getHeight();
    }


    /**
     * Returns true only when a tip was queued. That requires the fragment to be attached, the
     * result to be still showable and MatchStateHelper to be off. The tip goes to PopManager under
     * keys HomeActivity and 1 at priority 700, tied to this fragment's lifecycle.
     */
    public final boolean showMatchCardTip(FateMatchResponse result) {
        if (getContext() == null || getActivity() == null || !isAdded()) {
            return false;
        }
        if (!shouldShowFate(result)) {
            return false;
        }
        if (MatchStateHelper.getEnabled()) {
            return false;
        }
        MatchCardTipDialog tipDialog = new MatchCardTipDialog(requireContext());
        tipDialog.setData(result);
        tipDialog.setPriority(700);
        tipDialog.bindLifecycle(this);
        tipDialog.setCallback(this::onMatchTipClosed);
        tipDialog.setDismissTargetView(dataBinding.manTopPagerView);
        PopManager.Companion.getInstance().addPop("HomeActivity", "1", tipDialog);
        return true;
    }

    public final void onMatchTipClosed() {

    }

    /**
     * Needs the popup flag and more than 3 s left before expiry. For example, an expiry 2 s away
     * returns false, while one 10 s away returns true.
     */
    public final boolean shouldShowFate(FateMatchResponse result) {
        if (result == null || !result.isShowPopup()) {
            return false;
        }
        return toMillis(result.getExpireTime()) - System.currentTimeMillis() > 3000L;
    }

    public final void updateFateMatch(FateMatchResponse result) {
        // Only showable results replace the cache; an unshowable one leaves any earlier cached
        // result in place.
        if (shouldShowFate(result)) {
            fateMatch = result;
        }
    }

    // 秒级时间戳转为毫秒
    public final long toMillis(long timestamp) {
        // Values from 1 to 99,999,999,999 are taken as seconds, so 5000 becomes 5,000,000. Zero,
        // negatives and larger values pass through unchanged as milliseconds.
        if (timestamp > 0 && timestamp < 100000000000L) {
            return timestamp * 1000;
        }
        return timestamp;
    }


    @Override
    public void showFateMatchResult(FateMatchResponse result) {
        // Each result updates the pager and the cache. Only a result awaited by requestFateMatch
        // may queue a tip, and the pending flag is cleared whether or not the tip is queued.
        if (result == null) {
            return;
        }
        result.setVideo(videoPaused);
        dataBinding.manTopPagerView.notifyFateData(result);
        updateFateMatch(result);
        if (pendingFateRequest) {
            pendingFateRequest = false;
            if (showMatchCardTip(result)) {
                fateMatch = null;
            }
        }
    }


    //公告
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnnouncementStickyEvent(AnnouncementResponse resp) {
        // Keeps notices whose comma-separated popupPositions include 1, after one leading and one
        // trailing comma are stripped. ",1,3," becomes [1, 3] and is kept; "2," becomes [2] and is
        // dropped; "," becomes empty and is skipped.
        List<AnnouncementResponse.Announcement> systemNoticesTemp = resp.getSystemNotices();
        List<AnnouncementResponse.Announcement> systemNotices = new ArrayList<>();
        for (int i = 0; i < systemNoticesTemp.size(); i++) {
            AnnouncementResponse.Announcement announcement = systemNoticesTemp.get(i);
            String split = announcement.getPopupPositions();
            if (split.startsWith(",")) {
                split = split.substring(1, split.length());
            }
            if (split.endsWith(",")) {
                split = split.substring(0, split.length() - 1);
            }
            if (TextUtils.isEmpty(split)) {
                continue;
            }
            List list = Arrays.asList(split.split(","));
            if (list != null && list.contains("1")) {
                systemNotices.add(announcement);
            }
        }

        // Queued at priority 1000 and marked shown right away, both in PopManager and on the
        // response, for position 1.
        if (!systemNotices.isEmpty()) {
            AnnouncementDialog menFragmentDialog = new AnnouncementDialog(requireContext());
            menFragmentDialog.setList(systemNotices);
            menFragmentDialog.bindLifecycle(this);
            menFragmentDialog.setPagePosition("1");
            menFragmentDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "1", menFragmentDialog);
            PopManager.Companion.getInstance().markShown("HomeActivity", "1");
            
            NumberUtils.markAnnouncementShown(resp, "1");
        }
    }

}
