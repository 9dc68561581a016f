/*
 * Carries the data for the user's own page: base info, a nested user info with charm and rich
 * levels, a family, like and view counts, invite settings, display switches, level numbers and
 * several one-off flags, all read through getters only. Two nested types sit here: UserInfo, whose
 * levels are Integer and so can be null, and UserBaseInfoBean, which holds only a VIP flag. The
 * userBaseInfo field uses the top-level UserBaseInfoBean, not the nested one of the same name.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * The "mine" page: counts, switches and the user's own data.
 */
public class MineResponse extends BaseResponse<MineResponse> {
    /**
     * Fully qualified because inside this class the simple name UserBaseInfoBean resolves to the
     * nested MineResponse.UserBaseInfoBean; writing the full name picks the top-level type of this
     * package instead.
     */
    private com.zy.gamapp.model.responseBean.UserBaseInfoBean userBaseInfo;
    private UserInfo userInfo;
    private Family family;
    private int badgeCount;
    private String inviteUrl;
    private int showInvite;
    private String netizenNum;
    /**
     * The getter capitalises the leading i, giving getILikeCount.
     */
    private int iLikeCount;
    private int likeMeCount;
    private int viewMeCount;
    /**
     * The field keeps the spelling poupBindPhone, and getPoupBindPhone matches it; rename both
     * together if either one changes.
     */
    private boolean poupBindPhone;
    private int nobleShow;
    private int crystalShow;
    private int crystalTipState;
    private int crystalLevel;
    private int decorateCardLevel;
    private int fullCardLevel;
    private int leftFreeBulletMsgCount;
    private boolean realHumanAuthPopup;
    private boolean finishedFirstRecharge;
    private boolean showBindInviteCode;
    private boolean bind;
    private boolean existBeginnerTask;
    private boolean hideMyself;
    private boolean newUser;

    public com.zy.gamapp.model.responseBean.UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Family getFamily() {
        return family;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getShowInvite() {
        return showInvite;
    }

    public String getNetizenNum() {
        return netizenNum;
    }

    public int getILikeCount() {
        return iLikeCount;
    }

    public int getLikeMeCount() {
        return likeMeCount;
    }

    public int getViewMeCount() {
        return viewMeCount;
    }

    public boolean getPoupBindPhone() {
        return poupBindPhone;
    }

    public int getNobleShow() {
        return nobleShow;
    }

    public int getCrystalShow() {
        return crystalShow;
    }

    public int getCrystalTipState() {
        return crystalTipState;
    }

    public int getCrystalLevel() {
        return crystalLevel;
    }

    public int getDecorateCardLevel() {
        return decorateCardLevel;
    }

    public int getFullCardLevel() {
        return fullCardLevel;
    }

    public int getLeftFreeBulletMsgCount() {
        return leftFreeBulletMsgCount;
    }

    public boolean isRealHumanAuthPopup() {
        return realHumanAuthPopup;
    }

    public boolean isFinishedFirstRecharge() {
        return finishedFirstRecharge;
    }

    public boolean isShowBindInviteCode() {
        return showBindInviteCode;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isExistBeginnerTask() {
        return existBeginnerTask;
    }

    public boolean isHideMyself() {
        return hideMyself;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public static class UserInfo implements Serializable {
        /**
         * Integer rather than int, so an absent value stays null, and unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer charmLevel;
        private Integer richLevel;

        public Integer getCharmLevel() {
            return charmLevel;
        }

        public Integer getRichLevel() {
            return richLevel;
        }
    }

    /**
     * This is the type that the bare name UserBaseInfoBean means inside MineResponse; it is
     * unrelated to the top-level type used by userBaseInfo.
     */
    public static class UserBaseInfoBean implements Serializable {
        private boolean vipChecked;

        public boolean isVipChecked() {
            return vipChecked;
        }
    }
}
