/*
 * Shows a paged list of users banned from talking in an anchor's live room and lets the user lift
 * a ban from a row. The anchor id arrives in the fragment arguments set by newInstance and is read
 * in onViewCreated. That method wires a pull-to-refresh that reloads page 1, then starts it at
 * once, while the adapter's load-more module asks for the pages after it. The presenter answers
 * through showBanTalkList, which replaces, appends or ends the list depending on page. A row click
 * stores its position so that removeBannedItem, called back after the cancel request, can drop
 * that row.
 */
package com.zy.gamapp.ui.live.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import bantalk.BanTalkPresenter;
import bantalk.BanTalkView;

import app.live.BanTalkAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.BanTalkDataBinding;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BanTalkFragment extends BaseFragment<BanTalkDataBinding, BanTalkPresenter> implements BanTalkView {
    public BanTalkAdapter adapter;
    public String anchorId;
    /**
     * Row index of the last cancel click; -1 means no click yet, and removeBannedItem does nothing
     * then.
     */
    public int position = -1;
    /**
     * Page last requested: reset to 1 on refresh and incremented before each load-more request, so
     * the first load-more asks for page 2.
     */
    public int page = 1;

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        // The user id becomes a String by concatenation with an empty string, and is sent together
        // with the anchor id.
        presenter.cancelBanTalk(this.adapter.getItem(position).getToUserId() + "", anchorId);
    }


    public static BanTalkFragment newInstance(String anchorId) {
        BanTalkFragment fragment = new BanTalkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void initAdapter() {
        adapter = new BanTalkAdapter();
        dataBinding.bankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.bankRcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadBanTalkList(BanTalkFragment.this, anchorId, ++page);
            }
        });
    }

    @Override
    public void removeBannedItem() {
        // The size check stops the stored index from pointing past the end of the list if the list
        // shrank after the click, for example when a refresh returned fewer rows.
        if (position != -1 && adapter.getData().size() > position) {
            adapter.remove(adapter.getItem(position));
        }
    }

    @Override
    public void showBanTalkList(LiveRoomResponse request) {
        dataBinding.smartRefreshLayout.finishRefresh();
        // Page 1 replaces whatever the adapter holds, and later pages append to it.
        if (page == 1) {
            if (request == null || request.getList() == null || request.getList().isEmpty()) {
                // Clearing the data first lets the empty view built below replace any stale rows.
                adapter.setList(null);
                View inflate = LayoutInflater.from(getContext()).inflate(com.bcm.hiface.R.layout.item_empty_search, null);
                TextView emptyTv = inflate.findViewById(com.bcm.hiface.R.id.tv_null);
                emptyTv.setText("你暂未禁言任何用户");
                emptyTv.setTextColor(Color.parseColor("#000000"));
                TextView descTv = inflate.findViewById(com.bcm.hiface.R.id.tv_desc);
                descTv.setText("点击用户资料卡的“···”项即可进行设置");
                adapter.setEmptyView(inflate);
            } else {
                adapter.setList(request.getList());
                // Marks this load as done so load-more can fire again when the user scrolls to the
                // end.
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (request == null || request.getList() == null || request.getList().isEmpty()) {
            // An empty later page signals the end of the data to the load-more module, so no
            // further page is fetched.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(request.getList());
        }
    }

    @Override
    public int getLayoutId() {
        return com.bcm.hiface.R.layout.showlive_ban_talk_fragment;
    }

    @Override
    public void bindPresenter() {
        // Reuses an existing presenter, but attaches this view every time the method runs.
        if (presenter == null) {
            presenter = new BanTalkPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            anchorId = arguments.getString("anchorId");
        }
        // Paging is left to the adapter's load-more module, so the refresh layout's own load-more
        // is switched off.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableOverScrollDrag(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment resets page and passes 1, so the next load-more continues from
                // page 2.
                presenter.loadBanTalkList(BanTalkFragment.this, anchorId, page = 1);
            }
        });
        initAdapter();
        // Starts the first load through the refresh listener above; it comes after initAdapter
        // because showBanTalkList writes to the adapter.
        dataBinding.smartRefreshLayout.autoRefresh();
    }
}
