// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class FuTuBean {
    private String name;
    private String num;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
