/*
 * Shows a two-column grid of live rooms under a header that holds a banner and a horizontal
 * like-liver row. The grid reloads on pull-to-refresh, on resume and on one bus event.
 * onViewCreated builds the grid, then the header (which needs the room adapter to exist), asks the
 * presenter for banners and starts a refresh. The presenter answers through showBanners,
 * showLiveRooms and showLikeLivers. pageIndex is shared state: it is reset to 1 on refresh or
 * resume and pre-incremented on load more, and showLiveRooms reads it to choose between replacing
 * and appending.
 */
package com.zy.gamapp.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.FragmentLiveCenterDataBinding;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.live.LiveListPresenter;
import com.zy.gamapp.ui.live.LiveListView;
import com.zy.gamapp.ui.video.UserVideoListFragment;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import ui.EventMessage;

import app.live.LikeLiverAdapter;
import app.live.LiveRoomAdapter;

public class LiveListFragment extends BaseFragment<FragmentLiveCenterDataBinding, LiveListPresenter> implements LiveListView {
    public LiveRoomAdapter liveRoomAdapter;
    public LikeLiverAdapter likeLiverAdapter;

    /**
     * Read back from the arguments in onViewCreated; it only selects which empty-state text is
     * shown.
     */
    public boolean liveEnterState;
    /**
     * Page number of the latest request; 1 makes the next response replace the grid, any other
     * value makes it append.
     */
    public int pageIndex = 1;

    public View headerView;
    public BannerView bannerView;
    public RecyclerView likeLiverRecycler;

    /**
     * The flag goes into the arguments because onViewCreated reads it back from there, so the
     * fragment should be created through this factory.
     */
    public static LiveListFragment newInstance(boolean state) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveEnterState", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Swaps the grid for a child video list in videoContainer; replace() puts in a fresh fragment
     * on each call instead of stacking them.
     */
    public void showVideoFragment(){
        UserVideoListFragment videoFragment = UserVideoListFragment.newInstance(true, true);
        getChildFragmentManager().beginTransaction().replace(R.id.videoContainer, videoFragment).commit();
        dataBinding.videoContainer.setVisibility(View.VISIBLE);
        dataBinding.liveRoomRcv.setVisibility(View.GONE);
    }

    /**
     * Must run before initLikeLiverHeader, because that method adds its header to the
     * liveRoomAdapter created here.
     */
    public final void initLiveRoomList(){
        initAdapter();
        dataBinding.liveRoomRcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBinding.liveRoomRcv.setAdapter(liveRoomAdapter);

        // Paging starts in the ended state, so nothing loads before the first page arrives; later
        // page replies call loadMoreComplete or loadMoreEnd(true).
        liveRoomAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        liveRoomAdapter.getLoadMoreModule().loadMoreEnd();
        liveRoomAdapter.setOnItemClickListener((adapter, view, position) -> onLiveRoomClick(adapter, view, position));
        // Pre-increment: from page 1 this requests page 2 and leaves pageIndex at 2, so
        // showLiveRooms treats the reply as an append.
        liveRoomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadLiveRooms(this, ++pageIndex));
    }
    /**
     * Tells the user a call is in progress and stops while a call is active, then requires login;
     * only after both checks does it build the room.
     */
    private void onLiveRoomClick(BaseQuickAdapter baseQuickAdapter, View view, int position){
        if (CallConfig.isCalling){
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!LoginChecker.checkLogin(getContext())) return;

        LiveRoomResponse.LiveRooms liveRoom = liveRoomAdapter.getItem(position);
        // The user id fills both roomId and ownerId, and the head image serves as both cover and
        // avatar.
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomName = liveRoom.getNickName();
        roomInfo.roomId = liveRoom.getUserId();
        roomInfo.ownerName = liveRoom.getLiveName();
        roomInfo.ownerId = liveRoom.getUserId();
        roomInfo.streamUrl = liveRoom.getLivePlayUrl();
        roomInfo.coverUrl = liveRoom.getHeadImgUrl();
        roomInfo.ownerAvatar = liveRoom.getHeadImgUrl();
        roomInfo.liveId = liveRoom.getId();
        AudienceLauncher.launchAudience(getContext(), roomInfo, false);
        // Reports the click with the anchor id and live id after the audience screen has been
        // launched.
        ArrayMap param = new ArrayMap<>();
        param.put("anchorId", liveRoom.getUserId());
        param.put("liveId", liveRoom.getId());
        PointReporter.INSTANCE.reportEvent("fun_live_click", param);
    }

    /**
     * The header is inflated with a null parent because addHeaderView attaches it to the grid
     * adapter; liveRoomAdapter must already exist.
     */
    public final void initLikeLiverHeader(){
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head, null);
        bannerView = headerView.findViewById(R.id.bannerView);
        likeLiverRecycler = headerView.findViewById(R.id.likeLiverRcv);
        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);
        likeLiverAdapter.setOnItemClickListener((adapter, view, position) -> onLikeLiverClick(adapter, view, position));

        liveRoomAdapter.addHeaderView(headerView);
    }

    private void onLikeLiverClick(BaseQuickAdapter baseQuickAdapter, View view, int position){
        LiveRoomResponse.LikeLiver liver = likeLiverAdapter.getItem(position);
        // A positive party id together with a non-empty room id opens a talk room; otherwise, for
        // example with party id 0, the streamer's audience view opens by user id, turned into a
        // string by concatenation.
        if (liver.getPartyId() > 0 && !TextUtils.isEmpty(liver.getRoomId())){
            Router.INSTANCE.routeToTalkLiveRoom(liver.getRoomId(), false, liver.getPartyId(), 0, "");
        }else{
            AudienceLauncher.launchAudienceById(getContext(), "" + likeLiverAdapter.getItem(position).getUserId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    public void initAdapter() {
        liveRoomAdapter = new LiveRoomAdapter();
    }

    @Override
    public void bindPresenter() {
        if (presenter == null)
            presenter = new LiveListPresenter();
        presenter.onAttach(this);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Each resume reloads page 1, which discards any pages appended so far.
        presenter.loadLiveRooms(this, pageIndex = 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // event type 69 triggers a refresh of the list
        if (eventMessage.getCode() == 69){
            // Guarded because the event may arrive while the binding or refresh layout is not set.
            if (dataBinding != null && dataBinding.smartRefreshLayout != null){
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View rootLayout, Bundle savedInstanceState) {
        super.onViewCreated(rootLayout, savedInstanceState);
        // The refresh layout's own load more is turned off; paging comes from the adapter's
        // load-more module instead.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);

        liveEnterState = getArguments().getBoolean("liveEnterState");
        if (liveEnterState){
            dataBinding.listNullTv.setText("当前暂无直播\n等你开播，创造精彩~");
        }else{
            dataBinding.listNullTv.setText("主播正在赶来中，先去认识一些新朋友吧~");
        }

        initLiveRoomList();
        // Pull-to-refresh sets pageIndex back to 1 before requesting, so the reply replaces the
        // grid.
        dataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadLiveRooms(this, pageIndex = 1));

        initLikeLiverHeader();
        presenter.loadBanners(this);
        // autoRefresh fires the refresh listener set above, which requests page 1.
        dataBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        // The banner is hidden on null or empty, but setData still receives the list, null
        // included.
        if (list == null || list.isEmpty()){
            bannerView.setVisibility(View.GONE);
        }else {
            bannerView.setVisibility(View.VISIBLE);
        }
        bannerView.setData(list);
    }

    @Override
    public void showLiveRooms(LiveRoomResponse response) {
        // Stops the refresh spinner for first-page and appended replies alike.
        dataBinding.smartRefreshLayout.finishRefresh();
        if (pageIndex == 1){
            // A non-empty first page replaces the grid and hides the video and empty views; when
            // hasNext is false, paging ends with the footer hidden.
            if (response != null && response.getLiveRecordList() != null && !response.getLiveRecordList().isEmpty()){
                liveRoomAdapter.setList(response.getLiveRecordList());
                dataBinding.videoContainer.setVisibility(View.GONE);
                dataBinding.liveRoomRcv.setVisibility(View.VISIBLE);
                dataBinding.listNull.setVisibility(View.GONE);
                if (!response.isHasNext()){
                    liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }else{
                // An empty or null first page shows male users the video list, and other users an
                // emptied grid with the empty view.
                if (UserInfo.getInstance().isMan()){
                    showVideoFragment();
                }else{
                    liveRoomAdapter.setList(null);
                    dataBinding.listNull.setVisibility(View.VISIBLE);
                }
            }
            // The like-liver row is reloaded only on first-page replies, whatever their result.
            presenter.loadLikeLivers(this);
        }else{
            // An appended page adds its items and keeps paging open, while an empty or null one
            // ends paging; either way the views switch back to the grid, undoing
            // showVideoFragment.
            if (response != null && response.getLiveRecordList() != null && !response.getLiveRecordList().isEmpty()){
                liveRoomAdapter.addData(response.getLiveRecordList());
                liveRoomAdapter.getLoadMoreModule().loadMoreComplete();
            }else{
                liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            dataBinding.videoContainer.setVisibility(View.GONE);
            dataBinding.liveRoomRcv.setVisibility(View.VISIBLE);
            dataBinding.listNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLikeLivers(List<LiveRoomResponse.LikeLiver> list) {
        // Null or empty hides the row but leaves the earlier items in the adapter.
        if (list == null || list.isEmpty()){
            likeLiverRecycler.setVisibility(View.GONE);
        }else{
            likeLiverRecycler.setVisibility(View.VISIBLE);
            likeLiverAdapter.setList(list);
        }
    }
}
