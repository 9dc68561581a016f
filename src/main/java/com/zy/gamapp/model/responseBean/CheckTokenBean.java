/*
 * Holds the account state read when a token is checked: nested BaseInfo and BannedRecord objects,
 * free-use counts, invite data, int switches, and boolean flags on payment, authentication and
 * restriction. Every field is read-only through getters, and unset fields are null, 0 or false.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * The account state returned when a saved token is checked.
 */
public class CheckTokenBean extends BaseResponse<CheckTokenBean> {
    private BaseInfo baseInfo;
    /**
     * bannedRecord stays null when nothing sets it, so it must be checked before any ban details
     * are read.
     */
    private BannedRecord bannedRecord;
    private int guide;
    /**
     * freeCallNum and freeTextNum are Strings, so counting down from them needs parsing.
     */
    private String freeCallNum;
    private String freeTextNum;
    private String inviteUrl;
    /**
     * showInvite and the following switch and setting fields are ints, not booleans, so they are
     * compared as numbers.
     */
    private int showInvite;
    private int noteOpenSwitch;
    private int onlineSwitch;
    private int sayHelloSetting;
    private int sayHelloSwitch;
    private boolean badgeNewFlag;
    private boolean pay;
    /**
     * userRestricted and userRestrictedPart are separate flags, so both can be true at once;
     * nothing here keeps them exclusive.
     */
    private boolean phoneAuthRestrict;
    private boolean realNameAuthPassed;
    private boolean realityAuth;
    private boolean showBeginnerPopupWindow;
    private boolean userRestricted;
    private boolean userRestrictedPart;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public BannedRecord getBannedRecord() {
        return bannedRecord;
    }

    public int getGuide() {
        return guide;
    }

    public String getFreeCallNum() {
        return freeCallNum;
    }

    public String getFreeTextNum() {
        return freeTextNum;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getShowInvite() {
        return showInvite;
    }

    public int getNoteOpenSwitch() {
        return noteOpenSwitch;
    }

    public int getOnlineSwitch() {
        return onlineSwitch;
    }

    public int getSayHelloSetting() {
        return sayHelloSetting;
    }

    public int getSayHelloSwitch() {
        return sayHelloSwitch;
    }

    public boolean isBadgeNewFlag() {
        return badgeNewFlag;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isPhoneAuthRestrict() {
        return phoneAuthRestrict;
    }

    public boolean isRealNameAuthPassed() {
        return realNameAuthPassed;
    }

    public boolean isRealityAuth() {
        return realityAuth;
    }

    public boolean isShowBeginnerPopupWindow() {
        return showBeginnerPopupWindow;
    }

    public boolean isUserRestricted() {
        return userRestricted;
    }

    public boolean isUserRestrictedPart() {
        return userRestrictedPart;
    }

    /**
     * BaseInfo is Serializable and holds the nickname, the avatar url, an int gender and a
     * vipChecked flag.
     */
    public static class BaseInfo implements Serializable {
        private String nickName;
        private boolean vipChecked;
        private String headImgUrl;
        private int gender;

        public String getNickName() {
            return nickName;
        }

        public boolean isVipChecked() {
            return vipChecked;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public int getGender() {
            return gender;
        }
    }
}
