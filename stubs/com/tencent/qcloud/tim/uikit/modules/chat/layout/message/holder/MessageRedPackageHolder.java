// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;

/** The red packet message row: the packet's words. */
public class MessageRedPackageHolder extends MessageContentHolder {
    private TextView tipText;

    public MessageRedPackageHolder(android.view.View itemView) {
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
        // the packet (id, words, status) is the message's payload; a tap on the row opens it
        if (!(msg.body instanceof RedPacketMsgBody) && payload(msg) != null) msg.body = new Gson().fromJson(payload(msg), RedPacketMsgBody.class);
        tipText.setText(displayText(msg));
    }
}
