package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A user who has not answered a cupid greeting.
 */
public class CupidNoReplyUser implements Serializable {
    private String userId;
    private String headImgUrl;
    private Integer online;

    public String getUserId() {
        return userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Integer getOnline() {
        return online;
    }
}
