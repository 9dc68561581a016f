// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {
    private String actionName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
