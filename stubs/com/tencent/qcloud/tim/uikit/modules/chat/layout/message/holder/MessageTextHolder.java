// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The text message row. */
public class MessageTextHolder extends MessageContentHolder {
    private TextView tipText;

    public MessageTextHolder(android.view.View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        tipText = addBodyText(false);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        com.tencent.qcloud.tim.uikit.component.face.FaceManager.handlerEmojiText(tipText, msg.getExtra() == null ? "" : msg.getExtra().toString(), false, tipText.getTextSize());
        tipText.setTextColor(msg.isSelf() ? getRightChatContentFontColor(msg) : getLeftContentFontColor(msg));
    }
}
