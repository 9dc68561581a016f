/*
 * Serializable holder of one user's id, nickname and avatar URL, read through getters only; userId
 * is an int, not a string.
 */
package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * The couple partner shown in the gift panel.
 */
public class CpBean implements Serializable {
    private int userId;
    private String nickName;
    private String headImgUrl;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
