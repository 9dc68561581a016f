/*
 * Carries the summary of a finished live as one LiveOverInfo with the anchor's identity, cover,
 * level and the live's counts.
 */
package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * The summary of a finished live.
 */
public class LiveOverResponse extends BaseResponse<LiveOverResponse> {
    private LiveOverInfo liveInfo;

    /**
     * Null when the response carried no live info, so callers check it before reading its fields.
     */
    public LiveOverInfo getLiveInfo() {
        return liveInfo;
    }

    /**
     * Static and Serializable, so the summary can be passed on, for example in a Bundle, without
     * its response wrapper.
     */
    public static class LiveOverInfo implements Serializable {
        private String id;
        private String userId;
        private String liveName;
        private String liveCoverUrl;
        /**
         * Age is a String here, unlike the int age in LiveRoom, so it is shown as received.
         */
        private String age;
        private int userGender;
        private int expLevel;
        /**
         * The experience value is text while expLevel is an int, so a caller that needs arithmetic
         * must parse it first.
         */
        private String expValue;
        /**
         * The duration is kept as the server's text; nothing here converts it to a number or a
         * unit.
         */
        private String liveDuration;
        /**
         * The fields from viewNum down to fansViewNum are all Strings. Compared as text, "10"
         * sorts before "9", so parse them before comparing or summing.
         */
        private String viewNum;
        private String allGiftNum;
        private String giftQuartz;
        private String interestNum;
        private String fansLightNum;
        private String fansViewNum;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLiveCoverUrl() {
            return liveCoverUrl;
        }

        public String getAge() {
            return age;
        }

        public int getUserGender() {
            return userGender;
        }

        public int getExpLevel() {
            return expLevel;
        }

        public String getExpValue() {
            return expValue;
        }

        public String getLiveDuration() {
            return liveDuration;
        }

        public String getViewNum() {
            return viewNum;
        }

        public String getAllGiftNum() {
            return allGiftNum;
        }

        public String getGiftQuartz() {
            return giftQuartz;
        }

        public String getInterestNum() {
            return interestNum;
        }

        public String getFansLightNum() {
            return fansLightNum;
        }

        public String getFansViewNum() {
            return fansViewNum;
        }
    }
}
