/*
 * Shows a paged list of users loaded through LikePresenter, with a switch that reloads the list
 * with the eachLike filter. Tapping a row opens that user's detail page. Tapping a child view
 * likes or unlikes the user after a login check. The page field is shared across loads: a refresh,
 * the first load and a filter change set it to 1, load-more raises it, and a load with no list on
 * a later page rolls it back. Each like result updates its row and posts a sticky event 54, and
 * event 125 triggers a refresh.
 */
package com.zy.gamapp.ui.chat.conversation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.FansAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.FansDataBinding;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import like.LikePresenter;
import like.LikeView;

public class FansFragment extends BaseFragment<FansDataBinding, LikePresenter> implements LikeView {

    public FansAdapter fansAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // when the view is rebuilt, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dataBinding.likeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        fansAdapter = new FansAdapter();
        dataBinding.likeRv.setAdapter(fansAdapter);
        initRefresh();
        fansAdapter.setOnItemClickListener(this::onItemClick);

        fansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A failed login check sends no request.
                if (!LoginChecker.checkLogin(getContext())) {
                    return;
                }
                // onLikeSucceeded and onUnlikeSucceeded update the row at the tapped position, so a
                // second tap before the first result arrives does not change which row is updated.
                selectedUser = fansAdapter.getData().get(position);
                // The current flag picks the request, so the tap toggles the like state.
                if (selectedUser.isMyLike()) {
                    presenter.unlikeUser(FansFragment.this, selectedUser.getUserId(), position);
                } else {
                    presenter.likeUser(FansFragment.this, selectedUser.getUserId(), position);
                }
            }
        });
        dataBinding.eachLikeSw.setOnCheckedChangeListener(this::onEachLikeChanged);
        // The first load uses page 1 and eachLike's current value, which starts as false.
        presenter.loadLikeUsers(this, eachLike, page = 1);
    }

    public boolean eachLike;

    /**
     * autoRefresh triggers onRefresh, which reloads page 1 with the new filter value.
     */
    private void onEachLikeChanged(CompoundButton buttonView, boolean isChecked) {
        eachLike = isChecked;
        dataBinding.refreshLayout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        GetTargetUsersResponse.UserListBean clickedUser = (GetTargetUsersResponse.UserListBean) adapter.getData().get(position);
        NewUserDetailActivity.startUserDetailActivity(getContext(), clickedUser.getUserId());
    }

    /**
     * The user in the row most recently tapped for like or unlike; it is set before the request
     * goes out.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;

    public int page = 1;

    @Override
    public void bindPresenter() {
        // The presenter is created only once, but it is attached on every call.
        if (presenter == null) {
            presenter = new LikePresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    /**
     * The "like" payload lets the adapter do a partial rebind of the row. Because the event is
     * posted as sticky, a subscriber that registers later still receives the latest one.
     */
    @Override
    public void onLikeSucceeded(int position) {
        fansAdapter.getItem(position).setMyLike(true);
        fansAdapter.notifyItemChanged(position, "like");
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", fansAdapter.getItem(position).getUserId() + "");
        map.put("like", true);
        EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    @Override
    public void onUnlikeSucceeded(int position) {
        fansAdapter.getItem(position).setMyLike(false);
        fansAdapter.notifyItemChanged(position, "like");
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", fansAdapter.getItem(position).getUserId() + "");
        map.put("like", false);
        EventBus.getDefault().postSticky(new EventMessage(54, map));
    }

    @Override
    public void onUserListLoaded(GetTargetUsersResponse response) {
        // Both indicators are closed, since either a refresh or a load-more may have started this
        // load.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // When a later page gets no list, page is stepped back so the next load-more asks for the
        // same page again. For example, page 3 failing leaves page at 2, and the next load-more
        // requests 3. On page 1 the list is cleared and an empty view is shown.
        if (response == null || response.getUserList() == null) {
            if (page > 1) {
                page--;
                return;
            }
            fansAdapter.setList(null);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            TextView textView = view.findViewById(R.id.tv_null);
            textView.setText("还没有粉丝哟~");
            fansAdapter.setEmptyView(view);
        } else {
            if (page > 1) {
                // Later pages are appended to what is already shown.
                fansAdapter.addData(response.getUserList());
            } else {
                PointReporter.INSTANCE.reportSimpleEvent("msg_friend_fans_fetch");
                // When the first page is empty, the empty view is set and setList below then shows
                // no rows.
                if (response.getUserList() == null || response.getUserList().size() == 0) {
                    fansAdapter.setList(null);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                    TextView textView = view.findViewById(R.id.tv_null);
                    textView.setText("还没有粉丝哟~");
                    fansAdapter.setEmptyView(view);
                }
                fansAdapter.setList(response.getUserList());

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            case 125:
                LogUtils.e("修改备注后重新拉取消息==============");
                // If a refresh is already running, it is left alone rather than started again.
                if(!dataBinding.refreshLayout.isRefreshing()){
                    dataBinding.refreshLayout.autoRefresh();
                }
                break;
        }
    }

    public final void initRefresh() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request is sent, and it is rolled back if the
                // load delivers no list.
                presenter.loadLikeUsers(FansFragment.this, eachLike, ++page);
                if (dataBinding != null) {
                    // The indicator closes after at most one second, whether or not the response
                    // has arrived; onUserListLoaded also closes it.
                    dataBinding.refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadLikeUsers(FansFragment.this, eachLike, page = 1);
                if (dataBinding != null) {
                    dataBinding.refreshLayout.finishRefresh(1000);
                }
            }
        });
    }
}
