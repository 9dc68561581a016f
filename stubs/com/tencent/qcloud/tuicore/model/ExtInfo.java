// Stand-in for the TUICore (app fork) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class ExtInfo implements java.io.Serializable {
    private String userName;
    private String avatarUrl;
    private String pkId;
    private int pkDuration;
    private String toRtcPlayUrl;
    private String rtcPlayUrl;
    private String linkId;
    private Object extra;
    /** Inviter of a link invitation, as the invitation JSON names them. */
    private String nickName;
    private String headImgUrl;

    public ExtInfo(String userName, String avatarUrl, String pkId, int pkDuration, String toRtcPlayUrl, String rtcPlayUrl, String linkId, Object extra) {
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.pkId = pkId;
        this.pkDuration = pkDuration;
        this.toRtcPlayUrl = toRtcPlayUrl;
        this.rtcPlayUrl = rtcPlayUrl;
        this.linkId = linkId;
        this.extra = extra;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPkId() {
        return pkId;
    }

    public int getPkDuration() {
        return pkDuration;
    }

    public String getToRtcPlayUrl() {
        return toRtcPlayUrl;
    }

    public String getRtcPlayUrl() {
        return rtcPlayUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    public Object getExtra() {
        return extra;
    }

    /** The inviter's name (nickName of a link invitation, else the userName). */
    public String getNickName() {
        return nickName != null ? nickName : userName;
    }

    /** The inviter's picture (headImgUrl of a link invitation, else the avatarUrl). */
    public String getHeadImgUrl() {
        return headImgUrl != null ? headImgUrl : avatarUrl;
    }
}
