/*
 * Shows online-notification batches. Each row has a send time and a wrapping flexbox grid of the
 * batch's users, built from a fresh nested OnlineNotificationUserAdapter on every bind. Tapping a
 * user reports the read to ReadListener only when that user was unread. The tap then marks the
 * user read, redraws that cell, reports a click event and opens a chat with the user.
 */
package com.zy.gamapp.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.OnlineNotification;
import com.zy.gamapp.ui.chat.chat.ChatActivity;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

import channel.ChannelUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing DraggableModule lets the base adapter attach a draggable module to this list.
 */
public class OnlineNotificationAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean, BaseViewHolder> implements DraggableModule {

    /**
     * Gets the row's batch ID and the tapped user's ID, once per user while that user's read flag
     * is unset.
     */
    public interface ReadListener {
        void onRead(String bacthId, String userId);
    }

    /**
     * Can be null. The click path checks this before calling it.
     */
    public ReadListener readListener;

    public OnlineNotificationAdapter() {
        super(R.layout.item_online_notification);
    }

    /**
     * Only delegates to the interface's default implementation.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter baseQuickAdapter) {
        return DraggableModule.super.addDraggableModule(baseQuickAdapter);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, OnlineNotification.OnlineUserBean onlineUserBean) {
        baseViewHolder.setText(R.id.tv_time, onlineUserBean.getSendTime() + "");
        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the previous batch's users.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rcv_online);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        OnlineNotificationUserAdapter userAdapter = new OnlineNotificationUserAdapter();
        recyclerView.setAdapter(userAdapter);
        userAdapter.setList(onlineUserBean.getDetailSet());
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // The lambda captures this row's batch and nested adapter, so a tap reports the right
        // batch ID.
        userAdapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(userAdapter, onlineUserBean, adapter, view, position));
    }

    private void onUserItemClick(OnlineNotificationUserAdapter userAdapter, OnlineNotification.OnlineUserBean onlineUserBean, BaseQuickAdapter adapter, View view, int position) {
        OnlineNotification.OnlineUserBean.OnlineUser bean = userAdapter.getItem(position);
        // The read flag is tested before setRead(1) below. A second tap on the same user therefore
        // does not call the listener again.
        if (null != readListener && !bean.isRead()) {
            readListener.onRead(onlineUserBean.getBatchId(), bean.getUserId());
        }
        bean.setRead(1);
        // Rebinding the cell makes OnlineNotificationUserAdapter draw it as read, because isRead()
        // is now true.
        userAdapter.notifyItemChanged(position);
        ChannelUtils.getInstance().reportEvent(getContext(), YouMengtEventProvider.ONLINE_ASSISTANT, UserInfo.getInstance().getUserId(), bean.getUserId(), "click", "");
        // getContext() must be an Activity here, or the cast throws ClassCastException. The tap
        // opens a chat with the tapped user's ID and nickname.
        ChatActivity.startChat(
                (Activity) getContext(),
                1,
                bean.getUserId(),
                bean.getNickName()
        );
    }

    public void setReadListener(ReadListener readListener) {
        this.readListener = readListener;
    }
}
