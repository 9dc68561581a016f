/*
 * Shows a paged list of diamond detail records with pull-to-refresh and load-more, and opens the
 * profile of the user behind a tapped record. onCreate finds the views, wires the back button and
 * the list, then starts an automatic refresh. Refresh and load-more ask the presenter for a page
 * number, and the presenter reports back through showBalanceDetails with that same page number.
 * The pageIndex field is the paging state shared by the request methods and is reset to 1 on each
 * refresh. Screen density is adapted to a 375dp design width, both in getResources and through the
 * CustomAdapt settings.
 */
package com.zy.gamapp.ui.mine.recharge;

import app.adapter.DetailRecordAdapter;
import app.pay.BalanceDetailPresenter;
import app.pay.BalanceDetailView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.ExpenditureDetailsDataBinding;
import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @description
 * 支出明细
 */
public class ExpenditureDetailsActivity extends BaseActivity<ExpenditureDetailsDataBinding, BalanceDetailPresenter> implements BalanceDetailView, CustomAdapt {

    public RecyclerView expenditureList;
    public TextView toolbarTitle;
    public DetailRecordAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Last requested page: 1 after a refresh, then 2, 3 and so on as load-more runs.
     */
    public int pageIndex = 1;

    @Override
    public void initPresenter() {
        // Keeps an existing presenter and attaches this view to it, so its callbacks reach this
        // activity.
        if (presenter == null) {
            presenter = new BalanceDetailPresenter();
        }
        presenter.onAttach(this);
    }

    public final void initViews() {
        expenditureList = (RecyclerView) this.findViewById(R.id.expenditure_list_rv);
        refreshLayout = this.findViewById(R.id.refreshLayout);
        toolbarTitle = (TextView) this.findViewById(R.id.toolbar_title);
    }

    @Override
    public Resources getResources() {
        // 仅在主线程中按 375dp 设计宽度适配屏幕密度
        if (ThreadUtils.isMainThread()) {
            // Global density is set first, then the activity's resources are converted using a
            // width-based 375dp design size, matching getSizeInDp and isBaseOnWidth.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    public final void initList() {
        //初始化
        expenditureList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailRecordAdapter();
        expenditureList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        //item点击
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onRecordClick(quickAdapter, view, position);
        });
        // Fires onRefresh through the listener set above, so the first page loads with no user
        // gesture; that listener must be set before this call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showBalanceDetails(DetailRecordResponse vo, int pageIndex) {
        // Uses the page number passed back, not the field: page 1 replaces the list and any other
        // page appends to it.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            if (vo.getDetailList() != null && !vo.getDetailList().isEmpty()) {
                adapter.setList(vo.getDetailList());
            } else {
                // An empty or null first page clears the list and shows the empty layout instead.
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            }
        } else {
            if (vo.getDetailList() != null && !vo.getDetailList().isEmpty()) {
                adapter.addData(vo.getDetailList());
            }
            // An empty later page marks the end so load-more stops; a non-empty one lets the next
            // load run.
            if (vo.getDetailList() != null && !vo.getDetailList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because initToolbar and initList use the views it finds.
        initViews();
        initToolbar();
        toolbarTitle.setText("钻石明细");
        initList();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ExpenditureDetailsActivity.class);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.queryBalanceDetail(this, pageIndex);
    }

    private void onLoadMore() {
        // Pre-increment: after a refresh at page 1, the first load-more requests page 2.
        presenter.queryBalanceDetail(this, ++pageIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expenditure_details;
    }

    public final void initToolbar() {
        this.findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    public void goBack() {
        finish();
    }

    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        long userId = this.adapter.getData().get(position).getSourceUserId();
        long familyId = this.adapter.getItem(position).getFamilyId();
        // A record is not opened when its description contains this marker text and its family id
        // is negative.
        if (this.adapter.getItem(position).getSourceDesc().contains("神秘人") && familyId < 0) {
            return;
        }
        // The record's id is compared as a string with the logged-in user's id, so tapping your
        // own record, or one with id 0, does nothing.
        if (!UserInfo.getInstance().getUserId().equals(userId + "") && userId != 0) {
            NewUserDetailActivity.startUserDetailActivity(this, userId);
        }
    }

}
