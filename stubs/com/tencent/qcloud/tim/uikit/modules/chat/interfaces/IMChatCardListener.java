// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import android.view.View;

import java.util.List;

/** Taps on the user card shown at the top of a chat. */
public interface IMChatCardListener {
    default void onCardClick() {
    }

    default void dynamicClick() {
    }

    default void loveClick() {
    }

    default void onItemClick(int position, List<String> imgArrayList, View view) {
    }

    default void onSubscribe(boolean needBuy) {
    }
}
