/*
 * Shows a paged list of users who liked the current user, with a switch that reloads it in another
 * mode and a per-row button that likes or unlikes that user. The activity keeps the page number
 * and the switch state in fields and passes both to LikePresenter on each load. The presenter
 * answers through the LikeView callbacks, which either replace or extend the adapter's rows. Like
 * and unlike results update one row in place and broadcast the change as a sticky EventBus message
 * with the target id and the new state.
 */
package com.zy.gamapp.ui.mine.wholikeme;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.WhoLikeDataBinding;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import ui.EventMessage;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.adapter.FansAdapter;
import like.LikePresenter;
import like.LikeView;

public class WhoLikeMeActivity extends BaseActivity<WhoLikeDataBinding, LikePresenter> implements LikeView {

public static Intent newIntent(Context context) {
    return new Intent(context, WhoLikeMeActivity.class);
}

public FansAdapter adapter;
public boolean liked;
/**
 * Page numbers start at 1, and every path that reloads from scratch resets this to 1 so that
 * onUserListLoaded replaces the rows instead of appending to them.
 */
public int pageIndex = 1;
public GetTargetUsersResponse.UserListBean selectedUser;

@Override
public int getLayoutId() {
    return R.layout.activity_who_like;
}

@Override
public void onCreate(Bundle savedInstanceState) {//设置布局
    super.onCreate(savedInstanceState);
    binding.likeRv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new FansAdapter();
    binding.likeRv.setAdapter(adapter);

    initRefresh();

    adapter.setOnItemClickListener((adapter, view, position) -> {
        //打开用户详情页
        selectedUser = (GetTargetUsersResponse.UserListBean) adapter.getData().get(position);
        NewUserDetailActivity.startUserDetailActivity(this, selectedUser.getUserId());
    });

    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
            // The row's current isMyLike value picks the call, so a tap toggles: a liked user is
            // unliked and an unliked one is liked. pos travels with the request so the result
            // callback can find the same row.
            selectedUser = WhoLikeMeActivity.this.adapter.getData().get(pos);
            if (selectedUser.isMyLike()) {
                presenter.unlikeUser(WhoLikeMeActivity.this, selectedUser.getUserId(), pos);
            } else {
                presenter.likeUser(WhoLikeMeActivity.this, selectedUser.getUserId(), pos);
            }
        }
    });

    binding.eachLikeSw.setOnCheckedChangeListener((buttonView, isChecked) -> onEachLikeChanged(buttonView, isChecked));

    // The first load runs with liked false and page 1, because the switch has not been touched
    // yet.
    presenter.loadLikeUsers(this, liked, pageIndex);

    binding.backBtn.setOnClickListener(this::onBackClick);
}

public final void initRefresh() {
    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The counter goes up before the request, so page 2 follows the initial page 1.
            // finishLoadMore(1000) closes the footer after one second whether or not data has come
            // back, and onUserListLoaded also closes it when the data arrives.
            pageIndex++;
            presenter.loadLikeUsers(WhoLikeMeActivity.this, liked, pageIndex);
            binding.refreshLayout.finishLoadMore(1000);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageIndex = 1;
            presenter.loadLikeUsers(WhoLikeMeActivity.this, liked, pageIndex);
            binding.refreshLayout.finishRefresh(1000);
        }
    });
}

private void onBackClick(View v) {
    onBackPressed();
}

private void onEachLikeChanged(CompoundButton buttonView, boolean isChecked) {
    // Toggling the switch restarts paging: if the user had scrolled to page 3, pageIndex drops to
    // 1 and the next response replaces the list in the new mode.
    liked = isChecked;
    pageIndex = 1;
    presenter.loadLikeUsers(this, liked, pageIndex);
    showLoading();
}

@Override
public void initPresenter() {//初始化WhoLikePresenter
    // The presenter is reused if it already exists, but it is attached to this view on every call.
    if (presenter == null) {
        presenter = new LikePresenter();
    }
    presenter.onAttach(this);
}

@Override
public void onUserListLoaded(GetTargetUsersResponse response) {
    binding.refreshLayout.finishLoadMore();
    binding.refreshLayout.finishRefresh();
    hideLoading();
    // A null response or a null list clears the rows and shows the empty placeholder, whatever
    // page was requested.
    if (response == null || response.getUserList() == null) {
        adapter.setList(null);
        View emptyVe = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
        TextView tv_null = emptyVe.findViewById(R.id.tv_null);
        tv_null.setText("还没有粉丝哟~");
        adapter.setEmptyView(emptyVe);
        return;
    }

    // Later pages are appended. Page 1 reports the fetch event and replaces the list, showing the
    // placeholder when the list is empty.
    if (pageIndex > 1) {
        adapter.addData(response.getUserList());
    } else {
        PointReporter.INSTANCE.reportSimpleEvent("msg_friend_fans_fetch");
        if (response.getUserList() == null || response.getUserList().size() == 0) {
            adapter.setList(null);
            View emptyVe = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
            TextView tv_null = emptyVe.findViewById(R.id.tv_null);
            tv_null.setText("还没有粉丝哟~");
            adapter.setEmptyView(emptyVe);
        }
        adapter.setList(response.getUserList());
    }
}

@Override
public void onLikeSucceeded(int pos) {
    // The row at pos is updated from its own data, whichever row was tapped last.
    adapter.getItem(pos).setMyLike(true);
    adapter.notifyItemChanged(pos, "wholike");

    Map map = new HashMap();
    map.put("targetId", adapter.getItem(pos).getUserId() + "");
    map.put("like", true);
    // Posted sticky so that a subscriber registering later still receives the latest like state.
    // The same event code carries like false from onUnlikeSucceeded.
    EventBus.getDefault().postSticky(new EventMessage(54, map));
}

@Override
public void onUnlikeSucceeded(int pos) {
    adapter.getItem(pos).setMyLike(false);
    adapter.notifyItemChanged(pos, "wholike");

    Map map = new HashMap();
    map.put("targetId", adapter.getItem(pos).getUserId() + "");
    map.put("like", false);
    EventBus.getDefault().postSticky(new EventMessage(54, map));
}
}
