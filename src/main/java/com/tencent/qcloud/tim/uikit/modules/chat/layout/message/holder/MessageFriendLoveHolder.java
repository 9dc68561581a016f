/*
 * Binds a chat row for a guardian invitation card and shows whether it was accepted. layoutViews
 * decodes the custom element's bytes as JSON into a TipCustomMessage. It reads the lovers flag
 * from the cloud custom data and the accepted mark from the local custom data, then sets the
 * button's text and colour and the root view's enabled state. The content and describe fields
 * supply the texts, and a tap on the row is forwarded to onItemClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

public class MessageFriendLoveHolder extends MessageEmptyHolder {

    private View view;
    private TextView tvLoveTitle;
    private TextView tvInviteTip;
    private TextView tvSure;
    private ColorStateList sureDefaultColors;

    public MessageFriendLoveHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_friend_love;
    }

    @Override
    public void initVariableViews() {
        tvLoveTitle = rootView.findViewById(R.id.tvLoveTitle);
        tvInviteTip = rootView.findViewById(R.id.tvInviteTip);
        tvSure = rootView.findViewById(R.id.tvSure);
        // Saved once when the views are created, so a recycled row can restore the original
        // colours after an accepted card greyed them.
        sureDefaultColors = tvSure.getTextColors();
        view = rootView.findViewById(R.id.view);

    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        String localCustomData = v2TIMMessage.getLocalCustomData();
        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(v2TIMMessage);
        Gson gson = new Gson();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();

        // Empty local custom data is a pending invitation and is still shown; only a missing
        // custom element returns, so getData is only called on a present one.
        if (customElem == null) {
            return;
        }
        // Decodes with the platform default charset before Gson parses the text.
        String data = new String(customElem.getData());
        TipCustomMessage tipsCustomMessage = gson.fromJson(data, TipCustomMessage.class);
        if (tipsCustomMessage == null) {
            return;
        }
        // A message without cloud custom data is treated as not lovers.
        boolean lovers = cloudCustomData != null && cloudCustomData.isLovers();

        // Non-empty local custom data marks the invitation as accepted; the disabled root view
        // then does not deliver taps, even though the listener below is still set.
        if (!TextUtils.isEmpty(localCustomData)) {
            tvSure.setText("已接受");
            tvSure.setTextColor(Color.parseColor("#828793"));
            rootView.setEnabled(false);
        } else {
            // Restoring the colours and the enabled state is needed because the holder may last
            // have shown an accepted card.
            tvSure.setTextColor(sureDefaultColors);
            rootView.setEnabled(true);
            // Lovers get the renewal wording, and everyone else gets the first-time wording.
            if (lovers) {
                tvSure.setText("确认续费守护");
            } else {
                tvSure.setText("确认守护");
            }
        }
        // Users for whom isMan is false see neither the button nor the divider line.
        if (!UserInfo.getInstance().isMan()) {
            tvSure.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        tvLoveTitle.setText(tipsCustomMessage.getContent() == null ? "" : tipsCustomMessage.getContent());
        tvInviteTip.setText(tipsCustomMessage.getDescribe() == null ? "" : tipsCustomMessage.getDescribe());

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }
}
