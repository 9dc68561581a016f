// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class ConversationTopMsgBean {
    private int type;
    private String conversationId;
    private String msgUserId;
    private String msgUserName;
    private String userAvatar;
    private Object bannerBean;
    private boolean online;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMsgUserId() {
        return msgUserId;
    }

    public void setMsgUserId(String msgUserId) {
        this.msgUserId = msgUserId;
    }

    public String getMsgUserName() {
        return msgUserName;
    }

    public void setMsgUserName(String msgUserName) {
        this.msgUserName = msgUserName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public Object getBannerBean() {
        return bannerBean;
    }

    /** The banner an entry of type 4 stands for (a com.zy.gamlib.bean.BannerBean). */
    public void setBannerBean(Object bannerBean) {
        this.bannerBean = bannerBean;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /** Entries are the same when type and conversation id are (the list replaces an older copy). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationTopMsgBean)) return false;
        ConversationTopMsgBean other = (ConversationTopMsgBean) o;
        return type == other.type && java.util.Objects.equals(conversationId, other.conversationId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, conversationId);
    }
}
