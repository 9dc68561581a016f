/*
 * Shows the current user's bind-application records in a pull-to-refresh list. A refresh, started
 * automatically when the screen opens, resets pageNum to 1 and asks the presenter for that page;
 * loadNextPage raises pageNum before asking for the following page. The presenter answers through
 * showRecords, which uses pageNum to decide whether to replace the list or append to it.
 */
package com.zy.gamapp.ui.mine.invite;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.BindInviteDetailsDataBinding;
import com.zy.gamapp.model.responseBean.InviteBindRecordResponse;
import com.zy.gamlib.base.BaseActivity;

import app.adapter.InviteBindRecordAdapter;
import mvp.BindInviteDetailsPresenter;
import mvp.BindInviteDetailsView;

/**
 * @Description 绑定邀请码明细Activity
 **/
public class BindInviteDetailsActivity extends BaseActivity<BindInviteDetailsDataBinding, BindInviteDetailsPresenter> implements BindInviteDetailsView {

    /**
     * Last page requested: starts at 1, is set back to 1 on refresh, and is raised before each
     * load-more.
     */
    public int pageNum = 1;
    public InviteBindRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.include.toolbarTitle.setText("绑定记录");
        // Loading more is handled by the adapter's load-more module, not by the refresh layout.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this::refreshRecords);
        initRecycler();
        // Starts the refresh listener, so the first page loads as soon as the screen opens.
        binding.smartRefreshLayout.autoRefresh();
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new BindInviteDetailsPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void showRecords(InviteBindRecordResponse response) {
        // Only a page-1 response stops the refresh spinner. An empty page 1 shows the empty layout
        // and clears the list. Later pages append their items, then end load-more when empty or
        // mark it complete; for example, page 3 returning nothing calls loadMoreEnd, and pageNum
        // stays 3.
        if (pageNum == 1) binding.smartRefreshLayout.finishRefresh();
        if (pageNum == 1) {
            if (response.getList() == null || response.getList().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
                return;
            }
            adapter.setList(response.getList());
        } else {
            if (response.getList() != null && !response.getList().isEmpty()) {
                adapter.addData(response.getList());
            }
            if (response.getList() == null || response.getList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    public void initRecycler() {
        adapter = new InviteBindRecordAdapter();
        binding.bindDetailsRcv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration div = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The divider between rows comes from a drawable resource, not the default divider.
        div.setDrawable(getResources().getDrawable(R.drawable.zentetec_bg_divider));
        binding.bindDetailsRcv.addItemDecoration(div);
        binding.bindDetailsRcv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        // The pre-increment asks for the next page: after page 1, this requests page 2.
        presenter.loadRecords(this, UserInfo.getInstance().getUserId(), ++pageNum);
    }

    private void refreshRecords(RefreshLayout refreshLayout) {
        // The assignment inside the call resets pageNum and passes 1 in the same step.
        presenter.loadRecords(this, UserInfo.getInstance().getUserId(), pageNum = 1);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_details;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BindInviteDetailsActivity.class);
        context.startActivity(intent);
    }

}
