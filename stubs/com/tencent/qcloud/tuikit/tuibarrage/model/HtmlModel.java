// Stand-in for the TUI barrage module (app fork) bean of this name, which the tree lacks: the event a tap on
// a link inside an html barrage posts on EventBus (the link and the name of the user who sent the line).
// Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.model;

import android.text.style.URLSpan;

public class HtmlModel {
    private URLSpan urlSpan;
    private String userName;

    public HtmlModel() {
    }

    public HtmlModel(URLSpan urlSpan, String userName) {
        this.urlSpan = urlSpan;
        this.userName = userName;
    }

    public URLSpan getUrlSpan() {
        return urlSpan;
    }

    public void setUrlSpan(URLSpan urlSpan) {
        this.urlSpan = urlSpan;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
