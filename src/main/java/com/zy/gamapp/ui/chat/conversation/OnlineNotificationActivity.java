/*
 * Lists online notifications loaded by OnlineNotificationPresenter, with pull-to-refresh calling
 * the same load. When the adapter reports a read entry, the read flag is written into the JSON
 * list cached in SPUtils under a key per logged-in user. Creation also makes C2CChatManagerKit's
 * current chat a fixed chat with id "-5" and loads its messages with callbacks that do nothing.
 * That chat is torn down when the activity pauses while finishing.
 */
package com.zy.gamapp.ui.chat.conversation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.OnlineNotificationAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zy.gamapp.OnlineNotificationDataBinding;
import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamlib.base.BaseActivity;

import chat.conversation.OnlineNotificationView;
import chat.conversation.OnlineNotificationPresenter;

import java.util.List;

public class OnlineNotificationActivity extends BaseActivity<OnlineNotificationDataBinding, OnlineNotificationPresenter> implements OnlineNotificationView {
    public OnlineNotificationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_notification;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new OnlineNotificationPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.toolbarBackAll.setOnClickListener(v -> {
            finish();
        });
        binding.titleBar.toolbarTitle.setText("上线通知");

        binding.rcvOnline.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnlineNotificationAdapter();
        binding.rcvOnline.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        // The adapter hands over the batch id and user id of the entry that was read.
        adapter.setReadListener((batchId, userId) -> {
            markUserRead(batchId,userId);
        });

        presenter.loadOnlineUsers();


        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("-5");
        chatInfo.setChatName("上线通知");
        chatInfo.setTopChat(false);
        // single (C2C) chat
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().loadChatMessages(null, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data,boolean isErr) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Updates only the cached JSON, not the adapter, whose rows are left as they are. A missing or
     * empty cache means nothing is written. Example: a cache holding batch "b1" with users "u1"
     * and "u2", called with ("b1", "u2"), sets u2's read flag to 1 and stores the whole list
     * again.
     */
    private void markUserRead(String batchId, String userId) {
        String string = SPUtils.getInstance().getString("sp_online_list" + UserInfo.getInstance().getUserId());
        
        if (StringUtils.isEmpty(string)) {
            return;
        }

        List<OnlineNotification.OnlineUserBean> onlineUserBeans = GsonUtils.fromJson(string, new TypeToken<List<OnlineNotification.OnlineUserBean>>() {
        }.getType());
        for (OnlineNotification.OnlineUserBean onlineUserBean : onlineUserBeans) {
            // All batches are scanned, so each batch with this id gets its matching user marked.
            if (onlineUserBean.getBatchId().equals(batchId)) {
                List<OnlineNotification.OnlineUserBean.OnlineUser> detailSet = onlineUserBean.getDetailSet();
                for (OnlineNotification.OnlineUserBean.OnlineUser onlineUser : detailSet) {
                    if (onlineUser.getUserId().equals(userId)) {
                        onlineUser.setRead(1);
                        // Within one batch only the first user with this id is marked.
                        break;
                    }
                }
            }
        }
        
        SPUtils.getInstance().put("sp_online_list" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(onlineUserBeans));
    }

    @Override
    public void onPause() {
        super.onPause();

        // A pause without finishing, such as going to the background, keeps the chat alive.
        if (isFinishing()&&C2CChatManagerKit.getInstance()!=null){
            C2CChatManagerKit.getInstance().destroyChat();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOnlineUsers();
    }

    @Override
    public void showOnlineUsers(List<OnlineNotification.OnlineUserBean> onlineUserBeans) {
        // Also runs for the first load, where no refresh was started.
        binding.smartRefreshLayout.finishRefresh();
        adapter.setList(onlineUserBeans);
    }
}
