// Stand-in for the TUI barrage module (app fork) bean of this name, which the tree lacks: the fans-group
// medal style the server sends (colours of the medal gradient and its icon). Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.model;

public class FansStyleJson {
    private String medalStartColor;
    private String medalEndColor;
    private String fansMedalUrl;

    public String getMedalStartColor() {
        return medalStartColor;
    }

    public void setMedalStartColor(String medalStartColor) {
        this.medalStartColor = medalStartColor;
    }

    public String getMedalEndColor() {
        return medalEndColor;
    }

    public void setMedalEndColor(String medalEndColor) {
        this.medalEndColor = medalEndColor;
    }

    public String getFansMedalUrl() {
        return fansMedalUrl;
    }

    public void setFansMedalUrl(String fansMedalUrl) {
        this.fansMedalUrl = fansMedalUrl;
    }
}
