/*
 * Shows a paged list of crystal income records with a pull-to-refresh list and a filter grid. The
 * page number and the selected filter type are shared fields, and every request passes both to the
 * presenter. A refresh or a filter change resets page to 1. Load-more increments page before it
 * requests. The presenter answers through showRecords, which either replaces the list or appends
 * to it, depending on the page number it is given. Tapping a record may open the source user's
 * detail page.
 */
package com.zy.gamapp.ui.mine.income;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.DetailRecordAdapter;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.CrystalDetailDataBinding;
import com.zy.gamapp.model.responseBean.DetailRecordResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CrystalDetailActivity extends BaseActivity<CrystalDetailDataBinding, IncomeDetailPresenter> implements IncomeDetailView {

    /**
     * Created in onCreate before any listener that can reach showRecords is registered, so
     * showRecords never sees it unset.
     */
    public DetailRecordAdapter adapter;

    /**
     * The last page requested. It is reset to 1 inline in refresh and filter calls, so the next
     * load-more asks for page 2.
     */
    public int page = 1;

    private void hideFilterDialog(View v) {
        binding.clFilterDialog.setVisibility(View.GONE);
    }

    private void toggleFilterDialog(View v) {

        if (binding.clFilterDialog.getVisibility() == View.VISIBLE) {

            binding.clFilterDialog.setVisibility(View.GONE);

        } else {

            binding.clFilterDialog.setVisibility(View.VISIBLE);

        }

    }

    //当前选中的筛选类型, 加载记录时传给 presenter
    public int filterType = 0;

    /**
     * Grid labels in display order. The index the grid reports is used to pick one of these names.
     */
    public List<String> filterNames = new ArrayList<>(
            Arrays.asList("", "", "", "", "", "", "", "", "")
    );

    /**
     * Maps a label to the filter type sent to the presenter, built from name/index pairs in the
     * same order as filterNames.
     */
    public final Map<String, Integer> filterIndexMap = FilterMapFactory.<String, Integer>createFilterMap(
            "", 0,
            "", 1,
            "", 2,
            "", 3,
            "", 4,
            "", 5,
            "", 6,
            "", 7,
            "", 8
    );

    /**
     * Builds a five-column filter grid. A tap sets filterType, hides the dialog, recolours the
     * toolbar menu and reloads from page 1 with the new filter.
     */
    public final void setupFilterTypeGrid() {
        GridLayoutManager gm = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        binding.rvFilterType.setLayoutManager(gm);
        CrystalFilterTypeAdapter adapter = new CrystalFilterTypeAdapter();

        adapter.setNames(filterNames);
        binding.rvFilterType.setAdapter(adapter);
        adapter.setOnResultListener(new CrystalFilterTypeAdapter.OnResultListener() {
            @Override
            public void onResult(int index) {

                // Out-of-range indexes leave filterType unchanged but still hide the dialog and
                // reload.
                if (index >= 0 && index < filterNames.size()) {
                    String type = filterNames.get(index);
                    // A label with no map entry falls back to filter type 0.
                    if (filterIndexMap.get(type) != null) {

                        filterType = filterIndexMap.get(type);

                    } else {

                        filterType = 0;

                    }
                }

                // The dialog is hidden 50 ms later, so the reload request below is issued before
                // it disappears.
                binding.clFilterDialog.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.clFilterDialog.setVisibility(View.GONE);

                    }
                }, 50);

                // This branch depends on the tapped index, not on filterType: any entry other than
                // the first highlights the menu in the main colour, and the first restores black
                // text with no icon tint.
                if (index != 0) {

                    binding.toolBar.toolbarTvMenu.setTextColor(getResources().getColor(R.color.main));
                    binding.toolBar.toolbarIvMenu.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.main)));

                } else {

                    binding.toolBar.toolbarTvMenu.setTextColor(getResources().getColor(R.color.black_font_color));
                    binding.toolBar.toolbarIvMenu.setImageTintList(null);

                }

                // The assignment resets page inside the call, so a later load-more continues at 2
                // under the new filter.
                presenter.loadIncomeRecords(CrystalDetailActivity.this, page = 1, filterType);

            }
        });
    }

    private void toggleFilterDialogFromText(View v) {

        if (binding.clFilterDialog.getVisibility() == View.VISIBLE) {
            binding.clFilterDialog.setVisibility(View.GONE);
        } else {
            binding.clFilterDialog.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For page 1, this ends the refresh spinner and replaces the whole list, showing the empty
     * layout when there are no records. For later pages, it appends results and ends load-more
     * when a page comes back null or empty, so no further pages are requested. Otherwise load-more
     * stays armed.
     */
    @Override
    public void showRecords(DetailRecordResponse response, int page) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();

            if (response.getDetailList() == null || response.getDetailList().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            } else {
                adapter.setList(response.getDetailList());
            }
        } else {
            if (response.getDetailList() != null && !response.getDetailList().isEmpty()) {
                adapter.addData(response.getDetailList());
            }
            // 主动触发加载更多的状态
            if (response.getDetailList() == null || response.getDetailList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crystal_detail;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new IncomeDetailPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and menu text are set to empty strings here. The menu is marked only by the
        // filter icon and its tint.
        binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_home_filter);
        binding.toolBar.toolbarTvMenu.setText("");
        binding.toolBar.toolbarTitle.setText("");

        adapter = new DetailRecordAdapter();
        binding.incomeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.incomeRv.setAdapter(adapter);

        // This listener must be in place before autoRefresh below, because that refresh is what
        // loads the first page.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        //点击记录跳转到来源用户的详情页
        adapter.setOnItemClickListener((adapter, view, position) -> onRecordItemClick(adapter, view, position));

        binding.refreshLayout.autoRefresh();

        binding.toolBar.toolbarBackAll.setOnClickListener(v -> onBackClick(v));

        setupFilterTypeGrid();
        binding.toolBar.toolbarIvMenu.setOnClickListener(v -> toggleFilterDialog(v));
        binding.toolBar.toolbarTvMenu.setOnClickListener(v -> toggleFilterDialogFromText(v));
        // Tapping the mask behind the dialog only closes it. It never reloads.
        binding.vMask.setOnClickListener(v -> hideFilterDialog(v));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadIncomeRecords(this, page = 1, filterType);
    }

    private void onLoadMore() {
        // Pre-increment means the request after a page-1 load asks for page 2, and page keeps that
        // value even if the request fails.
        presenter.loadIncomeRecords(this, ++page, filterType);
    }

    /**
     * Returns early when the record's description contains the given string and familyId is
     * negative. Otherwise it opens the source user's detail page only when that user is not the
     * current user and their id is above 10000. For example, id 10000 does nothing and 10001 opens
     * the page.
     */
    private void onRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 将对象的数据传递到详情页面
        long sourceUserId = this.adapter.getData().get(position).getSourceUserId();
        long familyId = this.adapter.getItem(position).getFamilyId();
        if (this.adapter.getItem(position).getSourceDesc().contains("") && familyId < 0) {
            return;
        }
        if (!UserInfo.getInstance().getUserId().equals("" + sourceUserId)) {
            if (sourceUserId > 10000) {
                NewUserDetailActivity.startUserDetailActivity(CrystalDetailActivity.this, sourceUserId);
            }
        }
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }
}
