/*
 * Wraps one AppSplashScreen, or null when there is none. The screen holds an image with a redirect
 * link and title, a gender value, a start and end time, a display length, a logo flag and two int
 * status codes, all read-only.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;

/**
 * The splash screen to show.
 */
public class SplashData extends BaseResponse<SplashData> {
    private AppSplashScreen appSplashScreen;

    public AppSplashScreen getAppSplashScreen() {
        return appSplashScreen;
    }

    public static class AppSplashScreen implements Serializable {
        private String imageUrl;
        private String redirectUrl;
        private String redirectTitle;
        private int gender;
        /**
         * startTime and endTime are longs with no unit fixed here. A caller comparing them with
         * the current time must use the same unit, and both read 0 when absent.
         */
        private long startTime;
        private long endTime;
        /**
         * displayDuration is an int with no unit set in this class, and an absent value reads as
         * 0.
         */
        private int displayDuration;
        private boolean ifShowLogo;
        /**
         * auditStatus and visibilityStatus are separate int codes that both read 0 when absent.
         */
        private int auditStatus;
        private int visibilityStatus;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getRedirectTitle() {
            return redirectTitle;
        }

        public int getGender() {
            return gender;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getDisplayDuration() {
            return displayDuration;
        }

        public boolean getIfShowLogo() {
            return ifShowLogo;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getVisibilityStatus() {
            return visibilityStatus;
        }
    }
}
