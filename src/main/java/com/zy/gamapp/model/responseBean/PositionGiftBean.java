/*
 * Describes one gift request. The constructor builds it from the target user's name, id and
 * avatar, a gift id, a gift count and a source.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A gift a family member asks for at a given position.
 */
public class PositionGiftBean implements Serializable {
    /**
     * The constructor does not set id, so an object made with it has id 0.
     */
    private int id;
    private String toUserNickName;
    private String toUserId;
    private String toUserHeadUrl;
    private int giftId;
    private int giftNum;
    private int giftSource;

    public int getId() {
        return id;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserHeadUrl() {
        return toUserHeadUrl;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftSource() {
        return giftSource;
    }

    /**
     * Takes every field but id, in the order nickname, user id, head URL, gift id, count, source;
     * swapping the first two Strings still compiles but mixes them up.
     */
    public PositionGiftBean(String toUserNickName, String toUserId, String toUserHeadUrl, int giftId, int giftNum, int giftSource) {
        this.toUserNickName = toUserNickName;
        this.toUserId = toUserId;
        this.toUserHeadUrl = toUserHeadUrl;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.giftSource = giftSource;
    }
}
