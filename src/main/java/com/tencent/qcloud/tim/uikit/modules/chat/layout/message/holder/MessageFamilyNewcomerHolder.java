/*
 * Shows a newcomer welcome card for a message whose body is a UserDetail. The card has an avatar,
 * the declaration (or a prompt when it is empty), a one-line summary of city, getHighly value and
 * age, and a welcome button. The button has three states. It is greyed with no handler when the
 * card is about the current user. It is active and forwards onMessageContentClick when the TIM
 * message has no local custom data. Any other case shows it greyed as already welcomed. The bubble
 * and padding hooks are overridden with empty bodies for this card.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.UserDetail;


import com.zy.gamlib.base.glide.GlideApp;


import click.ThrottleClickListener;

/**
 * 欢迎消息
 */
public class MessageFamilyNewcomerHolder extends MessageContentHolder {

    private AppCompatImageView avatar0;
    private AppCompatTextView content, baseInfo, confirmBtn;

    public MessageFamilyNewcomerHolder(View itemView) {
        super(itemView);

    }

    /**
     * Left empty so these hooks set no bubble background or content padding on this card.
     */
    @Override
    public void setBubble(boolean isBubble, String bubbleTag) {

    }
    @Override
    public void setResBubble(int resourceId) {
    }

    @Override
    public void setContentFramePadding() {
    }

    @Override
    public void initVariableViews() {
        avatar0 = itemView.findViewById(R.id.avatar0);
        content = itemView.findViewById(R.id.content);
        baseInfo = itemView.findViewById(R.id.baseInfo);
        confirmBtn = itemView.findViewById(R.id.confirmBtn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_newcomer_card_from;
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // A body of any other type returns at once and leaves the recycled views as they were.
        if (!(msg.body instanceof UserDetail)) {
            return;
        }
        UserDetail body = (UserDetail) msg.body;
        GlideApp.with(avatar0)
                .load(body.getHeadImgUrl())
                .into(avatar0);
        if (TextUtils.isEmpty(body.getDeclaration())){
            content.setText("快填写你的交友宣言，认识更多新朋友吧~");
        }else {
            content.setText(body.getDeclaration());
        }

        // City comes first, with 未知 when it is empty, so the buffer is never empty when
        // isAppenSpace reads its last character. For example, city Shenzhen, getHighly 170 and age
        // 25 build "Shenzhen | 170 | 25岁".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(body.getCity())){
            stringBuffer.append(body.getCity());
        }else {
            stringBuffer.append("未知");
        }
        if (!TextUtils.isEmpty(body.getHighly())){
            stringBuffer.append(isAppenSpace(stringBuffer));
            stringBuffer.append(" ");
            stringBuffer.append(body.getHighly());
        }
        // An age of zero or less is left out of the summary.
        if (body.getAge() > 0){
            stringBuffer.append(isAppenSpace(stringBuffer));
            stringBuffer.append(" ");
            stringBuffer.append(body.getAge() + "岁");
        }
        baseInfo.setText(stringBuffer);

        V2TIMMessage timMessage = msg.getTimMessage();
        // Without a TIM message the method returns before touching the button, which keeps
        // whatever state the row had before.
        if (timMessage == null) {
            return;
        }
        // Empty local data counts as not yet welcomed; any non-empty value counts as welcomed.
        String localCustomData = timMessage.getLocalCustomData();
        //如果是自己 置灰不能点击
        if (TextUtils.equals(""+ body.getUserId(), UserInfo.getInstance().getUserId())){
            confirmBtn.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer_welcome_gray);
            confirmBtn.setText("点击欢迎");
            // The listener is cleared because a recycled row may still hold the active handler
            // from another message.
            confirmBtn.setOnClickListener(null);
        }else  if (TextUtils.isEmpty(localCustomData)){
            confirmBtn.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer_welcome);
            confirmBtn.setText("欢迎TA");
            confirmBtn.setOnClickListener(new ThrottleClickListener(500, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        // The adapter position is passed as a string in the second argument.
                        onItemClickListener.onMessageContentClick(msg, "" + position, "");
                    }
                }
            }));
        }else {
            confirmBtn.setOnClickListener(null);
            confirmBtn.setBackgroundResource(R.drawable.shape_prop_text_bg_newcomer_welcome_gray);
            confirmBtn.setText("已欢迎");
        }
    }
    /**
     * Returns the " |" separator unless the buffer already ends with '|'. The caller appends a
     * space after it in either case. It needs a non-empty buffer, or charAt throws.
     */
    private static String isAppenSpace(StringBuffer stringBuffer) {
        boolean appenSpace = stringBuffer.charAt(stringBuffer.length() - 1) != '|';
        return appenSpace ? " |":"" ;
    }
}
