/*
 * Holds what a login returns: the account id, a token and a second string value, registration,
 * gender and new-user data, several boolean switches, two host strings, a closed date with a ban
 * record, a phone-binding value and the linked WeChat name and avatar. Every field is private and
 * only read through a getter. The class has no setter and no constructor of its own, so nothing in
 * this class's code writes the fields; whatever builds the object must fill them directly.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * What a login returns: the account, its tokens and the hosts to use.
 */
public class LoginResponse extends BaseResponse<LoginResponse> {
    /**
     * A long, so ids above the int range are kept whole.
     */
    private long userId;
    private String token;
    private String sinVal;
    private String regDate;
    private int newUserFlag;
    private int userGender;
    private boolean realNameAuthPassed;
    private boolean liveOpenState;
    private boolean momentShow;
    private String cosFileHost;
    private String getSourceHost;
    private String closedDate;
    /**
     * An object reference with no initial value, so it stays null unless it is filled; check it
     * before reading its fields.
     */
    private BannedRecord bannedRecord;
    private int bindPhone;
    private String wechatHeadUrl;
    private String wechatNickName;
    private int guide;

    public long getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getSinVal() {
        return sinVal;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public int getUserGender() {
        return userGender;
    }

    public boolean isRealNameAuthPassed() {
        return realNameAuthPassed;
    }

    public boolean isLiveOpenState() {
        return liveOpenState;
    }

    public boolean isMomentShow() {
        return momentShow;
    }

    public String getCosFileHost() {
        return cosFileHost;
    }

    /**
     * The getter adds the usual get prefix to the field name getSourceHost, which is why the word
     * appears twice.
     */
    public String getGetSourceHost() {
        return getSourceHost;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public int getBindPhone() {
        return bindPhone;
    }

    public String getWechatHeadUrl() {
        return wechatHeadUrl;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public int getGuide() {
        return guide;
    }
}
