/*
 * Shows a paged rank list of members for one live room, with an optional noble-seats header, and
 * passes taps back through a StringPairCallback. onViewCreated reads the arguments, builds the
 * noble header and then the rank list that may embed it, and requests page 1; the presenter
 * answers through showRankData or showLoadComplete. The load-more listener and showRankData share
 * pageIndex and loadingMore: the listener requests pageIndex + 1 and sets the flag, and the reply
 * advances pageIndex before choosing between replacing and appending. For rank type "3", ids
 * delivered by AudienceLauncher.observeRoomId are removed from the list.
 */
package com.zy.gamapp.ui.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bh.LiveRankPresenter;
import bh.LiveRankView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.LiveRankAudienceDataBinding;
import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.ui.live.StringPairCallback;
import com.zy.gamapp.ui.noble.NobleActivity;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

import app.live.LiveRankAdapter;

public class LiveRankAudienceFragment extends BaseFragment<LiveRankAudienceDataBinding, LiveRankPresenter> implements LiveRankView {
    public String anchorUserId;
    public String liveId;
    /**
     * Besides the request, this value decides whether the noble header is attached, whether values
     * are shown, and whether the observer removes members.
     */
    public String rankDataType;
    public boolean isAnchor;
    /**
     * Index of the page last applied to the list; only showRankData and refresh change it, never
     * the load-more listener itself.
     */
    public int pageIndex = 1;
    /**
     * True between a load-more request and its reply; a refresh, showLoadComplete or the reply
     * itself clears it.
     */
    private boolean loadingMore;

    /**
     * May be null; until it is set, tapping an item does nothing.
     */
    public StringPairCallback rankListener;
    public LiveRankAdapter nobleAdapter;
    public LiveRankAdapter rankAdapter;
    public View nobleHeaderView;
    public RadiusTextView nobleButton;

    /**
     * All four values are stored in the arguments and copied back into fields by initData.
     */
    public static LiveRankAudienceFragment newInstance(String anchorUserId, String liveId, boolean isAnchor, String rankDataType){
        LiveRankAudienceFragment fragment = new LiveRankAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorUserId", anchorUserId);
        bundle.putString("liveId", liveId);
        bundle.putString("rankDataType", rankDataType);
        bundle.putBoolean("isAnchor", isAnchor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_rank_audience_fragment;
    }

    @Override
    public void bindPresenter() {
        if (presenter == null)
            presenter = new LiveRankPresenter();
        presenter.onAttach(this);
    }

    /**
     * Must run before initRankList, which reads rankDataType.
     */
    public final void initData(){
        Bundle data = getArguments();
        if (data != null){
            anchorUserId = data.getString("anchorUserId");
            liveId = data.getString("liveId");
            rankDataType = data.getString("rankDataType");
            isAnchor = data.getBoolean("isAnchor");
        }else{
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            rankAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the fragment is bound again, bindPresenter sees null and creates a new presenter.
        presenter = null;
    }

    @Override
    public void onViewCreated(View rootLayout, Bundle savedInstanceState) {
        super.onViewCreated(rootLayout, savedInstanceState);
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableOverScrollDrag(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Skips the request once the lifecycle is destroyed, since the presenter is cleared in
            // onDestroy.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED){
                return;
            }
            // Drops any pending load-more state so the reply is applied as page 1.
            loadingMore = false;
            presenter.loadRankData(this, anchorUserId, rankDataType, liveId, pageIndex = 1);
        });
        // Order matters: initData sets rankDataType, initNobleHeader creates nobleHeaderView, and
        // initRankList may attach that header.
        initData();
        initNobleHeader();
        initRankList();

        presenter.loadRankData(this, anchorUserId, rankDataType, liveId, pageIndex = 1);

        AudienceLauncher.observeRoomId(this, s -> onAudienceRemoved(s));
    }

    private void onAudienceRemoved(String userId){
        // Only rank type "3" reacts; every other type ignores the id.
        if (!rankDataType.equals("3"))
            return;

        removeRankMember(userId);
    }

    /**
     * Matches members by user id turned into a string and removes only the first match; the loop
     * stops right after removing, so the shrinking list is never read past that point.
     */
    public final void removeRankMember(String userId){
        if (rankAdapter != null && rankAdapter.getData() != null && !rankAdapter.getData().isEmpty()){
            for (int i = 0; i < rankAdapter.getData().size(); i++){
                LiveRankResponse.LiveMemberDto dto = rankAdapter.getData().get(i);
                if ((dto.getUserId() + "").equals(userId)){
                    rankAdapter.removeAt(i);
                    break;
                }
            }
        }
    }

    /**
     * Builds the noble header for every rank type, even when it is not attached, because
     * showRankData always writes to nobleAdapter.
     */
    public final void initNobleHeader(){
        nobleHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_noble_seats_header, null);
        RecyclerView nobleRecycler = nobleHeaderView.findViewById(R.id.nobleRcv);
        nobleButton = nobleHeaderView.findViewById(R.id.nobleBtn);

        nobleAdapter = new LiveRankAdapter();
        nobleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nobleRecycler.setAdapter(nobleAdapter);
        nobleAdapter.setShowValue(true);
        // The inner noble list never pages on its own; further noble entries arrive with rank
        // pages.
        nobleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nobleAdapter.setOnItemClickListener((adapter, view, position) -> onNobleItemClick(adapter, view, position));

        nobleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), NobleActivity.class));
            }
        });
    }

    public final void initRankList(){
        rankAdapter = new LiveRankAdapter();
        // rank data type "3" shows the noble seats header
        if (rankDataType.equals("3")) {
            rankAdapter.setShowValue(true);
            rankAdapter.addHeaderView(nobleHeaderView);
        }else{
            rankAdapter.setShowValue(false);
            // Types other than "3" get an empty Space as header, so the list always has exactly
            // one header.
            Space space = new Space(getContext());
            rankAdapter.addHeaderView(space);
        }
        dataBinding.rankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rankRcv.setAdapter(rankAdapter);

        rankAdapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));
        // The next page is requested; pageIndex advances when showRankData receives it, which
        // treats any value other than 1 as an append page.
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadingMore = true;
            presenter.loadRankData(this, anchorUserId, rankDataType, liveId, pageIndex + 1);
        });
    }

    @Override
    public void showLoadComplete() {
        loadingMore = false;
        dataBinding.smartRefreshLayout.finishRefresh();
        rankAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void showRankData(LiveRankResponse response) {
        dataBinding.smartRefreshLayout.finishRefresh();
        // Example: from page 1, load more requests page 2; its reply finds loadingMore true,
        // raises pageIndex to 2 and appends. A refresh in between sets the flag false and
        // pageIndex to 1, so the reply replaces instead.
        if (loadingMore) {
            loadingMore = false;
            pageIndex++;
        }
        if (pageIndex == 1){
            // A non-empty first page replaces the list; an empty or null one clears it and shows a
            // freshly inflated empty view.
            if (response != null && response.getList() != null && !response.getList().isEmpty()){
                rankAdapter.setList(response.getList());
                rankAdapter.getLoadMoreModule().loadMoreComplete();
            }else{
                rankAdapter.setList(null);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                rankAdapter.setEmptyView(view);
            }

            // The noble list is replaced on every first page, and cleared when the reply has no
            // noble users.
            if (response != null && response.getNobleUserList() != null && !response.getNobleUserList().isEmpty()){
                nobleAdapter.setList(response.getNobleUserList());
            }else{
                nobleAdapter.setList(null);
            }

            // For type "3", the noble button is hidden when the viewer's noble card level is
            // positive; nothing in this class shows it again.
            if (rankDataType.equals("3") && response != null && response.getMyInfo().getNobleCardLevel() > 0){
                nobleButton.setVisibility(View.GONE);
            }
        }else{
            if (response != null && response.getList() != null && !response.getList().isEmpty()){
                List<LiveRankResponse.LiveMemberDto> rankMembers = rankAdapter.getData();
                List<LiveRankResponse.LiveMemberDto> newMembers = new ArrayList<>();
                for (LiveRankResponse.LiveMemberDto memberDto : response.getList()){
                    // contains relies on LiveMemberDto.equals, so what counts as a duplicate
                    // depends on that method.
                    if (!rankMembers.contains(memberDto)){
                        newMembers.add(memberDto);
                    }
                }
                // Paging stays open even when every member was a duplicate and nothing is added.
                rankAdapter.getLoadMoreModule().loadMoreComplete();
                if (newMembers.size() > 0)
                    rankAdapter.addData(newMembers);
            }else{
                // An empty or null later page ends paging with the footer hidden.
                rankAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // Noble entries on later pages are merged the same way, without touching any load-more
            // state.
            if (response != null && response.getNobleUserList() != null && !response.getNobleUserList().isEmpty()){
                List<LiveRankResponse.LiveMemberDto> rankMembers = nobleAdapter.getData();
                List<LiveRankResponse.LiveMemberDto> newMembers = new ArrayList<>();
                for (LiveRankResponse.LiveMemberDto memberDto : response.getNobleUserList()){
                    if (!rankMembers.contains(memberDto)){
                        newMembers.add(memberDto);
                    }
                }
                if (newMembers.size() > 0)
                    nobleAdapter.addData(newMembers);
            }
        }
    }

    public void setRankListener(StringPairCallback listener) {
        rankListener = listener;
    }

    /**
     * Passes the tapped member's user id, as a string, and nickname to the listener.
     */
    private void onNobleItemClick(BaseQuickAdapter adapter, View view, int position){
        if (rankListener != null){
            rankListener.onResult(nobleAdapter.getItem(position).getUserId() + "", nobleAdapter. getItem(position).getNickName());
        }
    }

    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position){
        if (rankListener != null){
            rankListener.onResult(rankAdapter.getItem(position).getUserId() + "", rankAdapter. getItem(position).getNickName());
        }
    }
}
