// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class TUIGiftModel implements java.io.Serializable {
    public String giftId;
    public String giftName;
    public int giftNumber = 1;
    public String staticImgUrl;
    public String effectImgUrl;
    public int effectType;
    public String md5Key;
    public int diamond;
    public boolean isProp;
    public String toUserId;
    public String userId;
    public String userName;
    public String headUrl;
    public String mp4Path;
    public String giftFunction;
    public int comboTriggerCount;
    public int scene;
    public String senderToast;
}
