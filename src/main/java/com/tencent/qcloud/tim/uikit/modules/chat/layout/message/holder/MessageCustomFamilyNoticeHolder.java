/*
 * Renders a fixed congratulation notice as a chat row for a custom message whose payload is JSON.
 * layoutViews decodes the custom element bytes into a TipCustomMessage and returns quietly at the
 * first missing piece. It then fills msgBodyText with a multi-styled span that has two clickable
 * phrases: one forwards to the item click listener, and the other posts EventMessage(118) on the
 * default EventBus. addMessageItemView hides every child of the root RelativeLayout before
 * attaching the supplied view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;

import java.util.List;

import ui.EventMessage;

/**
 * 家族 成为家族长通知
 */
public class MessageCustomFamilyNoticeHolder extends MessageBaseHolder implements ICustomMessageViewGroup {

    private TextView msgBodyText;

    public MessageCustomFamilyNoticeHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    /**
     * Casts rootView to RelativeLayout on each access, so this holder only works with an item
     * layout whose root is a RelativeLayout.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            View child = ((RelativeLayout) rootView).getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View view) {
    }

    @Override
    public void addMessageItemView(View view) {
        // Hiding runs before the add, so the view passed in keeps its own visibility while every
        // other child becomes GONE.
        hideAll();
        // Removing first means a view that is already a child of rootView is moved to the end
        // instead of being added twice.
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * Last bound message and position, which both layoutViews overloads record.
     */
    private MessageInfo mMessageInfo;

    private int mPosition;

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        // Made visible before any early return, so the text view is shown even when the payload
        // cannot be decoded.
        msgBodyText.setVisibility(View.VISIBLE);
        if (msg.getTimMessage().getCustomElem() == null) {
            return;
        }
        if (msg.getTimMessage().getCustomElem().getData() == null) {
            return;
        }
        // The byte array is decoded with the platform default charset.
        String customElemData = new String(msg.getTimMessage().getCustomElem().getData());
        if (TextUtils.isEmpty(customElemData)) {
            return;
        }
        // A null result means the JSON could not be turned into a TipCustomMessage, and the row is
        // left as it is.
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(customElemData, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        View.OnClickListener onMemberClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded because onItemClickListener may not be set when the link is tapped.
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            }
        };
        View.OnClickListener onMemberManageListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(118));
            }
        };
        // create() on the SpanUtils chain below assigns the styled text to msgBodyText, so this
        // content string is replaced within the same call.
        msgBodyText.setText(tipCustomMessage.getContent());
        // Each setFontSize or setForegroundColor applies to the segment appended just before it.
        // Sizes are given in sp (true). The two phrases 邀请好友 and 管理中心 get pink underlined click
        // spans wired to the two listeners above.
        SpanUtils.with(msgBodyText)
                .append("恭喜您成为该家族的家族长啦！\n")
                .setFontSize(16, true)
                .setForegroundColor(Color.BLACK) // 设置前景色为黑色
                .append("这些是家族快速壮大的秘诀：\n1.完善资料 (封面、名称、宣言) ，提高家族吸引力\n2.")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888")) // 设置前景色为灰色
                .append("邀请好友")
                .setFontSize(14, true)
                .setClickSpan(Color.parseColor("#FF3A76"), true, onMemberClickListener)
                .append("，进家族一起畅玩；\n3.管理家族成员，维护家族秩序 (")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888")) // 设置前景色为灰色
                .append("管理中心")
                .setFontSize(14, true)
                .setClickSpan(Color.parseColor("#FF3A76"), true, onMemberManageListener)
                .append("可以查看家族的概况哦~) 。\n快邀请您的亲朋好友加入吧~")
                .setFontSize(14, true)
                .setForegroundColor(Color.parseColor("#888888")) // 设置前景色为灰色
                .create();
    }

    /**
     * The payload overload only refreshes the stored message and position and does not redraw the
     * span text.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {
        this.mMessageInfo = msg;
        this.mPosition = position;
    }
}
