/*
 * Shows a paged list of followed users, optionally limited by the mutual switch, fetched through
 * LikePresenter, which answers via showUsers, onLikeFailed and onTargetUnliked. The page counter
 * is shared state: a refresh resets it to 1, load-more raises it before asking, and a failed
 * load-more lowers it again. A long press asks whether to unfollow; the chosen user is kept in
 * selectedUser so the success callback can drop that row. EventBus events 31 and 125 trigger a
 * full refresh, and the fragment is registered on view creation and unregistered in onDestroy.
 */
package com.zy.gamapp.ui.chat.conversation;

import app.adapter.FollowFriendsAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.FollowFriendsBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.LiveRoomHelper;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.PermissionHelper;
import com.zy.gamlib.base.BaseFragment;

import java.util.List;

import like.LikePresenter;
import like.LikeView;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.EventMessage;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public class FollowFriendsFragment extends BaseFragment<FollowFriendsBinding, LikePresenter>
        implements LikeView {
    public RecyclerView recyclerView;
    public FollowFriendsAdapter adapter;
    public Switch eachLikeSwitch;
    public SmartRefreshLayout refreshLayout;
    /**
     * Filter flag sent with every load; starts false and follows the switch.
     */
    public boolean eachLike;
    /**
     * One-based number of the most recently requested page.
     */
    public int page = 1;

    /**
     * Set when an unfollow is confirmed and read again in onTargetUnliked to take that row out of
     * the list.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_friends;
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new LikePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the view fields below are touched, or they are still null.
        __bindViews(view);
        // The view can be created again while this fragment instance lives, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new FollowFriendsAdapter();
        // Load-more is not triggered on its own when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setAdapter(adapter);

        eachLikeSwitch.setOnCheckedChangeListener(this::onLikeSwitchChanged);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Read at press time so the dialog always acts on the row that was pressed.
                final GetTargetUsersResponse.UserListBean pressedUser = FollowFriendsFragment.this.adapter.getData().get(position);
                BaseXpopup xpopup = new BaseXpopup(getContext());
                xpopup.setContent("是否取消关注？");
                xpopup.setTitle("");
                xpopup.setCancelText("再想想");
                xpopup.setConfirmText("确定");
                xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        // Uses the user that was long-pressed, even if the list changed while the
                        // dialog was open.
                        selectedUser = pressedUser;
                        // A fast repeated tap still sets selectedUser but sends no second unlike
                        // request.
                        if (!DoubleClickUtils.isFastDoubleClick()) {
                            presenter.unlikeUser(getActivity(), selectedUser.getUserId());
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(getContext())
                        .navigationBarColor(R.color.black)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(xpopup)
                        .show();
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
        // First load uses page 1 and the switch's default off state.
        presenter.loadLikedUsers(this, eachLike, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 31 || eventMessage.getCode() == 125) {
            LogUtils.e("修改备注后重新拉取消息==============");
            // autoRefresh runs onRefresh, so skipping it during a refresh avoids a second
            // overlapping page-1 request.
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GetTargetUsersResponse.UserListBean userListBean = this.adapter.getData().get(position);
        NewUserDetailActivity.startUserDetailActivity(getActivity(), userListBean.getUserId());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Without the permission the tap is ignored.
        if (!PermissionHelper.check(getContext())) {
            return;
        }
        GetTargetUsersResponse.UserListBean userListBean = this.adapter.getData().get(position);
        // A party wins over a live room, and only users in neither open a chat.
        if (userListBean.isParting()) {
            Router.INSTANCE.routeToTalkLiveRoom(userListBean.getPartyId());
        } else if (userListBean.isLiving()) {
            LiveRoomHelper.launchAudienceById(getContext(), userListBean.getUserId() + "");
        } else {
            ChatActivity.startChat(getActivity(), 1,String.valueOf(userListBean.getUserId()), userListBean.getNickName());
        }
    }

    private void onLikeSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        eachLike = isChecked;
        // autoRefresh fires onRefresh, which resets page to 1 and reloads with the new flag.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout it) {
        page = 1;
        presenter.loadLikedUsers(this, eachLike, page);
    }

    private void loadNextPage() {
        // The counter goes up before the request; a failed load rolls it back.
        presenter.loadLikedUsers(this, eachLike, ++page);
    }

    @Override
    public void showUsers(GetTargetUsersResponse response) {
        // Called for every result, load-more pages included; it closes the header after 100 ms.
        refreshLayout.finishRefresh(100);
        List<GetTargetUsersResponse.UserListBean> userList = response.getUserList();

        // Page 1 replaces the whole list; later pages are appended.
        if (page == 1) {
            if (userList.size() == 0) {
                // Clearing the data lets the empty view set below show.
                adapter.setList(null);


                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                TextView msg = (TextView) view.findViewById(R.id.tv_null);
                msg.setText("还没有您喜欢的人哟~");
                adapter.setEmptyView(view);

            } else {
                adapter.setList(response.getUserList());
                // A first page under 10 items counts as the last one, so 7 results end load-more
                // at once; a full page of 10 keeps it on until an empty page arrives.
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
    public void onLikeFailed() {
        // Only a pending load-more rolls back its page, so asking for page 3 and failing leaves
        // page at 2; a failed refresh keeps page at 1.
        if (adapter.getLoadMoreModule().isLoading()) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        refreshLayout.finishRefresh(100);
    }

    @Override
    public void onTargetUnliked() {
        // Relies on onConfirm having set selectedUser before the unlike request was sent.
        adapter.remove(selectedUser);
    }

    public final void __bindViews(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.rcv_follow);
        eachLikeSwitch = view.findViewById(R.id.each_like_sw);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
