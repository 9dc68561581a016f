/*
 * Pops up a paged, selectable list of users fetched from the "netizen" endpoint and, on confirm,
 * hands the picked user to a UserSelectListener. onCreate finds the views, sets up the adapter and
 * requests page 1, and the adapter's load-more callback advances pageNum and requests the next
 * page. Each reply goes through handleResponse, which replaces the list for page 1, appends for
 * later pages, and tells the load-more module whether more data may follow. Tapping a row records
 * it as selectedUser. Confirm passes that user on and closes, and back just closes.
 */
package com.zy.gamapp.dialogs;

import app.adapter.CloseFriendAdapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import ui.EventMessage;

public class CloseFriendsDialog extends BasePopupView {


    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public CloseFriendAdapter adapter;

    public TextView confirmBtn;
    public UserSelectListener callback;
    public String userId;
    /**
     * Stays null until a row is tapped, in which case confirm closes without calling back.
     */
    public CloseFriendsResponse.UserNetizen selectedUser;
    public TextView titleView;

    /**
     * sortType, onLine and pageNum go into every request. pageNum is the last page asked for and
     * is rolled back by one when a request fails.
     */
    public int sortType = 1;
    public int onLine = 0; // 在线状态
    public int pageNum = 1;
    public List<CloseFriendsResponse.UserNetizen> users = new ArrayList<>();
    public ImageView backBtn;

    public interface UserSelectListener {
        void onUserSelected(CloseFriendsResponse.UserNetizen user);
    }

    public void setCallback(UserSelectListener callback) {
        this.callback = callback;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads the row from the adapter's current data and marks that position selected in the
     * adapter; a later tap replaces the earlier choice.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        selectedUser = this.adapter.getData().get(i);
        this.adapter.setPosition(i);
    }

    /**
     * Must run before any listener is wired in onCreate, because every view field starts out null.
     */
    public final void initViews() {
        confirmBtn = findViewById(R.id.confirm_btn);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        backBtn = findViewById(R.id.toolbar_back_all);
        titleView = findViewById(R.id.toolbar_title);
    }

    public CloseFriendsDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_close_friends;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_close_friends;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        titleView.setText("亲密关系");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CloseFriendAdapter();
        adapter.setSelectable(true);
        recyclerView.setAdapter(adapter);

        // Initial load
        pageNum = 1;
        // Page counting starts at 1. The reply arrives asynchronously and is handled in
        // handleResponse.
        loadUsers(pageNum);

        // With a first page too short to fill the list, the load-more footer is not triggered
        // automatically.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });

        refreshLayout.setEnablePureScrollMode(false);

        confirmBtn.setOnClickListener(v -> {
            // Confirm always dismisses, but the callback fires only when both a listener and a
            // selection exist.
            if (callback != null && selectedUser != null) {
                callback.onUserSelected(selectedUser);
            }
            dismiss();
        });

        backBtn.setOnClickListener((v) -> dismiss());
    }

    private void loadNextPage() {
        pageNum++;
        loadUsers(pageNum);
    }

    /**
     * The pageNum parameter shadows the field and is captured by the callback, so each reply is
     * handled with the page it was requested for even if the field has moved on.
     */
    public void loadUsers(int pageNum) {
        ResponseCallback<CloseFriendsResponse> callback = new ResponseCallback<CloseFriendsResponse>() {
            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                // Sets the field to one below the failed page, so the next load-more asks for the
                // same page again; a failure on page 3 leaves pageNum at 2, and the next scroll
                // requests 3.
                CloseFriendsDialog.this.pageNum = pageNum - 1;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onServerFailure(int code, String message) {
                // Shows the server's message after the base class's own handling.
                super.onServerFailure(code, message);
                ToastUtil.toastShortMessage(message);
            }

            @Override
            public void onSuccess(CloseFriendsResponse response) {
                handleResponse(response.getResponseBean(), pageNum);
            }
        };

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNum", pageNum);
        params.put("sortType", sortType);
        params.put("onLine", onLine);
        // The context is cast to LifecycleOwner, so the dialog must be built with a
        // lifecycle-aware context such as a ComponentActivity, or the cast throws.
        NetUtils.requestRecharge((LifecycleOwner) this.getContext(), 50, "netizen", params, CloseFriendsResponse.class, callback);

    }

    public final void handleResponse(CloseFriendsResponse data, int pageNum) {
        // Stops any refresh animation 100 ms after each reply, whether empty or not.
        refreshLayout.finishRefresh(100);
        // An empty or missing page ends paging. The empty-state view is shown only when nothing
        // has been loaded yet, so an empty later page leaves the earlier rows in place.
        if (data == null || (data.getUserNetizen() == null || data.getUserNetizen().size() == 0)) {
            if (adapter != null && adapter.getData().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            }
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        adapter.getLoadMoreModule().loadMoreComplete();

        // Page 1 replaces the whole list and later pages append. Both post an EventMessage with
        // code 22 after changing the data.
        if (pageNum == 1) {
            adapter.setList(data.getUserNetizen());
            EventBus.getDefault().post(new EventMessage(22));
            // A first page with fewer than 10 rows is taken as the whole list and closes load-more
            // at once; 7 rows ends paging, while 10 leaves it open.
            if (data.getUserNetizen().size() < 10) {
                // 已加载全部
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            if (data.getUserNetizen().size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd(true);// 加载完成，显示没有更多数据
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(data.getUserNetizen());
                EventBus.getDefault().post(new EventMessage(22));
            }
        }

    }

}
