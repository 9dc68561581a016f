// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageCallInfo {
    private String businessID;
    private int call_type;
    private String room_id;
    private boolean openFace;

    public String getBusinessID() {
        return businessID;
    }

    public int getCall_type() {
        return call_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public boolean isOpenFace() {
        return openFace;
    }
}
