/*
 * Holds one user's profile as read from JSON by Gson, where @SerializedName binds each field to
 * its JSON key. It also implements Serializable, so an instance can be written through Java
 * serialization. Most fields have a getter and setter, and isMan derives the gender check from the
 * stored code.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBase implements Serializable {

    @SerializedName(value = "userId")
    private long userId;
    @SerializedName(value = "nickName")
    private String nickName;
    @SerializedName(value = "gender")
    private int gender;
    @SerializedName(value = "birthday")
    private String birthday;
    /**
     * Filled from the JSON key height, and Gson also accepts the key highly for this field.
     */
    @SerializedName(alternate = {"highly"}, value = "height")
    private String height;
    public String declaration;
    @SerializedName(value = "headImgUrl")
    private String headImgUrl;
    @SerializedName(value = "dataDegree")
    private double dataDegree;
    @SerializedName(value = "realityAuth")
    private int realityAuth;
    @SerializedName(value = "officialAccount")
    private int officialAccount;
    @SerializedName(value = "createDate")
    private long createDate;
    @SerializedName(value = "vipChecked")
    private boolean vipChecked;

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    @SerializedName("isMyLike")
    private boolean isMyLike;


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Treats only the gender value 1 as male. Any other value returns false, including 0, which an
     * unset field keeps by default.
     */
    public boolean isMan(){
        return gender == 1;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Height has no setter, so only deserialization fills it; realityAuth and officialAccount
     * likewise have only getters.
     */
    public String getHeight() {
        return height;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public double getDataDegree() {
        return dataDegree;
    }

    public void setDataDegree(double dataDegree) {
        this.dataDegree = dataDegree;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }
}
