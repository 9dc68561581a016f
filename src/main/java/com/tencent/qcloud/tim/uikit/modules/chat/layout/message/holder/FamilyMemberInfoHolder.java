/*
 * Renders a tip row whose text is built from a MemberRichText body, with two clickable parts that
 * report "0" or "1" to the item click listener. Before that, it rewrites the extra text of revoked
 * messages. The base layoutViews runs first, then the revoke text, then the rich text, which is
 * built only when a TIM message is present.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridge;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import click.ThrottleClickListener;

//新成员信息提示
public class FamilyMemberInfoHolder extends MessageEmptyHolder {

    /**
     * Set by initVariableViews from the family tips layout; layoutViews dereferences it, so it
     * must be bound before any message is laid out.
     */
    public TextView mChatTipsTv;


    public FamilyMemberInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_family_tips;
    }

    public void initVariableViews() {
        mChatTipsTv = rootView.findViewById(R.id.chat_tips_tv);
    }

    public String userId;

    @Override
    public void layoutViews(final MessageInfo msg, int position) {
        super.layoutViews(msg, position);

        // 275: 消息已撤回
        if (msg.getStatus() == 275) {
            // The revoke notice is written into the message extra even when no TIM message is
            // attached, because this runs before the null check below.
            if (msg.isSelf()) {
                msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_you));
            } else {
                if (msg.isGroup()) {
                    // A group sender is named by their group name card, or by the sender ID when
                    // the card is empty; for example, an empty card with sender "u1" gives the
                    // HTML form of "u1" followed by the revoke_tips text.
                    msg.setExtra(TUIKitConstants.covert2HTMLString(TextUtils.isEmpty(msg.getGroupNameCard()) ? msg.getFromUser() : msg.getGroupNameCard())
                            + TUIKit.getAppContext().getString(R.string.revoke_tips));
                } else {
                    msg.setExtra(TUIKit.getAppContext().getString(R.string.revoke_tips_other));
                }
            }
        }

        if (msg.getTimMessage() == null) {
            return;
        }

        // For any other body type the text view is not updated here.
        if (msg.body instanceof MemberRichText) {

            MemberRichText body = (MemberRichText) msg.body;
            //不设置 没有点击事件
            if (mChatTipsTv.getMovementMethod() == null) {
                mChatTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Two label presenters with the same 500 argument are passed. Clicks on the first
            // report "0" and clicks on the second report "1" through onMessageContentClick.
            SpannableStringBuilder stringBuilder = KtxBridge.INSTANCE.richText(body, new ThrottleClickListener(500, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageContentClick(msg, "0", "");
                }
            }), new ThrottleClickListener(500, view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageContentClick(msg, "1", "");
                }
            }));
            mChatTipsTv.setText(stringBuilder);
        }
    }
}
