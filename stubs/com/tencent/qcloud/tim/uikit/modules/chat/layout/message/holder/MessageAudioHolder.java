// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** The voice message row. */
public class MessageAudioHolder extends MessageContentHolder {
    private TextView tipText;

    public MessageAudioHolder(android.view.View itemView) {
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
        tipText.setText(displayText(msg));
        if (msg.getTimMessage() != null && msg.getTimMessage().getSoundElem() != null) tipText.append(" " + msg.getTimMessage().getSoundElem().getDuration() + "''");
    }
}
