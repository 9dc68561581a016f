/*
 * Shows the users who viewed the current user's profile, loaded one page at a time by
 * VisitorsPresenter, and links each row to that user's detail page or to a chat with them. On
 * create it registers a fixed pseudo-conversation with the chat kit and marks it read, and that
 * chat is torn down when the activity finishes. Every resume reloads page 1, so the list is
 * refreshed after returning from a detail, chat or VIP screen.
 */
package com.zy.gamapp.ui.mine.wholookme;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zy.gamapp.VisitorsDataBinding;
import com.zy.gamapp.model.responseBean.NewGetTargetUsersResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.mine.vip.BuyVipActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;

public class VisitorsActivity extends BaseActivity<VisitorsDataBinding, VisitorsPresenter> implements VisitorsView2 {

public static Intent newIntent(Context context) {
    // Users for whom isMan is true are sent to FemaleVisitorsActivity instead, so this screen
    // opens only for the others.
    if (UserInfo.getInstance().isMan()) {
        return new Intent(context, FemaleVisitorsActivity.class);
    }
    return new Intent(context, VisitorsActivity.class);
}

public VisitorsAdapter adapter;
/**
 * Starts at 0, but onResume sets it to 1 before the first request, so the first response takes the
 * page-1 branch.
 */
public int pageIndex = 0;

@Override
public int getLayoutId() {
    return R.layout.activity_visitors;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PointReporter.INSTANCE.reportSimpleEventWithParams("whoseeme_page");
    // The visitor list is backed by a C2C conversation with id "-2". Setting it as the current
    // chat and marking "c2c_-2" as read clears its unread state.
    ChatInfo chatInfo = new ChatInfo();
    chatInfo.setId("-2");
    chatInfo.setChatName("谁看过我");
    chatInfo.setTopChat(false);
    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
    presenter.setCurrentChat(chatInfo);

    // Load more is switched off, so in practice only page 1 is requested, and onLoadMoreVisitors
    // runs only if load more is enabled again.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnablePureScrollMode(false);
    adapter = new VisitorsAdapter();
    binding.visitorsRv.setLayoutManager(new LinearLayoutManager(this));
    binding.visitorsRv.setAdapter(adapter);
    initRefresh();
    adapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(adapter, view, position));
    adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    // The read mark is skipped when offline, and a failure only logs, so the screen works either
    // way.
    if (NetworkUtils.isConnected()) {//将该会话标记为已读
        ConversationManagerKit.getInstance().markConversationAsRead("c2c_" + chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e("VisitorsActivity", "processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                TUIKitLog.d("VisitorsActivity", "processHistoryMsgs setReadMessage success");
            }
        });
    }
    binding.backBtn.setOnClickListener(this::onBackClick);
    binding.buyVipBtn.setOnClickListener(this::onBuyVipClick);
}

@Override
public void onPause() {
    super.onPause();
    // Only a finishing pause destroys the chat, so a pause caused by opening another screen keeps
    // the current chat that onCreate set.
    if (isFinishing()) {
        if (C2CChatManagerKit.getInstance() != null) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
    }
}

@Override
public void onResume() {
    super.onResume();
    pageIndex = 1;
    presenter.loadVisitors(this, pageIndex);
}

@Override
public void initPresenter() {
    if (presenter == null) {
        presenter = new VisitorsPresenter();
        presenter.onAttach(this);
    }
}

public final void initRefresh() {
    binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshVisitors(refreshLayout));
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreVisitors(refreshLayout));
}

private void onRefreshVisitors(RefreshLayout refreshLayout) {//下拉刷新
    pageIndex = 1;
    presenter.loadVisitors(this, pageIndex);
}

private void onLoadMoreVisitors(RefreshLayout refreshLayout) {//上划刷新
    pageIndex++;
    presenter.loadVisitors(this, pageIndex);
}

private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The child click comes from btn_message, the only child view VisitorsAdapter registers. It
    // opens a chat of type 1 with the row's user id as a string and its nickname.
    ChatActivity.startChat(this, 1, this.adapter.getData().get(position).getUserId() + "", this.adapter.getData().get(position).getNickName());
}

private void onBackClick(View v) {
    finishActivity();
}

private void onBuyVipClick(View v) {
    openBuyVip();
}

private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A failure while reading the row or starting the detail screen is printed and otherwise
    // ignored.
    try {
        NewUserDetailActivity.startUserDetailActivity(this, this.adapter.getData().get(position).getUserId());
    } catch (Exception e) {
        e.printStackTrace();
    }
}

@Override
public void onVisitorsLoaded(NewGetTargetUsersResponse response) {
    binding.refreshLayout.finishRefresh();
    binding.refreshLayout.finishLoadMore();

    // Later pages are added to the adapter's existing list and the whole list is redrawn, keeping
    // the page-1 rows in place.
    if (pageIndex > 1) {
        adapter.getData().addAll(response.getViewList());
        adapter.notifyDataSetChanged();
    } else {
        // The empty placeholder is shown for an empty page 1, and a later page-1 load with rows
        // shows the list again.
        if (response == null || response.getViewList().size() == 0) {
            binding.visitorsRv.setVisibility(View.GONE);
            binding.listNull.setVisibility(View.VISIBLE);
        } else {
            binding.visitorsRv.setVisibility(View.VISIBLE);
            binding.listNull.setVisibility(View.GONE);
            adapter.setList(response.getViewList());
        }
    }
}

public void finishActivity() {
    finish();
}

public void openBuyVip() {
    startActivity(BuyVipActivity.getStartIntent(this));
}
}
