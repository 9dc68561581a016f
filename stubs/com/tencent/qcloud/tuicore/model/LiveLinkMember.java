// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class LiveLinkMember implements java.io.Serializable {
    private String userId;
    private String roomId;
    private String nickName;
    private String headImgUrl;
    private int state;

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getState() {
        return state;
    }
}
