// Stand-in for the TUICore class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tuicore.model;

public class DecorateResourceSimple implements java.io.Serializable {
    private int type;
    private String name;
    private String url;
    private String userId;
    private String md5;
    private String frontColor;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getMd5() {
        return md5;
    }

    public String getFrontColor() {
        return frontColor;
    }
}
