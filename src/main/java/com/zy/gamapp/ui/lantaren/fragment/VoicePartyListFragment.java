/*
 * Shows a paged two-column grid of voice party rooms, with a header row of liked streamers and a
 * banner inserted as a list item, and routes taps to rooms or streamer pages. The shared page
 * counter drives the flow: refresh and each resume set it to 1, load-more increments it, and
 * loadVoicePartyList captures it so showPartyList either replaces the list (page 1) or appends
 * deduplicated items. A successful page-1 result also triggers loadLikeLivers and loadBanner.
 * Every network callback first checks isFragmentAlive, so results that arrive after the view is
 * gone are ignored. initView builds partyAdapter and the header views that these callbacks use, so
 * it has to have run before any load.
 */
package com.zy.gamapp.ui.lantaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.databinding.FragmentVoicePartyListBinding;
import com.zy.gamapp.family.FamilyPlazaActivity;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel;
import com.zy.gamapp.ui.lantaren.bean.VoicePartyList;
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.base.BaseMvvmFragment;
import com.zy.gamlib.base.utils.ActivityRoute;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.live.LikeLiverAdapter;

import app.lantaren.VoiceListAdapter;

import org.greenrobot.eventbus.Subscribe;

import ui.EventMessage;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

@ActivityRoute
public class VoicePartyListFragment extends BaseMvvmFragment<FragmentVoicePartyListBinding, VoicePartyViewModel> {

    /**
     * Holds the room items plus, after loadBanner, one banner item; initAdapter replaces it each
     * time initRecyclerView runs.
     */
    public VoiceListAdapter partyAdapter;
    /**
     * One-based page of the last requested list load; refreshFromStart, pull-to-refresh and
     * load-more change it, and a failed load-more rolls it back by one.
     */
    public int page = 1;

    /**
     * Set lazily by getViewModel. loadBanner and loadLikeLivers read the field directly; both are
     * only reached from showPartyList, after loadVoicePartyList has gone through getViewModel.
     */
    public VoicePartyViewModel viewModel;

    /**
     * Inflated in initLikeLiverHeader to hold the liked-streamer row; its own banner view is
     * hidden and banners appear as list items instead.
     */
    public View headView;
    public RecyclerView likeLiverRecycler;
    public LikeLiverAdapter likeLiverAdapter;

    public static VoicePartyListFragment newInstance() {
        VoicePartyListFragment fragment = new VoicePartyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventBusCarrier) {
    }

    /**
     * Loads the banners and inserts them as one list item: at the top for short lists, otherwise at position 4.
     */
    public final void loadBanner() {
        // No request is made once the view is gone.
        LifecycleOwner owner = getActiveLifecycleOwner();
        if (owner == null) {
            return;
        }
        viewModel.getBannerData(43, new ResponseCallback<BannerResponse>(owner) {

            @Override
            public void onSuccessful(GamResponse<BannerResponse> t) {
                if (!isFragmentAlive()) {
                    return;
                }
                if (t.getResultCode() == 0) {
                    VoicePartyList data = new VoicePartyList();
                    // The list is cast to ArrayList; a null or empty list adds no banner item.
                    ArrayList<BannerBean> list = (ArrayList<BannerBean>) t.getData().getAppBannerList();
                    if (list != null && !list.isEmpty()) {
                        data.setAppBannerList(list);
                        // Worked cases: with an empty list the banner becomes the only item; with
                        // 3 rooms it goes to index 0 ahead of them; with 10 rooms it goes to index
                        // 4, after the first four entries.
                        if (partyAdapter.getData().size() < 6) {
                            if (partyAdapter.getData().isEmpty()) {
                                partyAdapter.addData(data);
                            } else {
                                partyAdapter.addData(0, data);
                            }
                            partyAdapter.notifyDataSetChanged();
                        } else {
                            partyAdapter.addData(4, data);
                            partyAdapter.notifyItemChanged(4);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the view lifecycle owner only while the view exists, the fragment is added and not
     * detached, and that owner is not DESTROYED; otherwise null, which every loader and callback
     * treats as a signal to stop.
     */
    public final LifecycleOwner getActiveLifecycleOwner() {
        if (getView() == null || !isAdded() || isDetached()) {
            return null;
        }

        // Read from the LiveData because getViewLifecycleOwner() throws when no view exists.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        if (viewLifecycleOwner == null || viewLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return null;
        }
        return viewLifecycleOwner;
    }

    public final void loadVoicePartyList() {
        LifecycleOwner owner = getActiveLifecycleOwner();
        if (owner == null) {
            return;
        }
        // Captured so each callback can compare the page it asked for with the page that is
        // current when it runs.
        final int requestPage = page;
        getViewModel().getPartyList(requestPage, new ResponseCallback<VoicePartyResponse>(owner) {

            @Override
            public void onSuccessful(GamResponse<VoicePartyResponse> t) {
                if (!isFragmentAlive()) {
                    return;
                }
                // The refresh spinner is stopped even for a stale response, before the page check.
                getBinding().smartRefreshLayout.finishRefresh();
                // A response for a page other than the current one is outdated and dropped.
                if (requestPage != page) {
                    return;
                }
                if (t.getResultCode() == 0) {
                    showPartyList(t.getData());
                } else {
                    ToastUtil.toastShortMessage(t.getResultInfo());
                    // Example: load-more moved page to 3 and the server returns an error code, so
                    // page drops back to 2 and the next load-more asks for 3 again. A failed
                    // page-1 load leaves page at 1 and only shows the toast.
                    if (requestPage > 1) {
                        page--;
                        partyAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(final int errorCode, final String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (!isFragmentAlive()) {
                    return;
                }
                ToastUtil.toastShortMessage(errorMsg);
                getBinding().smartRefreshLayout.finishRefresh();
                // The toast and spinner stop happen even for a stale failure. The rollback is
                // limited to the current page, so a refresh that has since reset page to 1 is not
                // decremented.
                if (requestPage == page && requestPage > 1) {
                    page--;
                    partyAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    public final void loadLikeLivers() {
        LifecycleOwner owner = getActiveLifecycleOwner();
        if (owner == null) {
            return;
        }
        viewModel.getLikerList(new ResponseCallback<LiveRoomResponse>(owner) {

            @Override
            public void onSuccessful(GamResponse<LiveRoomResponse> t) {
                if (!isFragmentAlive()) {
                    return;
                }
                // The header row is hidden when the response carries no liked streamers and is
                // shown with the new list otherwise; this callback handles only success.
                if (t.getData() == null || t.getData().getUserLikeList() == null || t.getData().getUserLikeList().isEmpty()) {
                    likeLiverRecycler.setVisibility(View.GONE);
                } else {
                    likeLiverRecycler.setVisibility(View.VISIBLE);
                    likeLiverAdapter.setList(t.getData().getUserLikeList());
                }

            }
        });
    }

    public final void initRecyclerView() {
        initAdapter();
        // Two columns, which matches the span sizes of 1 and 2 in the lookup below.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        getBinding().roomRcv.setLayoutManager(manager);
        getBinding().roomRcv.setAdapter(partyAdapter);
        partyAdapter.setItemSize(NumberUtils.scaled(0.55f));
        // Load-more may fire even when page 1 does not fill the screen. It starts in the ended
        // state, so it cannot fire before page 1 arrives, where showPartyList calls
        // loadMoreComplete.
        partyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        partyAdapter.getLoadMoreModule().loadMoreEnd();
        partyAdapter.setOnItemClickListener((adapter, view, position) -> onPartyItemClick(adapter, view, position));
        // The load-more callback advances the page before loading. A failed load rolls page back,
        // so the next load-more asks for that page again.
        partyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadVoicePartyList();
            }
        });
        // Room items take one column, every other item spans the full row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The position is an adapter position that counts the header, so the type comes
                // from the adapter rather than the data list.
                int itemViewType = partyAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    private void onPartyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click event is reported before the call and login checks, so blocked taps are
        // counted as well.
        VoicePartyList item = partyAdapter.getItem(position);
        ArrayMap<String, String> param = new ArrayMap<>();
        // Appending an empty string turns the ids into strings, both for the report params and for
        // the owner comparison below.
        param.put("anchorId", item.getPartyOwner() + "");
        param.put("liveId", item.getId() + "");
        PointReporter.INSTANCE.reportEvent("fun_room_click", param);
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!LoginChecker.checkLogin(getContext())) {
            return;
        }
        if (TextUtils.isEmpty(item.getRoomId())) {
            return;
        }
        // The second argument is true when the current user owns the party, compared as strings.
        // Items without a room id never reach this call.
        Router.INSTANCE.routeToTalkLiveRoom(
                item.getRoomId(),
                UserInfo.getInstance().getUserId().equals(item.getPartyOwner() + ""),
                item.getId(), 0, ""
        );
    }

    private void onLikeLiverItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeat taps are ignored, with 800 as the threshold passed to DoubleClickUtils.
        if (DoubleClickUtils.isFastDoubleClickL(800)) {
            return;
        }
        LiveRoomResponse.LikeLiver bean = likeLiverAdapter.getItem(position);
        // A liked streamer with a party id above zero and a room id opens that voice room as a
        // non-owner; otherwise the streamer's audience page opens by user id.
        if (bean.getPartyId() > 0 && !TextUtils.isEmpty(bean.getRoomId())) {
            Router.INSTANCE.routeToTalkLiveRoom(
                    bean.getRoomId(), false, bean.getPartyId(), 0, ""
            );
        } else {
            AudienceLauncher.launchAudienceById(getContext(), likeLiverAdapter.getItem(position).getUserId() + "");
        }
    }

    public final void initLikeLiverHeader() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head, null);
        likeLiverRecycler = headView.findViewById(R.id.likeLiverRcv);
        BannerView bannerView = headView.findViewById(R.id.bannerView);
        bannerView.setVisibility(View.GONE);
        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);
        likeLiverAdapter.setOnItemClickListener((adapter, view, position) -> onLikeLiverItemClick(adapter, view, position));
        // Needs partyAdapter, so it must run after initRecyclerView; initView keeps that order.
        partyAdapter.addHeaderView(headView);
    }

    public void showPartyList(VoicePartyResponse data) {
        if (page == 1) {
            // The first page marks load-more as complete before anything else, because a new list
            // is set; an end found below then stays in place.
            partyAdapter.getLoadMoreModule().loadMoreComplete();
            // Worked cases for page 1: 5 rooms replace the list and, being fewer than 8, end
            // load-more; 8 or more leave it ready for page 2. An empty page 1 clears the list and
            // shows the empty-state include with its family button.
            if (data == null || data.getVoicePartyInfos() == null || data.getVoicePartyInfos().isEmpty()) {
                partyAdapter.setList(null);
                getBinding().include.getRoot().setVisibility(View.VISIBLE);
                partyAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                partyAdapter.setList(data.getVoicePartyInfos());
                if (data.getVoicePartyInfos().size() < 8) {
                    partyAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                getBinding().include.getRoot().setVisibility(View.GONE);
            }
            // Liked streamers and the banner are reloaded after setList, so the banner is inserted
            // into the list just set.
            loadLikeLivers();
            loadBanner();
            PointReporter.INSTANCE.reportSimpleEventWithParams("fun_room_fetch");
        } else {
            // An empty later page ends load-more and leaves page at the number just requested.
            if (data == null || data.getVoicePartyInfos() == null || data.getVoicePartyInfos().isEmpty()) {
                partyAdapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            partyAdapter.getLoadMoreModule().loadMoreComplete();
            List<VoicePartyList> existingData = partyAdapter.getData();
            List<VoicePartyList> resultList = new ArrayList<>();
            for (int i = 0; i < data.getVoicePartyInfos().size(); i++) {
                VoicePartyList item = data.getVoicePartyInfos().get(i);
                // Items already shown are skipped through List.contains, which relies on
                // VoicePartyList.equals. Example: if page 2 returns A, B, C and B is already
                // listed, only A and C are appended.
                if (!existingData.contains(item)) {
                    resultList.add(item);
                }
            }
            partyAdapter.addData(resultList);
            PointReporter.INSTANCE.reportSimpleEventWithParams("fun_room_more_fetch");
        }
    }

    /**
     * Used by onResume; pull-to-refresh does the same inline after its alive check.
     */
    public void refreshFromStart() {
        page = 1;
        loadVoicePartyList();
    }

    @Override
    public void initView() {
        // The layout's own load-more is turned off; paging runs through the adapter's load-more
        // module instead.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        getBinding().include.goFamilyBtn.setOnClickListener(v -> {
            onGoFamilyClick(v);
        });
        initRecyclerView();
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the spinner directly when the view is gone, because loadVoicePartyList
                // would return without a callback to finish it.
                if (!isFragmentAlive()) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                loadVoicePartyList();
            }
        });
        initLikeLiverHeader();
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared only while a view exists, so getBinding is not reached
        // otherwise.
        if (getView() != null) {
            getBinding().smartRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
    }

    public final boolean isFragmentAlive() {
        return getActiveLifecycleOwner() != null;
    }

    private void onGoFamilyClick(View v) {
        startActivity(new Intent(requireContext(), FamilyPlazaActivity.class));
    }

    @Override
    public void initData() {
        // This shows the refresh from code without calling the refresh listener; page 1 is loaded
        // by onResume, which follows.
        getBinding().smartRefreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so returning from a room shows current data.
        refreshFromStart();
    }

    /**
     * Called from initRecyclerView each time the view is built, giving a fresh adapter with no
     * items.
     */
    public void initAdapter() {
        partyAdapter = new VoiceListAdapter();
    }

    @Override
    public VoicePartyViewModel getViewModel() {
        // Created with the fragment as ViewModelStoreOwner, so the same ViewModel survives view
        // recreation within this fragment instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(VoicePartyViewModel.class);
        }
        return viewModel;
    }
}
