/*
 * Holds the privacy page: one PrivacyConfBean of boolean switches and a list of menu entries, each
 * a code with a remark. The switches are read-only here, and each one reads false when not set, as
 * Java does for boolean fields. The menu list is returned as stored, without a copy.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The privacy switches and the menu of privacy entries.
 */
public class PrivacySettingResponse extends BaseResponse<PrivacySettingResponse> {
    private PrivacyConfBean privacyConf;
    /**
     * The getter returns the stored list itself; it is null if not set.
     */
    private List<PrivacyConfListBean> menuList;

    public PrivacyConfBean getPrivacyConf() {
        return privacyConf;
    }

    public List<PrivacyConfListBean> getMenuList() {
        return menuList;
    }

    public static class PrivacyConfBean implements Serializable {
        /**
         * Every switch in this class is a primitive boolean, so an unset switch cannot be told
         * apart from one set to false.
         */
        private boolean anonymousOnGiftTv;
        private boolean autoPlaySignature;
        private boolean coverVideo;
        /**
         * disableAutoSayHi and synAutoSayHi are separate fields that this class never ties to each
         * other, so read both rather than deriving one from the other.
         */
        private boolean disableAutoSayHi;
        private boolean fateTodayPush;
        private boolean hideFamily;
        private boolean hideFans;
        private boolean hideGiftWall;
        private boolean hideGuardian;
        private boolean hideLevel;
        private boolean hideLocation;
        private boolean noDisturb;
        private boolean synAutoSayHi;
        private boolean closeHighFace;
        private boolean closeMatchVideo;

        /**
         * Each switch is read through an is-prefixed getter named after its field.
         */
        public boolean isAnonymousOnGiftTv() {
            return anonymousOnGiftTv;
        }

        public boolean isAutoPlaySignature() {
            return autoPlaySignature;
        }

        public boolean isCoverVideo() {
            return coverVideo;
        }

        public boolean isDisableAutoSayHi() {
            return disableAutoSayHi;
        }

        public boolean isFateTodayPush() {
            return fateTodayPush;
        }

        public boolean isHideFamily() {
            return hideFamily;
        }

        public boolean isHideFans() {
            return hideFans;
        }

        public boolean isHideGiftWall() {
            return hideGiftWall;
        }

        public boolean isHideGuardian() {
            return hideGuardian;
        }

        public boolean isHideLevel() {
            return hideLevel;
        }

        public boolean isHideLocation() {
            return hideLocation;
        }

        public boolean isNoDisturb() {
            return noDisturb;
        }

        public boolean isSynAutoSayHi() {
            return synAutoSayHi;
        }

        public boolean isCloseHighFace() {
            return closeHighFace;
        }

        public boolean isCloseMatchVideo() {
            return closeMatchVideo;
        }
    }

    public static class PrivacyConfListBean implements Serializable {
        /**
         * Compare menuCode with equals, not ==, when looking for an entry.
         */
        private String menuCode;
        private String remark;

        public String getMenuCode() {
            return menuCode;
        }

        public String getRemark() {
            return remark;
        }
    }
}
