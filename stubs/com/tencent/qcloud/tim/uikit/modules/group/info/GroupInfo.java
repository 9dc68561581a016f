// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.group.info;

public class GroupInfo extends com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo {
    public GroupInfo() {
        setType(2);
    }
}
