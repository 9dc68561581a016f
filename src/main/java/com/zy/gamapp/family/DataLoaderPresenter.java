package com.zy.gamapp.family;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.drake.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Pages a list into an adapter: the caller asks for page currentPage (and advances it), then hands
 * the answer to loadDataSuccess or loadFalure with the page it asked for. Page 1 replaces the list,
 * later pages append; a page shorter than pageMax ends the load-more.
 */
public class DataLoaderPresenter<T> {
    private final BaseQuickAdapter<?, ?> adapter;
    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout refreshLayout;
    private final StateLayout stateLayout;
    private final ArrayList<T> list;
    private int currentPage = 1;
    private int pageMax = 20;
    private Function1<List<T>, List<T>> transform;

    public DataLoaderPresenter(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                               StateLayout stateLayout, ArrayList<T> list) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.list = list;
    }

    public BaseQuickAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public StateLayout getStateLayout() {
        return stateLayout;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageMax() {
        return pageMax;
    }

    /** The page size the server answers with; a shorter page is the last one. */
    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    /** Filters or maps each page before it is shown. */
    public void setTransform(Function1<List<T>, List<T>> transform) {
        this.transform = transform;
    }

    public void loadDataSuccess(int page, List<T> data) {
        refreshLayout.setRefreshing(false);
        int received = data == null ? 0 : data.size();
        List<T> rows = data == null || transform == null ? data : transform.invoke(data);
        if (page == 1) list.clear();
        if (rows != null) addAll(page, new ArrayList<>(rows));
        adapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            stateLayout.showEmpty(null);
        } else {
            stateLayout.showContent();
        }
        if (adapter instanceof LoadMoreModule) {
            if (received < pageMax) {
                adapter.getLoadMoreModule().loadMoreEnd(page == 1);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /** Puts a page's rows into the list (after page 1 cleared it). */
    protected void addAll(int page, ArrayList<T> datas) {
        list.addAll(datas);
    }

    /** A failed page is asked for again next time; a failed first page shows the error. */
    public void loadFalure(int page, String message) {
        refreshLayout.setRefreshing(false);
        currentPage = page;
        if (page == 1) {
            stateLayout.showError(message);
        } else if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
