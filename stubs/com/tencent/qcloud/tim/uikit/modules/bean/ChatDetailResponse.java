// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class ChatDetailResponse {
    private ToUserUBBean toUserUB;
    private String distance;
    private String city;
    private java.util.List<String> pictures;
    private boolean showLike;

    public static class ToUserUBBean {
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
