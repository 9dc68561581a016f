/*
 * Describes one user who gave stardust likes: their id, name, avatar, age, gender, like count, the
 * time of their latest like as text, and whether a like was returned today. Only todayLikedBack
 * can be changed, so a row can be marked as liked back without new data.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A user who gave the user stardust likes.
 */
public class MedalStarRecordItem implements Serializable {
    private long fromUserId;
    private String nickName;
    private String headImgUrl;
    private int age;
    private int gender;
    private int likeCount;
    /**
     * Text, not a timestamp; it is returned exactly as stored.
     */
    private String latestLikeTime;
    private boolean todayLikedBack;

    public long getFromUserId() {
        return fromUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLatestLikeTime() {
        return latestLikeTime;
    }

    public boolean getTodayLikedBack() {
        return todayLikedBack;
    }

    /**
     * Flip this after liking back so the row reads as done.
     */
    public void setTodayLikedBack(boolean todayLikedBack) {
        this.todayLikedBack = todayLikedBack;
    }
}
