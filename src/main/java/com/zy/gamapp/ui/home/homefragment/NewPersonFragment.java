/*
 * Shows a two-column grid of user cards, loaded page by page through NewPersonPresenter; the list
 * it loads (nearby, new or hot) follows the show type stored in the fragment arguments.
 * onViewCreated reads the location, reads the arguments and registers on EventBus, builds the grid
 * and two image preloaders, then wires the listeners and starts an auto refresh. The presenter
 * answers with refreshUI on success or stopRefreshing on failure, and the shared page field is
 * reset to 1 for first-page loads and advanced only in refreshUI. Scroll state is broadcast on
 * EventBus, and an incoming type 27 event scrolls back to the top and refreshes when this
 * fragment's type is the one the home screen currently shows.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.gamapp.NewPersonDataBinding;
import com.zy.gamapp.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.newui.ManHomeFragmentV2;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageLoader;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.ktx.GlideExtKt;
import com.zy.gamlib.base.ktx.UrlUtils;

import logging.LogUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import location.AppLocationManager;

import app.config.AppConfig;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewPersonFragment extends BaseFragment<NewPersonDataBinding, NewPersonPresenter>
        implements NewPersonView, CustomAdapt {

    /**
     * Runtime-retained marker for int parameters, used on newInstance to tag which list the
     * fragment shows; the four constants are the only accepted values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.PARAMETER})
    public @interface ShowType {
        int TYPE_ONE = 1;

        int TYPE_TWO = 2;

        int TYPE_THREE = 3;

        int TYPE_FOUR = 4;
    }

    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Number of the last page shown; first-page loads set it back to 1 and refreshUI increments it
     * for each later page received.
     */
    public int page = 1;
    public NewPersonAdapter adapter;
    public int showType;

    /**
     * Latitude and longitude stay 0.0 until getLocation finds both the nearby flag set and a last
     * known location; otherwise they keep their previous values.
     */
    public double latitude = 0.00;

    public double longitude = 0.00;

    public GridLayoutManager layoutManager;

    /**
     * The type travels in the arguments under EXTRA_TYPE so it survives fragment recreation;
     * initData reads it back into showType.
     */
    public static NewPersonFragment newInstance(@ShowType int type) {
        NewPersonFragment homeFragment = new NewPersonFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_person;
    }

    /**
     * Failure callback for any load, so it ends both the pull-to-refresh header and the load-more
     * footer, whichever was running; loadMoreFail leaves the footer in its failed state.
     */
    @Override
    public void stopRefreshing() {

        dataBinding.homeRefresh.finishRefresh();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void preRecommendData(NearByResponse nearByResponse) {
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only when none exists yet.
        if (isPresenterEmpty()) {
            presenter = new NewPersonPresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Reads the location only when the per-user preference "sp_has_nearby" is true; calls
     * getLastLocation three times, so a null check and the reads happen separately.
     */
    public final void getLocation() {
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby")) {
            return;
        }

        if (AppLocationManager.getLastLocation() != null) {
            latitude = AppLocationManager.getLastLocation().getLatitude();
            longitude = AppLocationManager.getLastLocation().getLongitude();
        }
    }

    /**
     * 初始化Fragment数据
     */
    public final void initData() {

        // Without arguments showType stays 0, which matches none of the load branches, so no
        // request is ever made.
        if (getArguments() != null) {
            showType = getArguments().getInt(EXTRA_TYPE);
            LogUtils.log("showType====" + showType);
        }

        // EventBus rejects registering the same subscriber twice, so registration is skipped when
        // a recreated view finds this instance still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void initListener() {

        dataBinding.homeRefresh.autoRefresh();
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more module instead.
        dataBinding.homeRefresh.setEnableLoadMore(false);
        dataBinding.homeRefresh.setOnRefreshListener(this::loadFirstPage);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::openUserDetail);
        adapter.setOnItemChildClickListener(this::openChat);
        // Posts type 37 with true while scrolling and false when idle. Type 42 true is posted when
        // not loading and more than 20 items are held; type 42 false when the first visible item
        // is 0 and the list is non-empty. With 25 items and the top visible, both 42 events are
        // posted in one callback, true then false.
        dataBinding.homeRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new MessageEvent(37, false));
                } else {
                    EventBus.getDefault().post(new MessageEvent(37, true));
                }

                if (dataBinding != null) {
                    if (!dataBinding.homeRefresh.isLoading()) {
                        if (adapter.getData().size() > 20) {
                            EventBus.getDefault().post(new MessageEvent(42, true));
                        }
                    }
                }
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (dataBinding != null) {
                        if (!dataBinding.homeRefresh.isLoading()) {
                            if (firstVisibleItem == 0) {
                                if (adapter.getData().size() > 0) {
                                    EventBus.getDefault().post(new MessageEvent(42, false));
                                }
                            }
                        }
                    }
                }
            }
        });
        dataBinding.permissionBtn.setOnClickListener(this::requestLocationPermission);
    }

    /**
     * The page = 1 assignment inside each call resets the paging state before the request goes
     * out; only the hot list (TYPE_TWO) re-reads the location first, and TYPE_ONE matches no
     * branch.
     */
    private void loadFirstPage(@NonNull RefreshLayout refreshLayout) {
        if (showType == NewPersonFragment.ShowType.TYPE_THREE) {
            presenter.loadNearbyUsers(getActivity(), page = 1, "", latitude, longitude);
        } else if (showType == NewPersonFragment.ShowType.TYPE_FOUR) {
            presenter.loadNewUsers(getActivity(), page = 1, "", latitude, longitude);
        } else if (showType == NewPersonFragment.ShowType.TYPE_TWO) {
            getLocation();
            presenter.loadHotUsers(getActivity(), page = 1, "", latitude, longitude);
        }
    }

    /**
     * Asks for page + 1 without changing page, so the counter moves only when refreshUI receives
     * the page.
     */
    private void loadNextPage() {
        if (showType == NewPersonFragment.ShowType.TYPE_THREE) {
            // page is only advanced once a later page arrives in refreshUI, so a retry after
            // stopRefreshing requests the same page again.
            presenter.loadNearbyUsers(getActivity(), page + 1, "", latitude, longitude);
        } else if (showType == NewPersonFragment.ShowType.TYPE_FOUR) {
            presenter.loadNewUsers(getActivity(), page + 1, "", latitude, longitude);
        } else if (showType == NewPersonFragment.ShowType.TYPE_TWO) {
            getLocation();
            presenter.loadHotUsers(getActivity(), page + 1, "", latitude, longitude);
        }
    }

    // 打开用户详情
    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        List<UserBasesBean> list = this.adapter.getData();
        NewUserDetailActivity.start(getActivity(), list.get(position).getUserId(), showType, list.get(position));
    }

    // 打开聊天
    private void openChat(BaseQuickAdapter adapter, View view, int position) {
        // Opening a chat needs LoginChecker.ensureVerified to pass; otherwise the click does
        // nothing here.
        if (!LoginChecker.ensureVerified(getContext())) {
            return;
        }

        UserBasesBean bean = (UserBasesBean) this.adapter.getData().get(position);


        // The user id is converted to a string by concatenation and the chat is opened with type
        // 1.
        ChatActivity.start(getActivity(), 1, bean.getUserId() + "", bean.getNickName());
    }

    /**
     * Must run after initData, because the permission banner depends on showType, and before
     * initListener, which uses the adapter created here.
     */
    public final void initView() {

        layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.homeRcv.setLayoutManager(layoutManager);

        adapter = new NewPersonAdapter();
        // Load-more fires when 10 items remain before the end, not when the first page fails to
        // fill the screen, and the end footer reacts to clicks.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(10);

        dataBinding.homeRcv.setAdapter(adapter);
        adapter.bindToRecyclerView(dataBinding.homeRcv);

        // The permission banner appears only for the hot list when location permissions are
        // missing; the refusal counter is only raised from 0 to 1, so it never exceeds 1.
        if (!PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.LOCATION_PERMISSIONS) && showType == ShowType.TYPE_TWO) {
            //位置
            int refuseClickNum = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
            if (refuseClickNum < 1) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", refuseClickNum + 1);
            }

            dataBinding.permissionLl.setVisibility(View.VISIBLE);
        }

        // Both preloaders ask Glide for images sized at a fixed 180 dp square.
        FixedPreloadSizeProvider<String> fixedPreloadSizeProvider = new FixedPreloadSizeProvider<String>(ConvertUtils.dp2px(180), ConvertUtils.dp2px(180));
        //图片预加载
        RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<>(this, new ListPreloader.PreloadModelProvider<String>() {
            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> list = adapter.getData();

                if (position < list.size() && position > 0) {
                    if (TextUtils.isEmpty(list.get(position).getHeadImgUrl())) {
                        return Collections.emptyList();
                    }
                    return Collections.singletonList(list.get(position).getHeadImgUrl());
                }
                return Collections.emptyList();
            }

            @Nullable
            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
                Log.e("NewNearby", "getPreloadRequestBuilder:" + item);
                return GlideExtKt.glideWith(NewPersonFragment.this).load(ImageLoader.buildUrl(UrlUtils.getResizedUrl(item, ImageLoader.size, ImageLoader.size))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(0).error(0).dontTransform().priority(Priority.HIGH).override(ImageLoader.size);
            }
        }, fixedPreloadSizeProvider, 15);


        // Preloads the head image plus at most the first three album entries, up to 20 positions
        // ahead; a user with five album photos yields four URLs, the head image first.
        RecyclerViewPreloader<String> descriptionPreloader = new RecyclerViewPreloader<>(this, new ListPreloader.PreloadModelProvider<String>() {
            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> list = adapter.getData();

                if (position < list.size() && position > 0) {
                    UserBasesBean userBasesBean = list.get(position);
                    if (userBasesBean != null) {
                        ArrayList<String> strings = new ArrayList<>();
                        if (!TextUtils.isEmpty(userBasesBean.getHeadImgUrl())) {
                            strings.add(userBasesBean.getHeadImgUrl());
                        }
                        if (userBasesBean.getUserAlbum() != null) {
                            strings.addAll(userBasesBean.getUserAlbum().subList(0, Math.min(userBasesBean.getUserAlbum().size(), 3)));
                        }

                        return strings;
                    } else {
                        return Collections.emptyList();
                    }
                }
                return Collections.emptyList();
            }

            @Nullable
            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
                // Returns no request once the binding or its root view is gone, so no thumbnail
                // request is built after the view is torn down.
                if (dataBinding != null && dataBinding.getRoot() != null) {
                    return GlideKtxUtils.buildThumbRequest(dataBinding.getRoot(), UrlUtils.getUrl(item));
                } else {
                    return null;
                }
            }
        }, fixedPreloadSizeProvider, 20);
        // Both preloaders are attached as scroll listeners, which is how they learn the visible
        // range.
        dataBinding.homeRcv.addOnScrollListener(descriptionPreloader);
        dataBinding.homeRcv.addOnScrollListener(preloader);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Location is read before initData so the first auto refresh already carries any known
        // coordinates.
        getLocation();
        initData();
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Image requests are paused and resumed with the fragment; the adapter may still be null
        // if the view was never built.
        if (null != adapter) {
            adapter.resumeRequests();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != adapter) {
            adapter.pauseRequests();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than onDestroyView; registration in onViewCreated is
        // skipped when a recreated view finds the fragment still registered.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void refreshUI(NearByResponse nearByResponse, boolean isClearData, boolean isFirstPage) {
        // First page: the refresh header is closed, and an empty result clears the grid and
        // installs a "no suitable users" empty view before setList replaces the data.
        List<UserBasesBean> list = nearByResponse.getUserBases();

        if (isFirstPage) {
            dataBinding.homeRefresh.finishRefresh();
            if (list == null || list.size() == 0) {

                adapter.getData().clear();
                adapter.notifyDataSetChanged();

                View noDataCl = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);

                ((TextView) noDataCl.findViewById(R.id.tv_null)).setText("暂无合适用户");
                adapter.setEmptyView(noDataCl);
            }
            adapter.setList(list);

            // The adapter refresh is posted so it runs after the RecyclerView handles the new
            // list.
            dataBinding.homeRcv.post(() -> refreshAdapterView());
        } else {
            // page is advanced before the empty check, so an empty later page still counts; for
            // example, an empty page 3 sets page to 3 and ends load-more with the footer hidden.
            page++;
            if (list == null || list.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            adapter.addData(list);

            // Marks this load finished so the next scroll near the end can trigger another one.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void refreshAdapterView() {
        adapter.notifyAdapterChanged(dataBinding.homeRcv);
    }

    /**
     * AutoSize scales this screen from a 375 dp design width, matching the conversion done in
     * onCreateView.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }


    private void requestLocationPermission(View view) {
        presenter.checkLocationPermission((AppCompatActivity) getActivity());
    }

    @Override
    public void locationPermissionSuccess() {
        dataBinding.permissionLl.setVisibility(View.GONE);
        // Re-reads the location and reloads the hot list from page 1.
        getLocation();
        presenter.loadHotUsers(getActivity(), page = 1, "", latitude, longitude);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Density is converted before the base class inflates the layout, so the views are
        // measured against the 375 dp width.
        if (getActivity() != null)
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 27 asks for a scroll to the top and a refresh, but only the fragment whose showType
        // matches the home screen's current type responds; AppConfig picks which home class's
        // currentShowType to compare.
        if (messageEvent.getType() == 27) {
            if ((AppConfig.getInstance().isHomePageVersionV2() ? ManHomeFragmentV2.currentShowType : ManHomeFragment.currentShowType) == showType) {
                // The event may arrive after the view is destroyed, when the binding is null.
                if (dataBinding == null) {
                    return;
                }
                //回到顶部
                dataBinding.homeRcv.scrollToPosition(0);
                dataBinding.homeRefresh.autoRefresh();
            }
        }
    }

}
