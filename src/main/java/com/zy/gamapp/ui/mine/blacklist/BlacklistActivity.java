/*
 * Lists blocked users, loading them page by page through BlackListPresenter. The presenter calls
 * back showUsers with each page and removeBlacklistItem after a removal. Tapping an item's child
 * view records selectedPosition and shows a single shared confirm dialog; confirming asks the
 * presenter to remove that user by target id. Once the presenter answers, the row is dropped
 * locally. Tapping the item itself opens the user's detail screen.
 */
package com.zy.gamapp.ui.mine.blacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.databinding.BlacklistDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamlib.base.BaseActivity;

import blacklist.BlackListAdapter;
import blacklist.BlackListPresenter;
import blacklist.BlackListView;

public class BlacklistActivity extends BaseActivity<BlacklistDataBinding, BlackListPresenter> implements BlackListView {

    public BlackListAdapter adapter;
    public BaseXpopup popup;
    /**
     * -1 means no row chosen yet. It is set on child click and read by both the dialog's confirm
     * and removeBlacklistItem.
     */
    public int selectedPosition = -1;
    /**
     * One-based page number sent to the presenter, raised by one before each load-more request.
     */
    public int page = 1;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, BlacklistActivity.class);
    }

    public final void initRecyclerView() {
        binding.blackListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter();
        binding.blackListRv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.item_empty_search);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    public void exit() {
        this.finish();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks within 500 ms of the previous one are ignored, so the dialog is not opened twice.
        if (DoubleClickUtils.isFastDoubleClickL(500)) {
            return;
        }

        // The position is stored before the dialog opens, so confirm and the later removal act on
        // the same row.
        selectedPosition = position;
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(popup)
                .show();
    }

    @Override
    public void removeBlacklistItem() {
        // The size check skips the removal if the list shrank and the stored position now points
        // past its end.
        if (selectedPosition != -1 && adapter.getData().size() > selectedPosition) {
            adapter.getData().remove(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Built once in onCreate and reused for every row. It must exist before the first child click,
     * because that click passes popup to asCustom.
     */
    public final void showRemoveDialog() {
        popup = new BaseXpopup(this);
        popup.setContent("是否移出黑名单");
        popup.setTitle("温馨提示");
        popup.setCancelText("取消");
        popup.setConfirmText("确认");
        popup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                if (adapter.getData() != null && adapter.getData().size() > selectedPosition) {
                    GetTargetUsersResponse.UserListBean userBean = adapter.getData().get(selectedPosition);
                    presenter.removeFromBlacklist(BlacklistActivity.this, userBean.getTargetUserId());
                }

            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("黑名单");
        // initRecyclerView must come before initLoadMore, which uses the adapter it creates.
        initRecyclerView();
        initLoadMore();
        showRemoveDialog();
        presenter.loadBlacklist(this, page);
        binding.toolBar.toolbarBackAll.setOnClickListener(view -> BlacklistActivity.this.exit());
    }

    public final void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        // The net effect is page + 1. Example: after the first page, page becomes 2 and page 2 is
        // requested.
        page = ++page;
        presenter.loadBlacklist(this, page);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The target user id is a string, parsed to a long for the detail screen.
        NewUserDetailActivity.startUserDetailActivity(this, Long.parseLong(adapter.getItem(position).getTargetUserId()));
    }

    @Override
    public void showUsers(GetTargetUsersResponse data) {

        // A non-empty page 1 replaces the list, and a later non-empty page is appended. Both then
        // mark loading complete. A null or empty list on any page ends load-more. Example: page 1
        // with no users calls loadMoreEnd, and the adapter shows its empty view.
        if (page == 1 && data.getUserList() != null && data.getUserList().size() > 0) {
            adapter.setList(data.getUserList());
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (data.getUserList() != null && data.getUserList().size() > 0) {
            adapter.addData(data.getUserList());
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void initPresenter() {
        // The presenter is created only once, but it is attached to this view on every call.
        if (presenter == null) {
            presenter = new BlackListPresenter();
        }
        presenter.onAttach(this);

    }

}
