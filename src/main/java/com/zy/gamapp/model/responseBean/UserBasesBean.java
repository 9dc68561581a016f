/*
 * Holds one row of a user list: identity and avatar, short profile text, live and party state,
 * levels, relation flags, a price, an album, a cover video, tips, a view count and a banner list.
 * A few fields, such as gratia, invited, firstSendMsg, play, banners and userGuide, have setters
 * and can change after the row is built. Equality and hash use only the numeric userId.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamlib.bean.BannerBean;
import java.io.Serializable;
import java.util.List;

/**
 * A user card of the home, nearby and visitor lists.
 */
public class UserBasesBean implements Serializable {
    /**
     * userId is a long here but a String in UserBaseInfoBean. UserDetailResponse turns it into
     * text, so 123 becomes "123".
     */
    private long userId;
    private String nickName;
    private String headImgUrl;
    private int gender;
    private String age;
    private String birthday;
    private String height;
    private String job;
    private String city;
    private String distance;
    private String declaration;
    private int online;
    /**
     * living and parting are booleans here, while UserBaseInfoBean keeps living as a String, so
     * they do not copy across directly.
     */
    private boolean living;
    private boolean parting;
    /**
     * partyId reads 0 when absent, which is the same value a real id of 0 would give.
     */
    private long partyId;
    private int activeLevel;
    private int realityAuth;
    private boolean vipChecked;
    private boolean gratia;
    private boolean myLike;
    private boolean invited;
    private int joinFamilyDays;
    /**
     * closeNum is a String here but an int in UserDetailResponse, so it must be parsed before
     * comparing the two.
     */
    private String closeNum;
    /**
     * videoCost is one of the values the UserDetailResponse row constructor copies into the new
     * base info.
     */
    private int videoCost;
    private int firstSendMsg;
    /**
     * userAlbum is a list of Strings and may be null rather than empty.
     */
    private List<String> userAlbum;
    private UserCoverVideo userCoverVideo;
    private String videoCoverUrl;
    private String topTip;
    private String bottomTip;
    private long updateDate;
    private int viewNum;
    /**
     * play is a boolean read through getPlay rather than isPlay. Its setter lets it be flipped per
     * row after loading.
     */
    private boolean play;
    /**
     * appBannerList and userGuide both have setters, so a row can be given banners or a guide
     * after it is built. Both stay null otherwise.
     */
    private List<BannerBean> appBannerList;
    private UserGuideBean userGuide;

    public long getUserId() {
        return userId;
    }

    /**
     * userId drives equals and hashCode, so changing it after the row is put in a hash set strands
     * it in the wrong bucket.
     */
    public void setUserId(long userId) {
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

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getJob() {
        return job;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getDeclaration() {
        return declaration;
    }

    public int getOnline() {
        return online;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isParting() {
        return parting;
    }

    public long getPartyId() {
        return partyId;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public boolean isGratia() {
        return gratia;
    }

    public void setGratia(boolean gratia) {
        this.gratia = gratia;
    }

    public boolean isMyLike() {
        return myLike;
    }

    public int getJoinFamilyDays() {
        return joinFamilyDays;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public int getVideoCost() {
        return videoCost;
    }

    public int getFirstSendMsg() {
        return firstSendMsg;
    }

    public void setFirstSendMsg(int firstSendMsg) {
        this.firstSendMsg = firstSendMsg;
    }

    public List<String> getUserAlbum() {
        return userAlbum;
    }

    public UserCoverVideo getUserCoverVideo() {
        return userCoverVideo;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getTopTip() {
        return topTip;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public int getViewNum() {
        return viewNum;
    }

    public boolean getPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public List<BannerBean> getAppBannerList() {
        return appBannerList;
    }

    public void setAppBannerList(List<BannerBean> appBannerList) {
        this.appBannerList = appBannerList;
    }

    public UserGuideBean getUserGuide() {
        return userGuide;
    }

    public void setUserGuide(UserGuideBean userGuide) {
        this.userGuide = userGuide;
    }

    // NearByFragment finds a row by a probe bean that holds only the user id.
    @Override
    public boolean equals(Object o) {
        // Compares the long ids with ==, so any two rows with userId 0 are equal, including rows
        // where the id was absent. A row never equals a UserBaseInfoBean, because the instanceof
        // check fails.
        return o instanceof UserBasesBean && ((UserBasesBean) o).userId == userId;
    }
    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal ids give equal hashes.
        // An id of 5 hashes to 5.
        return Long.hashCode(userId);
    }
}
