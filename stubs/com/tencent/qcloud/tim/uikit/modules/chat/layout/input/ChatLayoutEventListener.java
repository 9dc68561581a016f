// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Events of the chat layout that the screen handles; every method is optional. */
public interface ChatLayoutEventListener {
    default void onLoveTreeClickListener(String url) {
    }

    default void onAvatarClickListener(String userId, String source) {
    }

    default void onAvatarLongClickListener(String userId, String source) {
    }

    default void onTitleClickListener() {
    }

    default void onLikeEmoticon(MessageInfo msg) {
    }
}
