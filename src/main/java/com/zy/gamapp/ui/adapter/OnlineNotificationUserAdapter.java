/*
 * Binds one user cell in an online-notification batch: the nickname is shown, and unread users are
 * drawn in the selected state.
 */
package com.zy.gamapp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.OnlineNotification;

import org.jetbrains.annotations.NotNull;

public class OnlineNotificationUserAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean.OnlineUser, BaseViewHolder> {

    public OnlineNotificationUserAdapter() {
        super(R.layout.item_online_notification_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, OnlineNotification.OnlineUserBean.OnlineUser onlineUser) {
        TextView textView = baseViewHolder.getView(R.id.tv_user);
        textView.setText(onlineUser.getNickName());
        // Both branches set the selected state, so a recycled cell never keeps the previous user's
        // highlight.
        if (onlineUser.isRead()) {
            textView.setSelected(false);
        } else {
            textView.setSelected(true);
        }
    }
}
