// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo implements java.io.Serializable {
    private String id;
    private String chatName;
    private int type = 1;
    private boolean topChat;
    private String faceUrl;
    private boolean selfReplied;
    private String liveId;

    public boolean isGroup() {
        return type == 2;
    }

    public boolean isC2C() {
        return type == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isSelfReplied() {
        return selfReplied;
    }

    public void setSelfReplied(boolean selfReplied) {
        this.selfReplied = selfReplied;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
