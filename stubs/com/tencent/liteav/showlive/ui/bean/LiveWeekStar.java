// Stand-in for the TRTC demo (showlive module) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

public class LiveWeekStar {
    private String url;
    private String title;
    private String imgUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
