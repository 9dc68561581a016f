// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class ChatDetailResponse {
    private ToUserUBBean toUserUB;
    private String distance;
    private String city;
    private java.util.List<String> pictures;
    private boolean showLike;

    public static class ToUserUBBean {
        private boolean vipChecked;
        private String headImgUrl;
        private String birthday;
        private String declaration;
        private int realityAuth;
        private String highly;
        private String job;
        private int gender;

        public boolean isVipChecked() {
            return vipChecked;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDeclaration() {
            return declaration;
        }

        public int getRealityAuth() {
            return realityAuth;
        }

        public String getHighly() {
            return highly;
        }

        public String getJob() {
            return job;
        }

        public int getGender() {
            return gender;
        }
    }

    public ToUserUBBean getToUserUB() {
        return toUserUB;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public java.util.List<String> getPictures() {
        return pictures;
    }

    public boolean getShowLike() {
        return showLike;
    }
}
