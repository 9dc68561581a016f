/*
 * Shows a paged list of users the current user has blacklisted and lets them remove a user from
 * it. onViewCreated wires a pull-to-refresh that reloads page 1 and starts it at once, while the
 * adapter's load-more module asks for the pages after it. The presenter answers through
 * showBlackList, which replaces, appends or ends the list depending on page. Clicking a row's
 * child view stores its position and asks the presenter to remove that user; removeBlockedItem
 * then drops the stored row.
 */
package com.zy.gamapp.ui.live.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import blacklist.BlackListAdapter;
import blacklist.BlackListPresenter;
import blacklist.BlackListView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.LiveBlacklistDataBinding;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BlackListFragment extends BaseFragment<LiveBlacklistDataBinding, BlackListPresenter> implements BlackListView {

    public BlackListAdapter adapter;
    /**
     * Row index of the last removal click; -1 means no click yet, and removeBlockedItem does
     * nothing then.
     */
    public int position = -1;
    /**
     * Page last requested: set to 1 on refresh and pre-incremented for load-more, so 1, 2, 3 and
     * so on.
     */
    public int page = 1;

    @Override
    public void removeBlockedItem() {
        // The size check stops a stale index from reaching past a list that shrank, for example
        // after a refresh.
        if (position != -1 && adapter.getData().size() > position) {
            adapter.remove(adapter.getItem(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_black_list_fragment;
    }

    @Override
    public void bindPresenter() {
        // Keeps an existing presenter, but attaches this view every time.
        if (presenter == null) {
            presenter = new BlackListPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void showBlackList(GetTargetUsersResponse request) {
        dataBinding.smartRefreshLayout.finishRefresh();
        // Page 1 replaces the adapter's rows, and later pages append to them.
        if (page == 1) {
            if (request == null || request.getUserList() == null || request.getUserList().isEmpty()) {
                // The rows are cleared before the empty view is set so that old entries do not
                // stay visible.
                adapter.setList(null);
                View inflate = LayoutInflater.from(getContext()).inflate(com.bcm.hiface.R.layout.item_empty_search, null);
                TextView emptyTv = inflate.findViewById(com.bcm.hiface.R.id.tv_null);
                emptyTv.setText("你暂未拉黑任何用户");
                emptyTv.setTextColor(Color.parseColor("#000000"));
                TextView descTv = inflate.findViewById(com.bcm.hiface.R.id.tv_desc);
                descTv.setText("点击用户资料卡的“···”项即可进行设置");
                adapter.setEmptyView(inflate);
            } else {
                adapter.setList(request.getUserList());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (request == null || request.getUserList() == null || request.getUserList().isEmpty()) {
            // An empty later page ends paging in the load-more module, so scrolling to the bottom
            // stops requesting pages.
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.addData(request.getUserList());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paging goes through the adapter's load-more module, not the refresh layout's.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableOverScrollDrag(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets page to 1 and passes that value in the same expression.
                presenter.loadBlackList(BlackListFragment.this, page = 1);
            }
        });
        initAdapter();
        // Triggers the first load through the refresh listener; initAdapter must run first because
        // showBlackList uses the adapter.
        dataBinding.smartRefreshLayout.autoRefresh();
    }


    public final void initAdapter() {
        adapter = new BlackListAdapter(R.layout.showlive_item_blacklist);
        // Passes the date pattern to the adapter for its rows.
        adapter.setDateFormat("yyyy.MM.dd");
        dataBinding.bankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.bankRcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadBlackList(BlackListFragment.this, ++page);
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        // The fragment passes itself along with the user id of the clicked row.
        presenter.removeFromBlackList(this, this.adapter.getItem(position).getTargetUserId());
    }

    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }
}
