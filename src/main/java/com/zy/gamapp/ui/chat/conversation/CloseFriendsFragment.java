/*
 * Lists the user's close friends with pull-to-refresh, adapter-driven load-more, an online-only
 * switch and a sort menu. sortType and onlyOnline are passed to presenter.loadCloseFriends on
 * every request, with true for a reload from the top and false for the next page. showCloseFriends
 * replaces or appends rows to match that flag, and onCloseFriendsFailed settles the loading
 * indicators. Deleting a friend stores the row's user id in pendingDeletes before asking the
 * presenter, and onTargetUserRequested later removes that user by id.
 */
package com.zy.gamapp.ui.chat.conversation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ui.EventMessage;

import app.adapter.CloseFriendAdapter;
import chat.conversation.CloseFriendsPresenter;
import chat.conversation.CloseFriendsView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.databinding.FragmentCloseFriendsBinding;
import com.zy.gamapp.dialogs.DeleteFriendDialog;
import com.zy.gamapp.dialogs.FriendFilterDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;

import com.lxj.xpopup.animator.EmptyAnimator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class CloseFriendsFragment extends BaseFragment<FragmentCloseFriendsBinding, CloseFriendsPresenter> implements CloseFriendsView {

    public CloseFriendAdapter friendsAdapter;
    public DeleteFriendDialog deleteDialog;
    public int clickedPosition;
    /**
     * Sort option sent with each load, 1 at start; option 3 is accepted only when the stored VIP
     * flag is set.
     */
    public int sortType=1;
    /**
     * 1 while the online-only switch is on, otherwise 0.
     */
    public int onlyOnline=0;
    /**
     * Maps a clicked position to the user id captured when the delete was confirmed. A second
     * delete at the same position before the reply overwrites the first id.
     */
    private final Map<Integer, String> pendingDeletes = new HashMap<>();

    @Override
    public void bindPresenter() {
        // onAttach runs only when the presenter is first created.
        if(presenter==null){
            presenter = new CloseFriendsPresenter();
            presenter.onAttach(this);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_friends;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onViewCreated behind an isRegistered check, so rebuilding the
        // view does not register twice; this removes it when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(EventMessage message){
        //修改备注信息后进行刷新
        if(message.getCode()==31){
            LogUtils.e("修改备注后重新拉取消息==============");
            // autoRefresh fires the refresh listener, which reloads from the top. Skipping it
            // while a refresh is already running avoids a duplicate request.
            if(!dataBinding.refreshLayout.isRefreshing()){
                dataBinding.refreshLayout.autoRefresh();
            }
        }else if(message.getCode()==125){
            LogUtils.e("修改备注后重新拉取消息==============");
            if(!dataBinding.refreshLayout.isRefreshing()){
                dataBinding.refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        friendsAdapter = new CloseFriendAdapter();
        dataBinding.recyclerView.setAdapter(friendsAdapter);

        // The first load, a reload with the current filters, is sent before the listeners are
        // attached.
        presenter.loadCloseFriends(getActivity(),true, sortType,onlyOnline);

        // Load-more does not trigger while the loaded rows do not fill the screen.
        friendsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        friendsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreFriends());

        //下拉刷新
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshFriends(refreshLayout));

        friendsAdapter.setOnItemClickListener((a,v,position)-> onItemClick(a,v,position));
        // The lambda returns true whatever onItemLongClick returns, so the long press is always
        // consumed.
        friendsAdapter.setOnItemLongClickListener((a,v,position)->{
            onItemLongClick(a,v,position);
            return true;
        });
        //仅显示在线
        dataBinding.onlyOnlineSw.setOnCheckedChangeListener((buttonView, isChecked) -> onOnlineCheckedChanged(buttonView,isChecked));

        //排序
        dataBinding.ivSort.setOnClickListener(v->onSortClick(v));
    }

    private void loadMoreFriends() {
        presenter.loadCloseFriends(getActivity(),false, sortType,onlyOnline);
    }

    private void refreshFriends(RefreshLayout refreshLayout) {
        presenter.loadCloseFriends(getActivity(),true, sortType,onlyOnline);
    }

    private void onItemClick(BaseQuickAdapter a, View v, int position) {
        if(!LoginChecker.checkLogin(getContext()))
            return;
        clickedPosition = position;
        CloseFriendsResponse.UserNetizen data = (CloseFriendsResponse.UserNetizen) a.getData().get(position);
        ChatActivity.startChat(getActivity(), 1,String.valueOf(data.getToUserId()), data.getToUserName());
    }

    private boolean onItemLongClick(BaseQuickAdapter a, View v, int position) {
        showDeleteFriendDialog(position);
        return false;
    }

    private void onOnlineCheckedChanged(CompoundButton b, boolean isChecked){

        if(isChecked){
            // Changing the switch reloads from the top with the new filter.
            onlyOnline=1;
        }else{
            onlyOnline=0;
        }
        presenter.loadCloseFriends(getActivity(),true, sortType,onlyOnline);
    }

    private void onSortClick(View v){
        showSortDialog();
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        presenter.loadCloseFriends(getActivity(),true, sortType,onlyOnline);
    }

    public void showDeleteFriendDialog(int position){
        // The callback captures the position at long-press time. deleteFriend checks it against
        // the current list size, because rows may have been removed in between.
        deleteDialog = new DeleteFriendDialog(getContext());
        deleteDialog.setCallback(()-> deleteFriend(position));
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    private void deleteFriend(int position){
        if(position>=friendsAdapter.getData().size()) return;
        // The id is read now so that the later removal can find the user by id even if rows have
        // shifted.
        String userId = friendsAdapter.getData().get(position).getToUserId();
        pendingDeletes.put(position, userId);
        presenter.requestTargetUser(this, userId,position);
    }

    public void showSortDialog(){
        // Fast repeated taps are ignored.
        if(DoubleClickUtils.isFastDoubleClick())
            return;
        final FriendFilterDialog dialog = new FriendFilterDialog(getContext());
        dialog.setSortType(sortType).setOnFilterListener(new FriendFilterDialog.FilterListener
                () {
            @Override
            public void onFilter(int sort, String sortText) {
                // For option 3, the VIP flag is read from preferences scoped by the user id.
                // Without it, the buy-VIP dialog opens and the sort stays unchanged.
                if(sort==3){
                    //查看vip是否可用
                    if(!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip")){
                        //未开通弹框guide
                        XPopup.setShadowBgColor(Color.parseColor("#99000000"));
                        DialogHelper.getInstance().showBuyVipDialog(getContext(),"");
                    }else{
                        setSortType(sort);
                        dataBinding.tvSort.setText(sortText);
                    }

                }else{
                    setSortType(sort);
                    dataBinding.tvSort.setText(sortText);
                }

            }

            @Override
            public void dismiss() {
                XPopup.setShadowBgColor(Color.parseColor("#99000000"));
            }
        });
        // The popup shadow is a static XPopup setting. It is made transparent for this dialog and
        // set back on dismiss and before the VIP dialog.
        XPopup.setShadowBgColor(Color.argb(0,0,0,0));
        new XPopup.Builder(getContext())
                .atView(dataBinding.ivSort)
                .customAnimator(new EmptyAnimator(null,0))
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void showCloseFriends(List<CloseFriendsResponse.UserNetizen> userNetizens, boolean refresh) {
        if(refresh){
            // On refresh, a non-empty list replaces the rows, and fewer than 10 rows ends paging;
            // for example, 7 friends show 7 rows and no load-more. Event 22 is posted after each
            // non-empty change.
            if(userNetizens!=null&&userNetizens.size()==0){
                friendsAdapter.setList(null);
                friendsAdapter.setEmptyView(R.layout.item_close_friends_null);
            }else{
                friendsAdapter.setList(userNetizens);
                EventBus.getDefault().post(new EventMessage(22));
                if(userNetizens.size()<10){
                    friendsAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            PointReporter.INSTANCE.reportSimpleEvent("msg_friend_friend_fetch");
        }else{
            // Next page: an empty result ends paging; otherwise the loading state is cleared and
            // the rows are appended.
            if(userNetizens.size()==0)
                friendsAdapter.getLoadMoreModule().loadMoreEnd(true);
            else{
                friendsAdapter.getLoadMoreModule().loadMoreComplete();
                friendsAdapter.addData(userNetizens);
                EventBus.getDefault().post(new EventMessage(22));
            }
        }
        // The refresh indicator ends after 100 ms on every path.
        dataBinding.refreshLayout.finishRefresh(100);
    }

    @Override
    public void onTargetUserRequested(int position) {
        // Removes the user requested at this position and then redraws the whole list.
        String userId = pendingDeletes.remove(position);
        // Searches by the stored id rather than the position and removes only the first match;
        // with no pending entry, nothing is removed. The removal edits the adapter's data list
        // directly.
        List<CloseFriendsResponse.UserNetizen> data = friendsAdapter.getData();
        for(int i=0;i<data.size();i++){
            if(userId!=null&&userId.equals(data.get(i).getToUserId())){
                data.remove(i);
                friendsAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onCloseFriendsFailed() {
        // Only a load-more in progress is marked failed; the refresh indicator is ended
        // regardless.
        if(friendsAdapter.getLoadMoreModule().isLoading()){
            friendsAdapter.getLoadMoreModule().loadMoreFail();
        }
        dataBinding.refreshLayout.finishRefresh(100);
    }
}
