// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Sends a message that may cost the sender (the screen checks and sends it). */
public interface ISubMoneyMessageListener {
    void subMoneyMessage(MessageInfo info);
}
