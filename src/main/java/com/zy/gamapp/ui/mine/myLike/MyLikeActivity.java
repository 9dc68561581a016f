/*
 * Shows the users the current user likes in a paged list, filtered by the eachLike switch. One
 * page counter is shared by the initial load, pull-to-refresh, load-more and the switch: each
 * reload resets it to 1, and load-more advances it. LikePresenter answers through showUsers,
 * onLikeFailed or onTargetUnliked. Tapping a row opens the user's detail page, a child click joins
 * that user's party room, live room or chat, and a long press asks for confirmation before
 * unfollowing.
 */
package com.zy.gamapp.ui.mine.myLike;

import app.adapter.FollowFriendsAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import like.LikePresenter;
import like.LikeView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.MyLikeDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.AudienceLauncher;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

public class MyLikeActivity extends BaseActivity<MyLikeDataBinding, LikePresenter> implements LikeView {

    /**
     * The switch state is sent with every load request, so refreshes and later pages keep the same
     * filter.
     */
    public boolean eachLike;
    public FollowFriendsAdapter adapter;
    /**
     * The row picked in the last confirmed unfollow; onTargetUnliked removes exactly this item
     * from the adapter.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;

    /**
     * One-based number of the last requested page.
     */
    public int page;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyLikeActivity.class);
    }

    /**
     * Reuses an existing presenter and creates one only when none is set, then attaches this
     * activity as its view.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new LikePresenter();
        }
        presenter.onAttach(this);
    }

    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    public void onLikeFailed() {
        // For example, a failed request for page 3 leaves page at 2, so the next load-more asks
        // for page 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showUsers(GetTargetUsersResponse response) {
        binding.refreshLayout.finishRefresh(100);
        List<GetTargetUsersResponse.UserListBean> userList = response.getUserList();
        // On page 1 the list is replaced. An empty result shows an empty view with a hint, and
        // fewer than 10 users marks loading as finished, so a first page of 7 users offers no
        // load-more. Later pages only append, and an empty later page ends loading.
        if (page == 1) {
            if (userList.size() == 0) {
                adapter.setList(null);
                View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
                TextView tv_null = emptyView.findViewById(R.id.tv_null);
                tv_null.setText("还没有您喜欢的人哟~");
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setList(response.getUserList());
                if (userList.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            PointReporter.INSTANCE.reportSimpleEvent("msg_friend_follow_fetch");
        } else {
            if (userList.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(userList);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.likeRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowFriendsAdapter();
        binding.likeRv.setAdapter(adapter);
        initRefreshLayout();
        adapter.setOnItemClickListener((adapter, view, position) -> openUserDetail(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        binding.eachLikeSw.setOnCheckedChangeListener((buttonView, isChecked) -> onEachLikeChanged(buttonView, isChecked));
        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BaseXpopup xpopup = new BaseXpopup(MyLikeActivity.this);
                xpopup.setContent("是否取消关注？");
                xpopup.setTitle("");
                xpopup.setCancelText("再想想");
                xpopup.setConfirmText("确定");
                xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The size check keeps get(position) in range if the list shrank between
                        // the long press and the confirm, for example after a refresh.
                        if (MyLikeActivity.this.adapter.getData().size() > position) {
                            selectedUser = MyLikeActivity.this.adapter.getData().get(position);
                            // Fast double clicks are dropped so one confirmation does not send two
                            // unfollow requests.
                            if (!DoubleClickUtils.isFastDoubleClick()) {
                                presenter.unlikeUser(MyLikeActivity.this, selectedUser.getUserId());
                            }
                        }
                    }
                });

                new XPopup.Builder(MyLikeActivity.this)
                        .navigationBarColor(R.color.black)
                        .popupAnimation(PopupAnimation.TranslateFromBottom) //指定动画效果
                        .asCustom(xpopup)
                        .show();
                return true;
            }
        });
        // Listeners are wired before this first load, which asks for page 1 with the switch's
        // current state.
        page = 1;
        presenter.loadLikedUsers(MyLikeActivity.this, eachLike, page);
        binding.backBtn.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onEachLikeChanged(CompoundButton buttonView, boolean isChecked) {
        eachLike = isChecked;
        page = 1;
        presenter.loadLikedUsers(MyLikeActivity.this, eachLike, page);
    }

    /**
     * An active party takes precedence over a live broadcast, and a user with neither opens a
     * chat.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GetTargetUsersResponse.UserListBean item = this.adapter.getData().get(position);
        if (item.isParting()) {
            Router.INSTANCE.routeToTalkLiveRoom(item.getPartyId());
        } else if (item.isLiving()) {
            AudienceLauncher.launchAudienceById(this, "" + item.getUserId());
        } else {
            ChatActivity.startChat(this, 1, String.valueOf(item.getUserId()), item.getNickName());
        }
    }

    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        NewUserDetailActivity.startUserDetailActivity(this, this.adapter.getData().get(position).getUserId());
    }

    @Override
    public void onTargetUnliked() {
        adapter.remove(selectedUser);
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The page is incremented before the request; a failed load steps the counter
                // back.
                presenter.loadLikedUsers(MyLikeActivity.this, eachLike, ++page);
                // finishLoadMore(1000) closes the footer after a 1000 ms delay whether or not the
                // response has arrived; onLikeFailed also finishes it when a load fails.
                binding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with the same filter, so showUsers replaces the
                // list instead of appending.
                page = 1;
                presenter.loadLikedUsers(MyLikeActivity.this, eachLike, page);
                binding.refreshLayout.finishRefresh(1000);
            }
        });
    }
}
