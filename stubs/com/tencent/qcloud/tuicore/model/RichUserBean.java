// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class RichUserBean implements java.io.Serializable {
    private String userId;
    private String nickName;
    private String headImgUrl;
    private String contValue;
    private boolean hideMyself;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContValue() {
        return contValue;
    }

    public boolean isHideMyself() {
        return hideMyself;
    }
}
