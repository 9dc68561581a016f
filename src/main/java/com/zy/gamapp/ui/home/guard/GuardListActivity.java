/*
 * Lists the signed-in user's guard relationships and opens a chat with the one tapped. Loading is
 * handed to GuardListPresenter, which calls back showGuardInfo. A request goes out on creation, on
 * pull-to-refresh and whenever the online-only switch changes, each time passing the current
 * onlineOnly flag. An empty or missing list shows a placeholder view instead of rows.
 */
package com.zy.gamapp.ui.home.guard;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamapp.databinding.GuardListDataBindingView;
import com.zy.gamapp.model.responseBean.GuardResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamlib.base.BaseActivity;

import lover.GuardListAdapter;
import lover.GuardListPresenter;
import lover.GuardListView;

public class GuardListActivity extends BaseActivity<GuardListDataBindingView, GuardListPresenter> implements GuardListView {
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public Switch onlineOnlySwitch;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public GuardListAdapter guardAdapter;

    /**
     * Holds 1 when the switch is on and 0 otherwise. It starts at 0, so the first load asks for
     * all guards.
     */
    public int onlineOnly;      //是否只看在线

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        toolbarTitle.setText("我的守护");
        initView();
        setListeners();
        presenter.requestGuardLovers(this, onlineOnly);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_list;
    }

    @Override
    public void initPresenter() {
        // Reuses an existing presenter and attaches this activity as its view, so the presenter
        // can deliver results to showGuardInfo.
        if (presenter == null) presenter = new GuardListPresenter();
        presenter.onAttach(this);
    }

    public final void bindViews() {
        toolbarBack = findViewById(R.id.toolbar_back_all);
        toolbarTitle = findViewById(R.id.toolbar_title);
        onlineOnlySwitch = findViewById(R.id.only_online_sw);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    public final void initView() {
        // The whole list arrives in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        guardAdapter = new GuardListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(guardAdapter);
    }

    public final void setListeners() {
        toolbarBack.setOnClickListener(this::onBackClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        onlineOnlySwitch.setOnCheckedChangeListener(this::onOnlySwitchChanged);
        guardAdapter.setOnItemClickListener(this::onGuardItemClick);
    }

    @Override
    public void showGuardInfo(GuardResponse response) {
        // The refresh indicator is stopped first so that it also ends on an empty response.
        refreshLayout.finishRefresh();
        if (response == null || response.getLoversList() == null || response.getLoversList().isEmpty()) {
            // A fresh empty view is inflated and set on every empty response, after the old rows
            // are cleared.
            guardAdapter.setList(null);
            View emptyV = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
            TextView textView = emptyV.findViewById(R.id.tv_null);
            textView.setText("您暂时还没有守护哦~");
            ImageView imageView = emptyV.findViewById(R.id.iv_null);
            imageView.setImageResource(R.mipmap.zentetec_ic_empty_guard_list);
            guardAdapter.setEmptyView(emptyV);
            return;
        }
        guardAdapter.setList(response.getLoversList());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestGuardLovers(this, onlineOnly);
    }

    private void onOnlySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Any toggle reloads the list at once with the new flag.
        onlineOnly = isChecked ? 1 : 0;
        presenter.requestGuardLovers(this, onlineOnly);
    }

    private void onGuardItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts a chat with the tapped guard, converting the numeric userId to a string and
        // passing the fixed value 1 with the nickname.
        ChatActivity.startChat(this, 1, guardAdapter.getData().get(position).getUserId() + "", guardAdapter.getData().get(position).getNickName());

    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, GuardListActivity.class));
    }
}
