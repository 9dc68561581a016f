/*
 * Holds the data shown at the head of a chat: two user records, location and closeness texts,
 * pictures, and like, online and offline flags, all read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * The chat partner's data shown at the head of a chat.
 */
public class ChatDetailResponse extends BaseResponse<ChatDetailResponse> {
    private UserBaseInfoBean toUserUB;
    private UserBaseInfoBean useBase;
    private String city;
    /**
     * closeNum and distance are Strings here, while CallDetailsResponse keeps closeNum as an int.
     */
    private String closeNum;
    private String distance;
    /**
     * pictures is a list of Strings and is null when unset, so it must be checked before
     * iterating.
     */
    private List<String> pictures;
    private int blackMy;
    /**
     * vipOffline is an int while targetUserVipOffline is a boolean, so the two offline flags are
     * read differently.
     */
    private int vipOffline;
    private boolean myLike;
    private boolean likeMy;
    private boolean showLike;
    private boolean online;
    private boolean targetUserVipOffline;

    public UserBaseInfoBean getToUserUB() {
        return toUserUB;
    }

    public UserBaseInfoBean getUseBase() {
        return useBase;
    }

    public String getCloseNum() {
        return closeNum;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getBlackMy() {
        return blackMy;
    }

    public int getVipOffline() {
        return vipOffline;
    }

    public boolean isMyLike() {
        return myLike;
    }

    public boolean isLikeMy() {
        return likeMy;
    }

    public boolean isShowLike() {
        return showLike;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isTargetUserVipOffline() {
        return targetUserVipOffline;
    }
}
