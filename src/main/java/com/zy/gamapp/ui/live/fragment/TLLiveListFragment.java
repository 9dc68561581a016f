/*
 * Shows the live-room grid, with a header of liked hosts, and reloads it on pull-to-refresh, on
 * resume and on one event-bus message type. pageIndex is shared state: refresh and resume reset it
 * to 1, load-more increments it before the request, and showLiveRooms reads it to decide whether
 * to replace or append the list. A first-page result also triggers the liked-host and banner
 * loads, and showBanners then inserts a banner entry into the same list. An empty first page shows
 * a video list to male users and empty-state text to others. Room taps are checked for an active
 * call, for login and for a cover URL before the room opens.
 */
package com.zy.gamapp.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamapp.databinding.FragmentLiveCenterDataBinding;
import com.zy.gamapp.family.Router;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import app.live.LikeLiverAdapter;
import com.zy.gamapp.ui.live.adapter.TLLiveListAdapter;
import com.zy.gamapp.ui.video.UserVideoListFragment;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.BannerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.zy.gamapp.ui.live.LiveListPresenter;
import com.zy.gamapp.ui.live.LiveListView;
import livelist.RoomNavigator;

import liveroom.LiveRoomUtils;

public class TLLiveListFragment extends BaseFragment<FragmentLiveCenterDataBinding,LiveListPresenter> implements LiveListView {
    /**
     * Page numbers start at 1, and showLiveRooms treats page 1 as a full reload.
     */
    public int pageIndex = 1;
    public TLLiveListAdapter liveAdapter;
    public boolean liveEnterState;
    public GridLayoutManager gridLayoutManager;
    public View followHeaderView;
    public BannerView headerBanner;
    public LikeLiverAdapter likeLiverAdapter;
    public RecyclerView likeLiverRecycler;

    /**
     * The flag travels in the arguments Bundle, and onViewCreated reads it back to choose the
     * empty-state text.
     */
    public static TLLiveListFragment newInstance(boolean state) {
        Bundle args = new Bundle();
        TLLiveListFragment fragment = new TLLiveListFragment();
        args.putBoolean("liveEnterState",state);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swaps the room grid for a child video fragment; a later non-empty result hides the container
     * again.
     */
    public void showVideoList(){
        UserVideoListFragment fragment =  UserVideoListFragment.newInstance(true,true);
        getChildFragmentManager().beginTransaction().replace(R.id.videoContainer,fragment).commit();
        dataBinding.videoContainer.setVisibility(View.VISIBLE);
        dataBinding.liveRoomRcv.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Every resume reloads from the first page, which replaces the list rather than appending.
        pageIndex = 1;
        presenter.loadLiveRooms(this,pageIndex);
    }

    public final void initLiveRecycler() {
        liveAdapter = new TLLiveListAdapter();
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Banner rows (type 1) span both columns and everything else spans one, so 3 rooms, a
        // placeholder and a banner lay out as [room, room], [room, placeholder], [banner].
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int i) {
                int viewType = liveAdapter.getItemViewType(i);
                if (viewType == 1){
                    return 2;
                }
                return 1;
            }
        });
        dataBinding.liveRoomRcv.setLayoutManager(gridLayoutManager);
        dataBinding.liveRoomRcv.setAdapter(liveAdapter);
        // Load-more does not fire when the first page doesn't fill the screen, and the module
        // starts in the ended state.
        liveAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        liveAdapter.getLoadMoreModule().loadMoreEnd();
        liveAdapter.setOnItemClickListener((adapter, view, position) -> onLiveItemClick(adapter, view, position));
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-incrementing means pageIndex already holds the requested page when
                // showLiveRooms runs, so the result goes to the append branch.
                presenter.loadLiveRooms(TLLiveListFragment.this,++pageIndex);
            }
        });
    }

    /**
     * Must run after initLiveRecycler because it adds the header to liveAdapter. The header's own
     * banner stays hidden, and liked hosts scroll horizontally.
     */
    public final void initFollowHeader() {
        followHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head,null);
        headerBanner = followHeaderView.findViewById(R.id.bannerView);
        headerBanner.setVisibility(View.GONE);
        likeLiverRecycler = followHeaderView.findViewById(R.id.likeLiverRcv);
        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);
        likeLiverAdapter.setOnItemClickListener((adapter, view, position) -> onLikeLiverClick(adapter, view, position));
        liveAdapter.addHeaderView(followHeaderView);
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is reused and only attached again.
        if (presenter == null){
            presenter = new LiveListPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 69 is handled, and it triggers a refresh that reloads page 1; the null checks
        // skip it when the view is not yet bound or already torn down.
        switch (event.getType()) {
            case 69:
                if (dataBinding != null) {
                    if (dataBinding.smartRefreshLayout!=null)dataBinding.smartRefreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout's own load-more is off, so paging comes only from the adapter's
        // load-more module.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        // This assumes the fragment was built by newInstance; without arguments getArguments()
        // returns null.
        liveEnterState = getArguments().getBoolean("liveEnterState");
        if (liveEnterState){
            dataBinding.listNullTv.setText("当前暂无直播\n等你开播，创造精彩~");
        }else dataBinding.listNullTv.setText("主播正在赶来中，先去认识一些新朋友吧~");
        initLiveRecycler();
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadLiveRooms(TLLiveListFragment.this,1);
            }
        });
        initFollowHeader();
        // Called last so the refresh listener and both adapters exist when the first load starts.
        dataBinding.smartRefreshLayout.autoRefresh();
    }

    /**
     * Opens the tapped room. Taps are ignored during a call or without login, and entries with no
     * cover URL, such as placeholders, are ignored too.
     */
    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!LoginChecker.checkLogin(getContext()))return;
        LiveRoomResponse.LiveRooms item = liveAdapter.getItem(position);
        if (TextUtils.isEmpty(item.getLiveCoverUrl()))return;
        // roomId and ownerId both take the user id, and coverUrl and ownerAvatar both take the
        // head image URL.
        RoomInfo info = new RoomInfo();
        info.roomName = item.getNickName();
        info.roomId = (item.getUserId());
        info.ownerName = item.getLiveName();
        info.ownerId = item.getUserId();
        info.streamUrl = item.getLivePlayUrl();
        info.coverUrl = item.getHeadImgUrl();
        info.ownerAvatar = item.getHeadImgUrl();
        info.liveId = item.getId();
        // A room that is already showing is closed before the new one is entered.
        if (LiveConstants.isShowing) LiveRoomUtils.closeShowingRoom(getActivity());
        RoomNavigator.enterRoom(getContext(),info,false);
        // Reports the click with the anchor's user id and the live id.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("anchorId", item.getUserId());
        map.put("liveId", item.getId());
        PointReporter.INSTANCE.reportEvent("fun_live_click",map);
    }

    @Override
    public void showLiveRooms(LiveRoomResponse res) {
        // The refresh spinner is stopped for every page, including when the result is null.
        dataBinding.smartRefreshLayout.finishRefresh();
        if (pageIndex == 1) {
            // On page 1 the liked hosts are reloaded along with the rooms.
            presenter.loadLikeLivers(this);
            if (res == null || res.getLiveRecordList() == null || res.getLiveRecordList().isEmpty()) {
                if (UserInfo.getInstance().isMan()){
                    // On an empty first page, male users get the video list, while others get a
                    // cleared grid and the empty-state text.
                    showVideoList();
                }else {
                    liveAdapter.setList(null);
                    dataBinding.listNull.setVisibility(View.VISIBLE);
                }
                liveAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            else {
                liveAdapter.setList(res.getLiveRecordList());
                dataBinding.videoContainer.setVisibility(View.GONE);
                dataBinding.liveRoomRcv.setVisibility(View.VISIBLE);
                dataBinding.listNull.setVisibility(View.GONE);
                // If the server reports no further page, load-more is ended right after the first
                // page.
                if (!res.isHasNext())liveAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // Banners are requested after the list is replaced, so showBanners inserts into the
            // fresh list, even when that list is empty.
            presenter.loadBanners(this);
        } else {
            // A later page that is empty ends paging; a non-empty one is appended and load-more is
            // re-armed.
            if (res == null || res.getLiveRecordList() == null || res.getLiveRecordList().isEmpty())
                liveAdapter.getLoadMoreModule().loadMoreEnd(true);
            else {
                liveAdapter.addData(res.getLiveRecordList());
                liveAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Any later page switches back to the grid and hides the empty and video views.
            dataBinding.videoContainer.setVisibility(View.GONE);
            dataBinding.liveRoomRcv.setVisibility(View.VISIBLE);
            dataBinding.listNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        if (list == null || list.isEmpty())return;
        List<LiveRoomResponse.LiveRooms> datas = liveAdapter.getData();
        LiveRoomResponse.LiveRooms banners = new LiveRoomResponse.LiveRooms();
        banners.setAppBannerList(list);
        if (datas!=null&&!datas.isEmpty()){
            if (datas.size()>4){
                liveAdapter.addData(4,banners);
            }else {
                // an odd count gets a placeholder so the banner starts on a new row
                if (datas.size()%2!=0)liveAdapter.addData(new LiveRoomResponse.LiveRooms());
                liveAdapter.addData(banners);
            }
            return;
        }
        // With no rooms, the banner is the only entry and paging is ended.
        liveAdapter.addData(banners);
        liveAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }


    /**
     * A liked host with a positive party id and a room id opens the party room; any other host is
     * entered by user id, converted to a string.
     */
    private void onLikeLiverClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRoomResponse.LikeLiver liver = likeLiverAdapter.getItem(position);
        if (liver.getPartyId() > 0 && !TextUtils.isEmpty(liver.getRoomId())) {
            Router.INSTANCE.routeToTalkLiveRoom(liver.getRoomId(), false,liver.getPartyId(),0,"");
        }else {
            RoomNavigator.enterRoomByUserId(getContext(), likeLiverAdapter.getItem(position).getUserId()+"");
        }
    }

    @Override
    public void showLikeLivers(List<LiveRoomResponse.LikeLiver> liverBeans) {
        // An empty or null list hides the horizontal liked-host row instead of leaving an empty
        // strip.
        if (liverBeans == null || liverBeans.isEmpty()){
            likeLiverRecycler.setVisibility(View.GONE);
        }else {
            likeLiverRecycler.setVisibility(View.VISIBLE);
            likeLiverAdapter.setList(liverBeans);
        }
    }
}
