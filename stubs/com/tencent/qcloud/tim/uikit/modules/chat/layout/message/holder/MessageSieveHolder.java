// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The dice message row: the face rolled, which MessageInfoUtil.buildGame puts in the message's id (1 to 6). */
public class MessageSieveHolder extends MessageContentHolder {
    private TextView tipText;

    public MessageSieveHolder(android.view.View itemView) {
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
        String face = field(payload(msg), "id");
        tipText.setText(face.isEmpty() ? displayText(msg) : "骰子 " + face + " 点");
    }
}
