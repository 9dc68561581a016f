/*
 * Shows a two-column grid of users with videos, fed page by page by BannerPresenter, which calls
 * back showVideoList, onLoadFailed and showBanners. onViewCreated registers with EventBus, reads
 * the arguments, builds the adapter and its load-more module, and starts a refresh.
 * Pull-to-refresh asks for the first page and load-more asks for the next one. A refresh replaces
 * the data and starts playback after a post, while a later page is appended. Taps open the details
 * screen from the tapped user onward, and child taps start a permission check for a call; both are
 * refused during a live show or voice chat.
 */
package com.zy.gamapp.ui.video;

import app.userprofile.BannerPresenter;
import app.userprofile.BannerView2;
import app.userprofile.VideoListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.FragmentVideoListDataBinding;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.MineResponse;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.model.responseBean.UserVideoListBean;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

public class UserVideoListFragment extends BaseFragment<FragmentVideoListDataBinding, BannerPresenter> implements BannerView2 {
    public VideoListAdapter adapter;
    /**
     * When true, a header sits at adapter position 0, so tap positions are shifted down by one to
     * index the data.
     */
    public boolean addHeadView;
    public BannerView bannerView;
    /**
     * Taken from the latest response's mine entry; it turns autoplay on or off and is passed to
     * the details screen.
     */
    public boolean vipChecked;
    public int videoCouponNum;
    /**
     * A copy made when details are opened; follow events update the entries in this copy.
     */
    public ArrayList<UserBaseInfoBean> userList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video_list;
    }

    /**
     * The flags are read in onViewCreated; without arguments both stay false.
     */
    public static UserVideoListFragment newInstance(boolean enableRefresh, boolean isAddHeadView) {
        UserVideoListFragment fragment = new UserVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableRefresh", enableRefresh);
        bundle.putBoolean("isAddHeadView", isAddHeadView);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showVideoList(UserVideoListBean userVideoList, boolean isRefresh) {
        // A callback that arrives after the fragment is detached or its view is gone is dropped.
        if (isDetached()) return;
        if (dataBinding == null) return;
        dataBinding.smartRefreshLayout.finishRefresh();
        // A page counts as data only when its user list is non-null and non-empty.
        if (userVideoList != null && userVideoList.getUserBases() != null && userVideoList.getUserBases().size() > 0) {
            if (isRefresh) {
                adapter.setList(userVideoList.getUserBases());
                // The next page is requested once the list is scrolled to within 10 items of its
                // end.
                adapter.getLoadMoreModule().setPreLoadNumber(10);
                adapter.getLoadMoreModule().loadMoreComplete();
                // Playback is started after layout by posting through the fragment's handler, so the
                // new items have views to attach to and a view destroyed meanwhile drops it.
                handler.post(this::scrollListToTop);
                PointReporter.INSTANCE.reportSimpleEvent("fun_call_fetch");
            } else {
                adapter.addData(userVideoList.getUserBases());
                adapter.getLoadMoreModule().loadMoreComplete();
                PointReporter.INSTANCE.reportSimpleEvent("fun_call_more_fetch");
            }
        } else if (isRefresh) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            TextView textView = emptyView.findViewById(R.id.tv_null);
            textView.setText("暂无合适用户");
            adapter.setEmptyView(emptyView);
            PointReporter.INSTANCE.reportSimpleEvent("fun_call_fetch");
        } else {
            // An empty later page marks the end, so load-more stops asking for more.
            adapter.getLoadMoreModule().loadMoreEnd();
            PointReporter.INSTANCE.reportSimpleEvent("fun_call_more_fetch");
        }
        // Autoplay and the coupon count are updated from any non-null response, even one with no
        // users.
        if (userVideoList != null) {
            MineResponse.UserBaseInfoBean mine = userVideoList.getMine();
            if (mine != null) {
                vipChecked = mine.isVipChecked();
                adapter.setAutoPlay(vipChecked);
            }
            videoCouponNum = userVideoList.getVideoCouponNum();
        }
    }

    @Override
    public void onLoadFailed() {
        // 请求数据失败
        dataBinding.smartRefreshLayout.finishRefresh();
        // Marks the pending load-more as failed so it can be requested again.
        adapter.getLoadMoreModule().loadMoreFail();

    }

    @Override
    public void bindPresenter() {
        // The presenter is created and attached only once, even if bindPresenter is called again.
        if (presenter == null) {
            presenter = new BannerPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onViewCreated, which registers only once per fragment even
        // when the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 69 forces a refresh, guarded because the event can arrive after the view is
        // destroyed.
        if (event.getCode() == 69 && dataBinding != null && dataBinding.smartRefreshLayout != null) {
            dataBinding.smartRefreshLayout.autoRefresh();
        }

        if (event.getCode() == 54) {//关注
            Map data = (Map) event.getData();
            // The data map carries the followed user's id under targetId and the new state under
            // like.
            String vUserId = (String) data.get("targetId");
            boolean status = (boolean) data.get("like");
            UserBaseInfoBean infoBean = new UserBaseInfoBean();
            infoBean.setUserId(vUserId);
            if (userList == null) return;
            // indexOf finds an entry only if UserBaseInfoBean.equals matches on userId, because
            // the probe bean carries nothing else. For example, targetId A with like true sets
            // myLike on A's entry in the copy.
            int index = userList.indexOf(infoBean);
            if (index >= 0) {
                userList.get(index).setMyLike(status);
            }
            // The sticky event is removed only after the copy was searched; the earlier return
            // leaves it in place when no copy exists.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null)
            adapter.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while HomeActivity.clickedTab is 4.
        if (adapter != null && HomeActivity.clickedTab == 4)
            adapter.resumePlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // SmartRefreshLayout's own load-more is turned off because paging goes through the
        // adapter's load-more module.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        if (getArguments() != null) {
            boolean enableRefresh = getArguments().getBoolean("enableRefresh", false);
            addHeadView = getArguments().getBoolean("isAddHeadView", false);
            // When refresh is disabled, pure scroll mode keeps only overscroll, without the
            // pull-to-refresh header.
            dataBinding.smartRefreshLayout.setEnablePureScrollMode(!enableRefresh);
            presenter.loadVideos(getActivity(), true);
        }
        // 设置 SmartRefreshLayout 监听
        dataBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        dataBinding.videoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new VideoListAdapter(this::openVideoDetails);
        dataBinding.videoRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::startVideoCall);
        adapter.bindRecyclerView(dataBinding.videoRecyclerView);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more is not triggered while the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh plays the refresh animation and calls onRefresh, which loads the first page.
        dataBinding.smartRefreshLayout.autoRefresh();
        // The header is added once the adapter exists; it shifts every row by one, which the tap
        // handlers correct.
        if (addHeadView) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_empty, null);
            bannerView = headerView.findViewById(R.id.bannerView);
            adapter.addHeaderView(headerView);
            presenter.loadBanners(this);
        }
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadVideos(getActivity(), true);
    }

    private void onLoadMore() {
        presenter.loadVideos(getActivity(), false);
    }

    /**
     * Only starts the adapter's playback on the RecyclerView; nothing is scrolled here.
     */
    private void scrollListToTop() {
        adapter.initPlayback(dataBinding.videoRecyclerView);
    }


    private void openVideoDetails(int position) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，请稍后再试");
            return;
        }
        if (Router.INSTANCE.isJoinTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // With a header, adapter position 3 maps to data index 2, and position 0, the header
        // itself, stays 0.
        if (addHeadView && position > 0) {
            position = position - 1;
        }
        // For 20 users with index 5 tapped, the copy holds users 5 to 19, starting with the tapped
        // one. The copy keeps this list apart from later adapter changes.
        List<UserBaseInfoBean> list = adapter.getData().subList(position, adapter.getData().size());
        userList = new ArrayList<>(list);
        UserVideoDetailsActivity.startFromList(getContext(), userList, presenter.currentPage(), vipChecked, videoCouponNum);
        ArrayMap<String, String> params = new ArrayMap<>();
        // The tapped user's id is reported, read from the adapter data rather than from the copy.
        params.put("toUserId", adapter.getData().get(position).getUserId());
        PointReporter.INSTANCE.reportEvent("fun_call_click", params);
    }

    private void startVideoCall(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，请稍后再试");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        if (addHeadView && position > 0) {
            position = position - 1;
        }
        // The index is shifted for the header the same way as for item taps.
        UserBaseInfoBean userBase = adapter.getData().get(position);
        TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(), userBase.getUserId(), 1);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // bannerView exists only when a header was added, and loadBanners is requested only in
        // that case.
        bannerView.setData(banners);
    }
}
