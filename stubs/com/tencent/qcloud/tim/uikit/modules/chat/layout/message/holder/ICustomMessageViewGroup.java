// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** A row that takes a custom content view. */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);

    void addMessageItemView(View view);
}
