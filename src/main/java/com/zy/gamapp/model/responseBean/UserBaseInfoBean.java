/*
 * Holds one user's profile data, from identity and avatar through location, body, voice sign,
 * lifestyle answers and tag lists. Most fields are read-only, but id, nickname, avatar, birthday,
 * price, vip, gratia, like, greeting and cover video have setters. UserDetailResponse uses these
 * setters to build a bean from a list row. Equality and hash depend only on userId, so two beans
 * for the same user match even when every other field differs.
 */
package com.zy.gamapp.model.responseBean;

import android.text.TextUtils;
import com.zy.gamlib.bean.DressUp;
import java.io.Serializable;
import java.util.List;

/**
 * A user's base data as profiles, video lists and chats show it.
 */
public class UserBaseInfoBean implements Serializable {
    /**
     * userId is a String here, while UserBasesBean keeps it as a long. UserDetailResponse bridges
     * the two with String.valueOf.
     */
    private String userId;
    private String nickName;
    private String headImgUrl;
    private int gender;
    /**
     * age is a String, so it may be null, empty or non-numeric and must be parsed with care.
     */
    private String age;
    /**
     * birthday has a setter and birthdayOrigin does not. The two are stored separately, so
     * changing one leaves the other as it was.
     */
    private String birthday;
    private String birthdayOrigin;
    private String city;
    private String lastCity;
    private String lastChannelId;
    private boolean paid;
    /**
     * distance is text, so it can be null or empty and is not a number to compute with.
     */
    private String distance;
    private String job;
    /**
     * highly and weight are Strings, so an absent value is null and a present one may need
     * parsing.
     */
    private String highly;
    private String weight;
    private String declaration;
    /**
     * online is an int here but a boolean in UserDetailResponse, so the two cannot be copied
     * across directly.
     */
    private int online;
    private String living;
    /**
     * videoCost has a setter, which lets UserDetailResponse copy a list row's price into a new
     * bean.
     */
    private int videoCost;
    private boolean vipChecked;
    private boolean gratia;
    /**
     * myLike is public while every other field is private, so it can be changed directly as well
     * as through setMyLike.
     */
    public boolean myLike;
    private boolean sayHi;
    private boolean hideLevel;
    private boolean hideFans;
    private int realityAuth;
    private int officialAccount;
    private String phone;
    /**
     * nickNameStatus and headImgUrlStatus are int codes beside the values they describe, and 0 is
     * also what an absent code reads as.
     */
    private int nickNameStatus;
    private int headImgUrlStatus;
    private UserCoverVideo userCoverVideo;
    /**
     * The bean is Serializable, so serializing it needs the DressUp items in this list to be
     * serializable too.
     */
    private List<DressUp> decorateList;
    private String introduceUrl;
    private String introduceContent;
    private String voiceSignUrl;
    /**
     * voiceSignStatus is a String while the name and avatar statuses are ints, so compare it as
     * text.
     */
    private String voiceSignStatus;
    /**
     * voiceDuration is an int with no unit fixed here, and it reads 0 when absent.
     */
    private int voiceDuration;
    private int voiceSignLikeCnt;
    private String purpose;
    private String emotionalStatus;
    private String receivingDate;
    private String educationBackground;
    private String monthlyIncome;
    private String homeAddress;
    private String familyProvince;
    private String cohabitation;
    private String buyHome;
    private String buyCar;
    /**
     * Each interest list from hobby through tag is nullable, so an absent list reads null, not
     * empty.
     */
    private List<String> hobby;
    private List<String> likeMusic;
    private List<String> likeMovie;
    private List<String> likeMovement;
    private List<String> likeEat;
    private List<String> likeTag;
    private List<String> soulTag;
    private List<String> tag;
    private String topicLeading;

    public String getUserId() {
        return userId;
    }

    /**
     * userId feeds both equals and hashCode. Changing it after the bean is put in a hash set
     * leaves the bean in a bucket that no longer matches its hash.
     */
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

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthdayOrigin() {
        return birthdayOrigin;
    }

    public String getCity() {
        return city;
    }

    public String getLastCity() {
        return lastCity;
    }

    public String getLastChannelId() {
        return lastChannelId;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getDistance() {
        return distance;
    }

    public String getJob() {
        return job;
    }

    public String getHighly() {
        return highly;
    }

    public String getWeight() {
        return weight;
    }

    public String getDeclaration() {
        return declaration;
    }

    public int getOnline() {
        return online;
    }

    public String getLiving() {
        return living;
    }

    public int getVideoCost() {
        return videoCost;
    }

    public void setVideoCost(int videoCost) {
        this.videoCost = videoCost;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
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

    public void setMyLike(boolean myLike) {
        this.myLike = myLike;
    }

    public boolean isSayHi() {
        return sayHi;
    }

    public void setSayHi(boolean sayHi) {
        this.sayHi = sayHi;
    }

    public boolean isHideLevel() {
        return hideLevel;
    }

    public boolean isHideFans() {
        return hideFans;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public String getPhone() {
        return phone;
    }

    public int getNickNameStatus() {
        return nickNameStatus;
    }

    public int getHeadImgUrlStatus() {
        return headImgUrlStatus;
    }

    public UserCoverVideo getUserCoverVideo() {
        return userCoverVideo;
    }

    public void setUserCoverVideo(UserCoverVideo userCoverVideo) {
        this.userCoverVideo = userCoverVideo;
    }

    public List<DressUp> getDecorateList() {
        return decorateList;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }

    public String getIntroduceContent() {
        return introduceContent;
    }

    public String getVoiceSignUrl() {
        return voiceSignUrl;
    }

    public String getVoiceSignStatus() {
        return voiceSignStatus;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public int getVoiceSignLikeCnt() {
        return voiceSignLikeCnt;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getEmotionalStatus() {
        return emotionalStatus;
    }

    public String getReceivingDate() {
        return receivingDate;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getFamilyProvince() {
        return familyProvince;
    }

    public String getCohabitation() {
        return cohabitation;
    }

    public String getBuyHome() {
        return buyHome;
    }

    public String getBuyCar() {
        return buyCar;
    }

    public List<String> getHobby() {
        return hobby;
    }

    public List<String> getLikeMusic() {
        return likeMusic;
    }

    public List<String> getLikeMovie() {
        return likeMovie;
    }

    public List<String> getLikeMovement() {
        return likeMovement;
    }

    public List<String> getLikeEat() {
        return likeEat;
    }

    public List<String> getLikeTag() {
        return likeTag;
    }

    public List<String> getSoulTag() {
        return soulTag;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getTopicLeading() {
        return topicLeading;
    }

    // Lists find a user by a probe bean that holds only the user id.
    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two nulls as equal, so two beans without a userId are equal. A
        // bean with userId "42" equals any other with "42", whatever its nickname. It never equals
        // a UserBasesBean, because the instanceof check fails.
        return o instanceof UserBaseInfoBean && TextUtils.equals(((UserBaseInfoBean) o).userId, userId);
    }
    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, so equal beans land in the same bucket. A
        // null userId hashes to 0, which matches the case where two nulls are equal.
        return userId == null ? 0 : userId.hashCode();
    }
}
