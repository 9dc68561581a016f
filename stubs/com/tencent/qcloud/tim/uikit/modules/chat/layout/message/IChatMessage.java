// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

/** A screen showing messages that changes how the rows look. */
public interface IChatMessage {
    boolean hideAvatar();

    Integer getChatTimeTextColor();
}
