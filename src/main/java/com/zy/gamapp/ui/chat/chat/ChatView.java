/*
 * View contract for a chat screen whose presenter can ask it to redraw through one refresh call.
 */
package com.zy.gamapp.ui.chat.chat;

import com.zy.gamlib.base.MvpView;

public interface ChatView extends MvpView {
    void refresh();
}
