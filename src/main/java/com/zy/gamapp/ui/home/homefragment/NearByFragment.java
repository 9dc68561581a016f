/*
 * Shows one home tab's paged list of user cards, with the tab type and code taken from the
 * fragment arguments. HomePresenter does the loading and calls back into the NearByView methods:
 * refreshUI, getDataFail, networkError and preRecommendData. A refresh always requests page 1. A
 * load-more raises pageCount before the request and, through the loadMorePending flag, lowers it
 * again if the request fails. Sticky EventBus messages drive refreshes, filter changes, the
 * beginner guide and per-user "message sent" marks. Scroll listeners pause Glide, preload images,
 * broadcast the scroll state and start a video match once the user scrolls past the first page.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.FragmentHomeChildBinding;
import com.zy.gamapp.dialogs.RechargeBottomDialog;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.CooldownGuard;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.GuideHelper;
import com.zy.gamapp.helper.VideoMatchPushManager;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import app.anim.AntiCheatManager;
import location.AppLocationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import app.pay.RechargeConfig;

import ui.EventMessage;

import channel.ChannelUtils;

/**
 * Implements NearByView so HomePresenter can push results and errors back here. Implements
 * CustomAdapt so AutoSize scales this screen against a 375dp design width; see isBaseOnWidth and
 * getSizeInDp.
 */
public class NearByFragment extends BaseFragment<FragmentHomeChildBinding, HomePresenter> implements NearByView, CustomAdapt {

    private TextView permissionBtn;
    private ConstraintLayout permissionLl;
    /**
     * Argument key for showType. The tab code travels under the literal "extra_code", which
     * newInstance and onViewCreated must spell the same way.
     */
    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Created in onViewCreated, so it is null before the view exists; onMessageEvent and
     * freeTimesOver check it for that reason.
     */
    public NearbyAdapter adapter;

    /**
     * Number of the last page requested. Every refresh path sets it back to 1. loadMoreData
     * pre-increments it, and rollBackLoadMorePage undoes that increment when the request fails.
     */
    private int pageCount = 1;
    /**
     * 推荐
     * 1
     * 身边与发现
     * 2
     * 精品
     * 3
     * 新人
     * 4
     */
    public int showType;
    /**
     * Stays 0.0 until getLocation finds both the per-user nearby flag and a last known location.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Data index of the last tapped row. hookUpSuccess falls back to it when it is given -1.
     */
    private int itemPosition;
    /**
     * Sent with every list request, except the one in locationPermissionSuccess, which passes
     * "nearby" instead.
     */
    public String tabCode;
    /**
     * Set only by refreshData on the recommend tab (type 1) and passed to sendHello; on other tabs
     * it stays null.
     */
    private String tabName;
    /**
     * Taken from each list response and forced to 80 by event 75. If the user is not male and this
     * value is below 40, tapping the hello button opens the complete-profile dialog instead of
     * messaging.
     */
    private double dataDegree;

    public RecyclerView homeRv;

    /**
     * Filter for the recommend tab only; null means no filter. Its recommend flag is switched to
     * true when filtered results run short, and refreshData sets it back from isNotFilter.
     */
    private HomeFilterBean homeFilterBean;

    /**
     * 当前数据是否未经过筛选
     */
    private boolean isNotFilter = true;
    public SmartRefreshLayout homeRefresh;
    private NearByResponse dataBean;
    /**
     * Buffer filled by preRecommendData. refreshUI tops it up while it holds fewer than 60 users,
     * and refreshData clears it.
     */
    private List<UserBasesBean> preRecommendList = new ArrayList<>();
    /**
     * Page number for the pre-recommend requests. refreshUI post-increments it on each request,
     * and refreshData resets it to 1.
     */
    private int prePageCount = 1;
    /**
     * Only used as a gate for the guide in event 73: when the layout has no tagView, the guide is
     * not shown.
     */
    private View tagView;
    /**
     * Marks that Glide was paused during a drag or settle, so requests are resumed once when
     * scrolling goes idle.
     */
    private boolean sIsScrolling;

    /**
     * Shared view pool set through setPool. It is applied only if it is already set when
     * onViewCreated runs.
     */
    private RecyclerView.RecycledViewPool pool;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Never set back to true in this class, so each fragment instance asks for at most one video
     * push.
     */
    private boolean isFirstVideoPush = true;//是否是首次滚动到达指定位置触发视频匹配的标志
    /**
     * True from loadMoreData until a response or failure arrives. It lets rollBackLoadMorePage
     * tell a failed load-more apart from a failed refresh.
     */
    private boolean loadMorePending;

    /**
     * The arguments are read back in onViewCreated, not in onCreate.
     */
    public static NearByFragment newInstance(int showType, String tabCode) {
        NearByFragment fragment = new NearByFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, showType);
        args.putString("extra_code", tabCode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The view comes from onCreateView below, not from a layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Creates the presenter only once and attaches this fragment as its view, so its callbacks
     * land here.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomePresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * AutoSize density is converted before any inflation so that dp values follow the 375 design
     * width. The view that was preloaded at app launch is used once and the field is cleared,
     * because a View can have only one parent. When there is no preloaded view, the layout is
     * inflated here, and the preloaded field is also cleared after 5000 ms so that a view arriving
     * late is not kept. The binding is attached to whichever view was chosen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 预加载的视图
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }
        View dataView;
        if (App.preloadedNearByView != null) {
            FileLogger.logDebug("LaunchPreload", "preloadedNearByFragmentView1");
            dataView = App.preloadedNearByView;
            App.preloadedNearByView = null;
        } else {
            FileLogger.logDebug("LaunchPreload", "preloadedNearByFragmentView2");
            ThreadUtils.getMainHandler().postDelayed(()->{
                App.preloadedNearByView = null;
            }, 5000);
            dataView = inflater.inflate(R.layout.fragment_home_child, container, false);
        }
        dataBinding = FragmentHomeChildBinding.bind(dataView);
        return dataView;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }


    /**
     * Paired with the presenter.pause() call at the end of onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.resume();
    }


    /**
     * Because the subscription is sticky, messages posted before this fragment registered are
     * still delivered, always on the main thread. Only code 73 removes its own sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {

        // Code 20 reloads only when the list is empty, so rows already on screen are kept.
        if (message.getCode() == 20) {

            if (adapter != null && adapter.getData().size() == 0) {
                LogUtils.e("NearByFragment", "网络连接==============");
                refreshData();
            }

        } else if (message.getCode() == 27) {

            // Code 27 acts only in the fragment whose showType equals the current tab id; it
            // scrolls to the top and starts a pull-refresh.
            if (ManHomeFragment.currentTabId == showType) {
                homeRv.scrollToPosition(0);
                homeRefresh.autoRefresh();
            }
        } else if (message.getCode() == 31) {

        } else if (message.getCode() == 41) {
            // Code 41 carries a filter for the recommend tab. Null data clears the filter.
            // Otherwise isNotFilter copies the bean's recommend flag. Page 1 is then reloaded as a
            // refresh.
            if (showType != 1) {
                return;
            }
            Object data = message.getData();
            if (data == null) {
                homeFilterBean = null;
                isNotFilter = true;
            } else {
                homeFilterBean = (HomeFilterBean) data;
                isNotFilter = homeFilterBean.isRecommend();
            }
            PointReporter.INSTANCE.reportSimpleEvent("home_list_filter_fetch");
            presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, homeFilterBean, true);
        } else if (message.getCode() == 73) {
            // The guide is held back while an announcement is showing or when tagView is missing.
            // Once it is shown, the preference flag is saved and the sticky event is removed so it
            // is not delivered again.
            if (DialogHelper.getInstance().isAnnouncementShowing) {
                return;
            }
            if (tagView == null) {
                return;
            }
            //显示首页新手引导，发消息按钮
            GuideHelper.getInstance().showViewGuide(this, homeRv, NumberUtils.isFirstGuideStyle() ? R.mipmap.zentetec_ic_beginner_guide1 : R.mipmap.zentetec_ic_beginner_guide7, "home");
            SPUtils.getInstance().put("sp_is_show_home_beginner_guide", true);
            EventBus.getDefault().removeStickyEvent(message);
        } else if (message.getCode() == 74) { //发消息成功后更新对应用户的状态
            // Code 74 carries a map whose "targetId" holds the user id as a string; Long.parseLong
            // throws if the id is absent or not a number. The probe bean carries only the user id,
            // and indexOf finds the row whose equals matches it. If the map has any "freeTimes"
            // entry, every row is marked as already messaged.
            Map<String, String> souMap = (Map<String, String>) message.getData();
            String hiId = souMap.get("targetId");

            UserBasesBean userBasesBean = new UserBasesBean();
            userBasesBean.setUserId(Long.parseLong(hiId));
            int pos = adapter.getData().indexOf(userBasesBean);
            if (pos != -1) {
                hookUpSuccess(pos);
            }
            if (souMap.get("freeTimes") != null) {
                freeTimesOver();
            }
        } else if (message.getCode() == 75) {
            // 80 is above the 40 threshold in initAdapterClick, so this lets users who are not
            // male send messages until the next response overwrites dataDegree.
            dataDegree = 80;

        } else if (message.getCode() == 163) {
            presenter.dismissVideoMatch();
        } else if (message.getCode() == 64) {
            presenter.checkLocationPermission((AppCompatActivity) requireActivity());
        }
    }

    /**
     * True when the buffer is empty or its size is a whole multiple of pageSize, meaning the last
     * batch was full. For example, with a page size of 20, 40 buffered users give true and 45 give
     * false.
     */
    private boolean hasNext() {
        return preRecommendList.isEmpty() || preRecommendList.size() % HomePresenter.pageSize == 0;
    }

    /**
     * Appends each batch to the buffer; a null response or null user list adds nothing.
     */
    @Override
    public void preRecommendData(NearByResponse commendData) {
        if (commendData != null && commendData.getUserBases() != null) {
            preRecommendList.addAll(commendData.getUserBases());
        }
    }

    /**
     * Does nothing unless the per-user "sp_has_nearby" flag is true, and keeps the previous
     * coordinates when no last location exists.
     */
    private void getLocation() {
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby")) {
            return;
        }
        if (AppLocationManager.getLastLocation() != null) {
            latitude = AppLocationManager.getLastLocation().getLatitude();
            longitude = AppLocationManager.getLastLocation().getLongitude();
        }
    }

    /**
     * A position of -1 keeps the last tapped itemPosition. A header shifts adapter positions by
     * one, so data index 3 with a header notifies adapter position 4. Any exception is caught and
     * only printed.
     */
    @Override
    public void hookUpSuccess(int position) {
        try {
            if (position != -1) {
                itemPosition = position;
            }
            if (adapter.getData().size() > itemPosition) {
                adapter.getData().get(itemPosition).setFirstSendMsg(1);
                adapter.notifyItemChanged(adapter.hasHeaderLayout() ? itemPosition + 1 : itemPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every row as already messaged, so a later tap on the hello button opens the chat
     * instead of calling sendHello.
     */
    @Override
    public void freeTimesOver() {
        if (adapter == null) {
            return;
        }
        for (UserBasesBean userBasesBean : adapter.getData()) {
            userBasesBean.setFirstSendMsg(1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 回调，调用失败，重置状态
     */
    @Override
    public void getDataFail() {
        // Stops the pull-refresh spinner, undoes the page increment of a pending load-more, and
        // tells the load-more module the load failed so it can retry.
        homeRefresh.finishRefresh();
        rollBackLoadMorePage();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Lowers pageCount only when a load-more was pending and pageCount is above 1. For example, if
     * the request for page 3 fails, pageCount goes back to 2 and the next load-more asks for page
     * 3 again. The flag is cleared in every case.
     */
    private void rollBackLoadMorePage() {
        if (loadMorePending && pageCount > 1) {
            pageCount--;
        }
        loadMorePending = false;
    }

    /**
     * Called by the adapter's load-more module. It refreshes the coordinates first; only the
     * recommend tab sends its filter.
     */
    public void loadMoreData() {
        LogUtils.v("nearby","loadMoreData showType="+showType);
        getLocation();
        loadMorePending = true;
        if (showType == 1) {
            // Pre-increment: once page 1 is shown, this requests page 2.
            presenter.loadHomeList(this, ++pageCount, tabCode, latitude, longitude, homeFilterBean, false);
        } else {
            presenter.loadHomeList(this, ++pageCount, tabCode, latitude, longitude, null, false);
        }
    }

    /**
     * Runs after location permission is granted. It hides the permission panel, empties the list,
     * loads page 1 with the fixed "nearby" code instead of tabCode, and sets the click listeners
     * again.
     */
    @Override
    public void locationPermissionSuccess() {
        permissionLl.setVisibility(View.GONE);
        homeRv.setVisibility(View.VISIBLE);
        adapter.setList(null);
        presenter.loadHomeList(this, pageCount = 1, "nearby", latitude, longitude, null, true);
        initAdapterClick();
    }

    private void __bindViews(View rootView) {
        homeRv = rootView.findViewById(R.id.home_rv);
        homeRefresh = rootView.findViewById(R.id.homeRefresh);
        permissionBtn = rootView.findViewById(R.id.permission_btn);
        permissionLl = rootView.findViewById(R.id.permission_ll);
        tagView = rootView.findViewById(R.id.tagView);
    }

    /**
     * The arguments are read before the adapter is built and before refreshData runs, because
     * setDistanceMode and the first request both need showType and tabCode.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        if (getArguments() != null) {
            showType = getArguments().getInt(EXTRA_TYPE);
            tabCode = getArguments().getString("extra_code");
        }

        // Kept in a field because both scroll listeners read visible positions from it.
        linearLayoutManager = new LinearLayoutManager(getContext());
        //设置预缓存
        if (pool != null) {
            homeRv.setRecycledViewPool(pool);
        }

        homeRv.setLayoutManager(linearLayoutManager);
        // Keeps up to 12 off-screen rows bound, so short scrolls back do not rebind them.
        homeRv.setItemViewCacheSize(12);

        ((DefaultItemAnimator) homeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off on the item animator, through both casts, so the
        // notifyItemChanged in hookUpSuccess redraws a row without a cross-fade.
        homeRv.setHasFixedSize(true);
        ((SimpleItemAnimator) homeRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Pauses Glide loads while the list is dragged or settling and resumes them on idle. On
        // idle it also checks whether the user has scrolled past the first page.
        homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //页面正在结束时不再处理
                if (getActivity().isFinishing()) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        sIsScrolling = true;
                        Glide.with(getActivity()).pauseRequests();
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (sIsScrolling && !getActivity().isDestroyed()) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                        sIsScrolling = false;
                        // For example, with a page size of 20, the first time item 21 is fully
                        // visible the video match push starts; the flag stops any later push.
                        int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        LogUtils.v("NearbyFragment","onScrollStateChanged lastPos = "+lastPos+",pageCount="+pageCount+",isFirstVideoPush"+isFirstVideoPush);
                        //进行视频匹配
                        if (lastPos > HomePresenter.pageSize) {
                            if (isFirstVideoPush) {
                                isFirstVideoPush = false;
                                initVideoPushData();
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Auto load-more starts only once the first page fills the screen, and it calls
        // loadMoreData.
        adapter = createAdapter();
        adapter.setDistanceMode(showType);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        adapter.bindRecyclerView(homeRv);
        homeRv.setAdapter(adapter);
        // A fixed 80dp by 80dp preload size, shared by all three preloaders.
        FixedPreloadSizeProvider provider = new FixedPreloadSizeProvider<>(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));
        // This preloader uses the adapter itself as its model provider and looks 15 items ahead.
        RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<String>(this, adapter, provider, 15);

        // Preloads each row's head image plus up to four album images. Position 0, positions past
        // the data and null rows yield nothing. No request is built once the binding or its root
        // is gone.
        RecyclerViewPreloader<String> imageHeadPreloader = new RecyclerViewPreloader<String>(this, new ListPreloader.PreloadModelProvider<String>() {

            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> data = adapter.getData();
                if (position >= data.size() || position <= 0) {
                    return Collections.emptyList();
                }
                UserBasesBean bean = data.get(position);
                if (bean == null) {
                    return Collections.emptyList();
                }
                ArrayList<String> imageUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
                    imageUrls.add(bean.getHeadImgUrl());
                }
                if (bean.getUserAlbum() != null) {
                    // For example, an album of 6 contributes its first 4 images, and an album of 2
                    // contributes both.
                    imageUrls.addAll(bean.getUserAlbum().subList(0, Math.min(bean.getUserAlbum().size(), 4)));
                }
                return imageUrls;
            }

            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(String item) {
                if (dataBinding == null || dataBinding.getRoot() == null) {
                    return null;
                }
                return GlideKtxUtils.buildThumbRequest(dataBinding.getRoot(), ImageUrlKt.toImageUrl(item));
            }
        }, provider, HomePresenter.pageSize

        );

        // Preloads each row's video cover as a center-cropped bitmap. Rows with no cover URL are
        // skipped, as are position 0 and positions past the data.
        RecyclerViewPreloader<String> videoCoverPreloader = new RecyclerViewPreloader<String>(this, new ListPreloader.PreloadModelProvider<String>() {
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> data = adapter.getData();
                if (position >= data.size() || position <= 0) {
                    return Collections.emptyList();
                }
                UserBasesBean bean = data.get(position);
                if (bean == null || TextUtils.isEmpty(bean.getVideoCoverUrl())) {
                    return Collections.emptyList();
                }
                return Collections.singletonList(bean.getVideoCoverUrl());
            }

            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(String url) {
                return Glide.with(getContext()).asBitmap().load(ImageModelKt.toImageModel(url)).centerCrop();
            }
        }, provider, HomePresenter.pageSize);

        // Preloaders act on scroll events, so they must be registered as scroll listeners to do
        // anything.
        homeRv.addOnScrollListener(videoCoverPreloader);
        homeRv.addOnScrollListener(imageHeadPreloader);
        homeRv.addOnScrollListener(preloader);

        // First load of page 1. The refresh layout's own load-more is then switched off, because
        // paging goes through the adapter's load-more module.
        refreshData();
        homeRefresh.setEnableLoadMore(false);
        // A pull-refresh reloads page 1 through refreshData; the onLoadMore callback stays empty.
        homeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // 滑动时
        homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {


            // On any state other than idle (0) this posts code 37 with true, and on idle with
            // false. Code 42 with true is posted when the list holds more than a page and no
            // refresh is running. Code 42 with false is posted when the first visible row is 0.
            // Both can fire in one call, with false posted last.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == 0) {
                    EventBus.getDefault().post(new EventMessage(37, false));
                } else {
                    EventBus.getDefault().post(new EventMessage(37, true));
                }

                if (!homeRefresh.isRefreshing() && adapter.getData().size() > HomePresenter.pageSize) {
                    EventBus.getDefault().post(new EventMessage(42, true));
                }
                if (linearLayoutManager != null) {
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!homeRefresh.isRefreshing() && firstItemPosition == 0) {
                        EventBus.getDefault().post(new EventMessage(42, false));
                    }
                }
            }


        });

        // Asks for location permission, which on success leads to locationPermissionSuccess.
        permissionBtn.setOnClickListener(v -> {
            presenter.checkLocationPermission((AppCompatActivity) getActivity());
        });
        // Without location permission, the permission panel is shown only on tab 2 and only when
        // the channel allows the prompt. The stored refusal count only rises from 0 to 1; once it
        // reaches 1 it is left as is.
        if (!PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.LOCATION_PERMISSIONS)) {
            if (showType == 2 && ChannelUtils.shouldShowLocationPrompt()) {
                int refuseClickNum = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
                if (refuseClickNum < 1) {
                    //权限拒绝点击次数
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", ++refuseClickNum);
                }
                permissionLl.setVisibility(View.VISIBLE);
            } else {
                permissionLl.setVisibility(View.GONE);
                dataBinding.homeRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            permissionLl.setVisibility(View.GONE);
            dataBinding.homeRefresh.setVisibility(View.VISIBLE);
        }
        // Click listeners are set after the adapter exists, because initAdapterClick calls into
        // it.
        presenter.pause();
        initAdapterClick();
    }

    /**
     * Only the recommend tab asks for a video match, and only when the push manager allows this
     * trigger and no call, live show or talk room is active.
     */
    private void initVideoPushData() {
        LogUtils.v("nearby","initVideoPushData showType="+showType);
        if (showType != 1) {
            return;
        }
        if (!VideoMatchPushManager.getInstance().canPush(VideoMatchPushManager.Trigger.HOME_RECOMMEND_PAGE_2)){
            return;
        }
        if (CallConfig.isCalling){
            return;
        }
        if (LiveConstants.isLiving){
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()){
            return;
        }
        presenter.loadVideoPushData(this);
    }

    /**
     * Sets the handlers for the hello button, the head image and the tvGo button, and for taps on
     * the whole row. Each handler checks the position against the data list before reading it.
     */
    private void initAdapterClick() {
        adapter.setOnItemChildClickListener((adapter, view, position1) -> {
            // itemPosition is recorded before the bounds check, so a later hookUpSuccess(-1) marks
            // this row. The login check comes first. Then, for a user who is not male, a
            // dataDegree below 40 shows the profile dialog. A row already messaged (firstSendMsg
            // 1) opens the chat. Otherwise sendHello is called, ignoring taps less than 400 ms
            // apart.
            if (view.getId() == R.id.ll_hi) {
                itemPosition = position1;
                if (position1 < 0 || position1 >= adapter.getData().size()) {
                    return;
                }
                UserBasesBean userBasesBean = (UserBasesBean) adapter.getItem(position1);
                if (userBasesBean == null) {
                    return;
                }
                AntiCheatManager.trackView(view, AntiCheatManager.labelThird);
                if (LoginChecker.checkLogin(getContext())) {

                    //非男性用户必须达标了才能发消息
                    if (!UserInfo.getInstance().isMan() && dataDegree < 40) {
                        DialogHelper.getInstance().showCompleteProfileDialog(getContext());
                    } else {
                        //二次开聊
                        if (userBasesBean.getFirstSendMsg() == 1) {
                            ChatActivity.startChat(getActivity(), 1, String.valueOf(userBasesBean.getUserId()), userBasesBean.getNickName());
                            ArrayMap<String,Object> eventMap = new ArrayMap<>();
                            eventMap.put("toUserId", (int) userBasesBean.getUserId());
                            eventMap.put("source", getSource());
                            PointReporter.INSTANCE.reportEvent("home_msg_click",eventMap);
                        } else {
                            if (!DoubleClickUtils.isFastDoubleClickL(400)) {
                                //直接发消息，防止双击
                                presenter.sendHello(getActivity(), "" + userBasesBean.getUserId(), tabName, getSource());
                            }
                        }
                    }
                }
            } else if (view.getId() == R.id.iv_head) {
                // Tapping the head checks the user guide scene first: LIVE opens the live viewer,
                // FAMILY opens the family page, and any other scene does nothing. Without a guide,
                // it checks the party room, then the live state, and otherwise opens the profile
                // and reports a home_seeprofile_click event.
                if (position1 < 0 || position1 >= adapter.getData().size()) {
                    return;
                }
                UserBasesBean userBasesBean = (UserBasesBean) adapter.getItem(position1);
                if (userBasesBean == null) {
                    return;
                }
                CooldownGuard.markSecondFlag();
                userBasesBean.setPlay(false);
                AudioPlayer.getInstance().stopPlay();
                if (userBasesBean.getUserGuide() != null) {
                    String scene = userBasesBean.getUserGuide().getScene();
                    if ("LIVE".equals(scene)) {
                        AudienceLauncher.launchAudienceById(requireContext(), userBasesBean.getUserGuide().getLive().getUserId());
                    } else if ("FAMILY".equals(scene)) {
                        Intent intent = new Intent(requireContext(), FamilyDataActivity.class);
                        intent.putExtra("extraCommon", userBasesBean.getUserGuide().getFamily().getFamilyId());
                        startActivity(intent);
                    }
                } else if (userBasesBean.isParting()) {
                    Router.INSTANCE.routeToTalkLiveRoom(userBasesBean.getPartyId());
                }else if (userBasesBean.isLiving()) {
                    AudienceLauncher.launchAudienceById(getActivity(), "" + userBasesBean.getUserId());
                } else {
                    userBasesBean.setPlay(false);
                    AudioPlayer.getInstance().stopPlay();
                    NewUserDetailActivity.startUserDetailActivityWithBean(getContext(), userBasesBean.getUserId(), showType, userBasesBean);
                    ArrayMap<String,Object> eventMap = new ArrayMap<>();
                    eventMap.put("toUserId", (int) userBasesBean.getUserId());
                    eventMap.put("source", getSource());
                    PointReporter.INSTANCE.reportEvent("home_seeprofile_click",eventMap);
                }
            }else if (view.getId() == R.id.tvGo){
                // The Go button only follows the user guide scene, either LIVE or FAMILY; without
                // a guide nothing happens.
                if (position1 < 0 || position1 >= adapter.getData().size()) return;
                UserBasesBean userBasesBean = (UserBasesBean) adapter.getItem(position1);
                if (userBasesBean.getUserGuide() != null) {
                    String scene = userBasesBean.getUserGuide().getScene();
                    if ("LIVE".equals(scene)) {
                        AudienceLauncher.launchAudienceById(requireContext(), userBasesBean.getUserGuide().getLive().getUserId());
                    } else if ("FAMILY".equals(scene)) {
                        Intent intent = new Intent(requireContext(), FamilyDataActivity.class);
                        intent.putExtra("extraCommon", userBasesBean.getUserGuide().getFamily().getFamilyId());
                        startActivity(intent);
                    }

                }

            }
        });

        // A tap on the whole row follows the guide scene the same way; without a guide it always
        // opens the profile, with no party or live check.
        adapter.setOnItemClickListener((adapter, view, position1) -> {
            itemPosition = position1;
            if (position1 < 0 || position1 >= adapter.getData().size()) {
                return;
            }
            UserBasesBean userBasesBean = (UserBasesBean) adapter.getItem(position1);
            if (userBasesBean == null) {
                return;
            }
            CooldownGuard.markSecondFlag();
            userBasesBean.setPlay(false);
            AudioPlayer.getInstance().stopPlay();
            if (userBasesBean.getUserGuide() != null) {
                String scene = userBasesBean.getUserGuide().getScene();
                if ("LIVE".equals(scene)) {
                    AudienceLauncher.launchAudienceById(requireContext(), userBasesBean.getUserGuide().getLive().getUserId());
                } else if ("FAMILY".equals(scene)) {
                    Intent intent = new Intent(requireContext(), FamilyDataActivity.class);
                    intent.putExtra("extraCommon", userBasesBean.getUserGuide().getFamily().getFamilyId());
                    startActivity(intent);
                }
            } else {
                NewUserDetailActivity.startUserDetailActivityWithBean(getContext(), userBasesBean.getUserId(), showType, userBasesBean);
                ArrayMap<String,Object> eventMap = new ArrayMap<>();
                eventMap.put("toUserId", (int) userBasesBean.getUserId());
                eventMap.put("source", getSource());
                PointReporter.INSTANCE.reportEvent("home_seeprofile_click",eventMap);
            }
        });
    }

    /**
     * The match dialog is shown only when the response holds at least one user.
     */
    @Override
    public void refreshVideoPushData(PushCallResponse data) {
        if (data != null && data.getUserBaseList() != null && !data.getUserBaseList().isEmpty()){
            presenter.showVideoMatchPush(this,requireActivity(), data);
        }
    }
    /**
     * Maps showType to the source name used in analytics events and sendHello: 1 is recommend, 2
     * nearby, 3 good, 4 new; any other value gives an empty string.
     */
    private String getSource() {
        if (showType == 1) {
            return "recommend";
        } else if (showType == 2) {
            return "nearby";
        } else if (showType == 3) {
            return "good";
        } else if (showType == 4) {
            return "new";
        }
        return "";
    }


    /**
     * 创建adapter
     */
    public NearbyAdapter createAdapter() {

        // Called once from onViewCreated; the adapter is given this fragment.
        return new NearbyAdapter(this);
    }

    /**
     * Reloads page 1. On the recommend tab it first copies isNotFilter back into the filter's
     * recommend flag, undoing any switch to recommend data that refreshUI made. It then empties
     * the pre-recommend buffer and posts code 86.
     */
    public void refreshData() {
        getLocation();
        if (showType == 1) {
            LogUtils.d("Nearbyfragment", "refreshData: ");
            tabName = "推荐tab";
            if (homeFilterBean != null) {
                homeFilterBean.setRecommend(isNotFilter);
            }
            presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, homeFilterBean, true);
        } else {
            presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, null, true);
        }
        preRecommendList.clear();
        prePageCount = 1;
        EventBus.getDefault().post(new EventMessage(86));
    }


    /**
     * 刷新数据
     */
    public void scrollToTopAndRefresh() {
        // autoRefresh fires onRefresh, which calls refreshData.
        homeRv.scrollToPosition(0);
        homeRefresh.autoRefresh();
    }

    /**
     * 刷新UI
     */
    @Override
    public void refreshUI(NearByResponse data, boolean isRecommend, boolean isRefresh) {

        // Hides the spinner after 100 ms and clears the pending flag, because this response
        // answers any outstanding load-more.
        homeRefresh.finishRefresh(100);
        loadMorePending = false;
        // A null response ends load-more with no further pages.
        if (data == null) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        //检测数据
        if (!isRecommend && showType == 1 && preRecommendList.size() < 20 * 3) {
            // Requests the next pre-recommend page while the buffer holds fewer than 60 users (20
            // times 3), but only for responses on the recommend tab that are not themselves
            // recommend data.
            presenter.loadPreRecommend(getActivity(), prePageCount++, tabCode, latitude, longitude, homeFilterBean);
        }
        dataBean = data;
        // Overwrites any value set by event 75.
        dataDegree = data.getDataDegree();
        // A refresh replaces the whole list; the else branch appends a load-more page.
        if (isRefresh) {//刷新清空列表
            List<UserBasesBean> list = data.getUserBases();
            // An empty refresh clears the list. A male user on a filtered recommend tab then gets
            // the header and a request for recommend data. Every other case shows the empty-state
            // view.
            if (list == null || list.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (!isNotFilter && UserInfo.getInstance().isMan() && showType == 1) {
                    //筛选后没有数据，改为加载推荐数据
                    addRecommendHeaderView();
                    if (homeFilterBean != null) {
                        homeFilterBean.setRecommend(true);
                    }
                    // isRefresh is false here, so the reply goes through the append branch and
                    // lands under the header.
                    presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, homeFilterBean, false);
                } else {//没有去除条件的情况
                    View empty = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                    TextView tvNull = empty.findViewById(R.id.tv_null);
                    tvNull.setText("推荐功能调整中，暂时先去其他页面互动吧");
                    adapter.setEmptyView(empty);
                }
                return;
            }
            // A filtered page shorter than pageSize is still shown, and a page of recommend data
            // is also requested; that page is appended through the load-more branch.
            if (list.size() < HomePresenter.pageSize && !isNotFilter && UserInfo.getInstance().isMan() && showType == 1) {
                //查到的数量太少，补充加载推荐数据
                if (homeFilterBean != null) {
                    homeFilterBean.setRecommend(true);
                }
                presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, homeFilterBean, false);
            }
            // A refresh with data drops any recommend header left over from an earlier empty
            // filter result.
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            firstListRenderBefore(list);
            adapter.setList(list);
            // Load-more starts when 15 rows remain below the visible area.
            adapter.getLoadMoreModule().setPreLoadNumber(15);
        } else {//加载更多
            // An empty load-more page on the recommend tab switches to recommend data from page 1
            // while fewer than 50 rows are shown. In every other case load-more ends.
            if (data.getUserBases() == null || data.getUserBases().isEmpty()) {
                if (!isRecommend && adapter.getData().size() < 50 && showType == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    //补充推荐数据
                    if (homeFilterBean != null) {
                        homeFilterBean.setRecommend(true);
                    }
                    presenter.loadHomeList(this, (pageCount = 1), tabCode, latitude, longitude, homeFilterBean, false);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                return;
            }
            // Drops rows already in the list. For example, a page of 20 with 5 users already shown
            // adds 15; if every row is a duplicate, load-more ends.
            List<UserBasesBean> exitsList = adapter.getData();
            List<UserBasesBean> addList = new ArrayList<>();
            for (UserBasesBean bean : data.getUserBases()) {
                if (!exitsList.contains(bean)) {
                    addList.add(bean);
                }
            }
            if (addList.size() > 0) {
                // When recommend data from page 1 is appended for a male user on the recommend
                // tab, a null entry is added ahead of it. The preload providers and most click
                // handlers skip null rows.
                if (pageCount == 1 && UserInfo.getInstance().isMan() && showType == 1) {
                    adapter.addData((UserBasesBean) null);
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(addList);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }


            // On page 1 of a filtered list that is still empty, the recommend header is added.
            if (!adapter.hasHeaderLayout() && !isNotFilter && pageCount == 1) {
                if (adapter.getData().isEmpty()) {
                    addRecommendHeaderView();
                }
            }

            // The header is removed again once the list is unfiltered.
            if (adapter.hasHeaderLayout() && isNotFilter) {
                adapter.removeAllHeaderView();
            }
        }


    }

    // 给筛选推荐添加一个header
    private void addRecommendHeaderView() {
        // Only the recommend tab gets the header, and its button posts code 85. The view is
        // inflated before the header check, but it is added only when no header exists, so there
        // is never more than one.
        if (showType != 1) {
            return;
        }
        View filterHeader = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_header, null);
        TextView filterBtn = filterHeader.findViewById(R.id.filter_btn);
        filterBtn.setOnClickListener((view) -> {
            EventBus.getDefault().post(new EventMessage(85));
        });

        if (adapter.hasHeaderLayout()) {
            return;
        }
        adapter.addHeaderView(filterHeader);


    }

    /**
     * Receives the refreshed rows just before setList. The body is empty here, so overriding it is
     * the way to act on them.
     */
    public void firstListRenderBefore(List<UserBasesBean> rows) {

    }


    /**
     * Shows the presenter's message in a centered common dialog.
     */
    @Override
    public void showNoFreeDialog(String msg) {
        DialogHelper.getInstance().showCommonCenterDialog(getContext(), msg);
    }

    /**
     * Shows a toast, then the recharge sheet for the CHAT scene, asking for the diamond amount
     * from RechargeConfig.
     */
    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage("钻石不足");
        RechargeBottomDialog rechargeBottomDialog = new RechargeBottomDialog(getActivity());
        rechargeBottomDialog.setScene("CHAT");
        rechargeBottomDialog.setRequireDiamond(RechargeConfig.INSTANCE.getRequiredDiamond());
        new XPopup.Builder(getActivity())
                .navigationBarColor(R.color.black)
                .asCustom(rechargeBottomDialog)
                .show();
    }

    /**
     * If the list is empty, the adapter shows an error state whose retry calls refreshData.
     * Otherwise the error is treated as a failed load-more: the page is rolled back and load-more
     * is marked failed.
     */
    @Override
    public void networkError(int code, String errMsg) {
        homeRefresh.finishRefresh();
        super.networkError(code, errMsg);
        if (adapter.getData().isEmpty()) {
            StateLayoutHelper.INSTANCE.setStateLayout(adapter, null, State.ERROR, errMsg, code, new NetErrorListener() {
                @Override
                public void onNetError(int errCode) {
                    refreshData();
                }
            });
        } else {
            rollBackLoadMorePage();
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Returns true so EventBus delivery is switched on for onMessageEvent.
     */
    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Takes effect only if it is called before onViewCreated, which is where the pool is applied.
     */
    public void setPool(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }
}
