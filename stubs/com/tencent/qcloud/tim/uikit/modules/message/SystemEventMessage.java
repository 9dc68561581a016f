// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class SystemEventMessage {
    private int eventType;
    private String eventData;
    private boolean used;

    public int getEventType() {
        return eventType;
    }

    public String getEventData() {
        return eventData;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
