// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class RedPacketMsgBody implements java.io.Serializable {
    public int id;
    public int status;
    public String redPacketCreatorId;
    public String redPacketCreatorName;
    public String redPacketCreatorAvatar;
    public String message;
    public boolean isGet;
    public int snatchedAmount;
    public int remainingCount;
    public int totalCount;
    public int amount;
    public int familyId;
    public RedPacketCover redPacketCover;
    public String baseCoverUrl;
    public boolean isMystery;

    public RedPacketCover getRedPacketCover() {
        return redPacketCover;
    }

    public void setMystery(boolean mystery) {
        this.isMystery = mystery;
    }

    public String toJsonString() {
        return new com.google.gson.Gson().toJson(this);
    }

    /** The cover the packet was sent with. */
    public static class RedPacketCover implements java.io.Serializable {
        public String url;
    }

    /** Marks an int that holds a red packet status (the status field; the app's dialogs use 1 and 3). */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface RedPacketStatus {
    }
}
