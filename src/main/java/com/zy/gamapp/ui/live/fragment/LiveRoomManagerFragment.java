/*
 * Shows the manager list of a live room's host, with pull-to-refresh and a per-row unbind action.
 * onViewCreated reads the ids from the arguments, wires the RecyclerView adapter and listeners,
 * then asks the presenter for the list by anchorUserId. The presenter answers through
 * onManagerListLoaded, which fills the list or an empty view and writes the "count/limit" header.
 * An unbind tap stores selectedPosition and asks the presenter to update that manager.
 * onUnbindSuccess then removes the row at that stored position and recounts.
 */
package com.zy.gamapp.ui.live.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.LiveRoomManagerPresenter;
import app.presenter.LiveRoomManagerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.LiveRoomManagerFragmentDataBinding;
import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.BaseFragment;

import app.live.RoomManagerAdapter;

public class LiveRoomManagerFragment extends BaseFragment<LiveRoomManagerFragmentDataBinding, LiveRoomManagerPresenter> implements LiveRoomManagerView {
    /**
     * Set from the arguments bundle: a missing key gives "", and with no bundle at all it stays
     * null.
     */
    public String liveId;
    public String anchorUserId;
    public RoomManagerAdapter adapter;

    /**
     * Starts at 5 until a loaded response replaces it; onUnbindSuccess reuses the last value in
     * the header.
     */
    public int userManagerLimit = 5;
    /**
     * -1 means no unbind is pending; written by onUnbindClick and read by onUnbindSuccess.
     */
    public int selectedPosition = -1;

    /**
     * Values travel in the arguments bundle, so Android restores them when it recreates the
     * fragment.
     */
    public static LiveRoomManagerFragment newInstance(String liveId, String anchorUserId) {
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        args.putString("anchorUserId", anchorUserId);

        LiveRoomManagerFragment fragment = new LiveRoomManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_manager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is off, so only pull-to-refresh reloads, and it always reloads the whole list.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveId = bundle.getString("liveId", "");
            anchorUserId = bundle.getString("anchorUserId", "");
        }

        adapter = new RoomManagerAdapter();
        dataBinding.managerRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataBinding.managerRcv.setAdapter(adapter);

        // Child clicks from every row go to onUnbindClick, which filters by view id.
        adapter.setOnItemChildClickListener(this::onUnbindClick);
        dataBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        presenter.requestManagerList(anchorUserId);
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new LiveRoomManagerPresenter();
        }
        presenter.onAttach(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestManagerList(anchorUserId);
    }

    private void onUnbindClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the unBindTv child starts an unbind; other child views in the row are ignored.
        if (view.getId() == R.id.unBindTv) {

            // Kept so the success callback knows which row to drop; a second tap before the first
            // succeeds overwrites it.
            selectedPosition = position;
            String userId = this.adapter.getItem(position).getUserId();
            String groupId = this.adapter.getItem(position).getGroupId();
            // The literal 2 is passed unchanged as the last argument.
            presenter.updateManager(userId, groupId, liveId, 2);
        }
    }


    @Override
    public void onManagerListLoaded(LiveRankResponse response) {
        dataBinding.smartRefreshLayout.finishRefresh();

        int managerCount = 0;
        // A null response, null list or empty list all take the empty-view branch, leaving
        // managerCount at 0.
        if (response != null && response.getLiveUserManagerList() != null && !response.getLiveUserManagerList().isEmpty()) {
            managerCount = response.getLiveUserManagerList().size();
            adapter.setList(response.getLiveUserManagerList());
        } else {
            adapter.setList(null);

            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            TextView tvNull = emptyView.findViewById(R.id.tv_null);
            tvNull.setText("你暂未设置房管");
            tvNull.setTextColor(Color.parseColor("#000000"));
            TextView tvDesc = emptyView.findViewById(R.id.tv_desc);
            tvDesc.setText("设置好友为房管可以让你们的关系更亲密哦！");
            adapter.setEmptyView(emptyView);

        }

        // The header changes only when a response exists; 3 managers with a limit of 5 shows
        // "(3/5)".
        if (response != null) {
            userManagerLimit = response.getUserManagerLimit();
            dataBinding.managerNumberTv.setText(String.format("我的房管(%s/%s)", managerCount, userManagerLimit));
        }
    }

    @Override
    public void onUnbindSuccess() {
        // Skips the removal when nothing is pending or the position is past the end, for example
        // after a refresh shrank the list.
        if (selectedPosition != -1 && adapter.getData().size() > selectedPosition) {
            adapter.remove(adapter.getItem(selectedPosition));
        }

        // Counts the rows still in the adapter, so removing one of 3 with a limit of 5 shows
        // "(2/5)".
        dataBinding.managerNumberTv.setText(String.format("我的房管(%s/%s)", adapter.getData().size(), userManagerLimit));
    }

}
