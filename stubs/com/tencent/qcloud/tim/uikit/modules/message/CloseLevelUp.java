// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class CloseLevelUp {
    private String redirectUrl;
    private String btnUrl;
    private String md5Key;
    private String mainUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public String getMainUrl() {
        return mainUrl;
    }
}
