// Stand-in for the TRTC demo (showlive module) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

public class VerticallyScrollBean {
    private String text;
    private int icon;

    public VerticallyScrollBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
