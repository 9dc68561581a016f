// Stand-in for the TRTC demo (showlive module) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

public class LivePkHistoryBean implements java.io.Serializable {
    private String userId;
    private String nickName;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
