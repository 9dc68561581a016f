package com.zy.gamapp.model.responseBean;

import java.io.Serializable;

/**
 * A group-buy offer pushed to the user.
 */
public class GroupBuyData implements Serializable {
    private long expireTime;
    private boolean showDialog;
    private String jumpUrl;
    private String fromUserId;

    public long getExpireTime() {
        return expireTime;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /** The user the offer is for. */
    public String getFromUserId() {
        return fromUserId;
    }
}
