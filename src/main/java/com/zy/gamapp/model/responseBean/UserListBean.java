/*
 * Describes one visitor of the user's profile as a single row: identity, avatar, gender, birthday,
 * height, job, last city, two int flags, an update time and a view count. It has only getters, so
 * an instance is read as received.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A visitor of the user's profile.
 */
public class UserListBean implements Serializable {
    /**
     * A long here, while UserFateResponse.UserFate keeps its user id as an int.
     */
    private long userId;
    private String nickName;
    private String headImgUrl;
    private int gender;
    private String birthday;
    /**
     * Height is a String, so no numeric range or unit is enforced here.
     */
    private String highly;
    private String job;
    private String lastCity;
    private int officialAccount;
    private int realityAuth;
    /**
     * A long and not a String like birthday, so callers must convert it themselves before showing
     * it.
     */
    private long updateDate;
    private int viewNum;

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHighly() {
        return highly;
    }

    public String getJob() {
        return job;
    }

    public String getLastCity() {
        return lastCity;
    }

    public int getOfficialAccount() {
        return officialAccount;
    }

    public int getRealityAuth() {
        return realityAuth;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public int getViewNum() {
        return viewNum;
    }
}
