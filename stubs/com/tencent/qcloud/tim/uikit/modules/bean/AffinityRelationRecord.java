// Stand-in for the IM UI kit (app copy) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class AffinityRelationRecord implements java.io.Serializable {
    private long id;
    private int state;
    private int subType;
    private long fromUserId;
    private String fromUserNickName;
    private String fromUserHeadImgUrl;
    private String toUserNickName;
    private String toUserHeadImgUrl;
    private String giftStaticImgUrl;
    private String giftTitle;
    private int giftDiamond;
    private long inviteExpireTime;
    private String effectUrl;
    private String md5Key;

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getSubType() {
        return subType;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserHeadImgUrl() {
        return fromUserHeadImgUrl;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getToUserHeadImgUrl() {
        return toUserHeadImgUrl;
    }

    public String getGiftStaticImgUrl() {
        return giftStaticImgUrl;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public int getGiftDiamond() {
        return giftDiamond;
    }

    public long getInviteExpireTime() {
        return inviteExpireTime;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }
}
