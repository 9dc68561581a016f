// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Told of each message the chat is about to send. */
public interface OnSendMessageListener {
    void onSendMessage(MessageInfo messageInfo);
}
