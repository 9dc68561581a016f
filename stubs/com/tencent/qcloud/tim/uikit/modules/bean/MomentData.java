// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class MomentData implements java.io.Serializable {
    private String momentId;
    private String userId;
    private UserBase userBase;
    private int likeFlag;
    private int likeCnt;
    private String likeCntStr;
    private int commentCnt;
    private String commentCntStr;
    private int giftCnt;
    private String giftCntStr;
    private String momentType;
    private String momentStatus;
    private String description;
    private java.util.List<ImageBean> newPhotos;
    private java.util.List<String> url;
    private java.util.List<TopicBean> topics;
    private String videoUrl;
    private String videoCoverUrl;
    private String location;
    private long createDate;
    private String timeInterval;
    private int viewCnt;
    private String tags;
    private int online;
    private boolean parting;
    private boolean living;
    private boolean openState;
    private int firstSendMsg;
    private int commentType;
    private long partyId;
    private int black;
    private String title;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getLikeCnt() {
        return likeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
        this.likeCntStr = String.valueOf(likeCnt);
    }

    public String getLikeCntStr() {
        return likeCntStr;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getCommentCntStr() {
        return commentCntStr;
    }

    public int getGiftCnt() {
        return giftCnt;
    }

    public void setGiftCnt(int giftCnt) {
        this.giftCnt = giftCnt;
        this.giftCntStr = String.valueOf(giftCnt);
    }

    public String getGiftCntStr() {
        return giftCntStr;
    }

    public String getMomentType() {
        return momentType;
    }

    public String getMomentStatus() {
        return momentStatus;
    }

    public String getDescription() {
        return description;
    }

    public java.util.List getNewPhotos() {
        return newPhotos;
    }

    public java.util.List<String> getUrl() {
        return url;
    }

    public java.util.List<TopicBean> getTopics() {
        return topics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getLocation() {
        return location;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public String getTags() {
        return tags;
    }

    public int getOnline() {
        return online;
    }

    public boolean isParting() {
        return parting;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isOpenState() {
        return openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }

    public int getFirstSendMsg() {
        return firstSendMsg;
    }

    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public int getCommentType() {
        return commentType;
    }

    public long getPartyId() {
        return partyId;
    }

    public int getBlack() {
        return black;
    }

    public String getTitle() {
        return title;
    }

    /** One moment, by its id: a screen's copy finds the feed's row. */
    @Override
    public boolean equals(Object o) {
        return o instanceof MomentData && java.util.Objects.equals(momentId, ((MomentData) o).momentId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(momentId);
    }
}
