// Stand-in for the TUICore (app fork) bean of this name, which the tree lacks: the cloud custom data (JSON) the server puts on a live-room group message (the sender's attributes, dress, html text). Written from the app's callers.
package com.tencent.qcloud.tuicore.model;

import java.util.List;

public class GroupCloudCustomModel {
    private String userName;
    private String headImgUrl;
    private int nobleCardLevel;
    private String richValue;
    private String fansLevel;
    private String fansName;
    private String fansStatus;
    private String fansStyle;
    private String anchorValue;
    private String atUserValue;
    private String atUserId;
    private String atUserColor;
    private String contentColor;
    private String nameColor;
    private String msgType;
    private int role;
    private boolean hideMyself;
    private int guard;
    private List<DecorateResourceSimple> decorateResources;
    private String htmlContent;
    private boolean isDanmu;

    public String getUserName() {
        return userName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getNobleCardLevel() {
        return nobleCardLevel;
    }

    public String getRichValue() {
        return richValue;
    }

    public String getFansLevel() {
        return fansLevel;
    }

    public String getFansName() {
        return fansName;
    }

    public String getFansStatus() {
        return fansStatus;
    }

    public String getFansStyle() {
        return fansStyle;
    }

    public String getAnchorValue() {
        return anchorValue;
    }

    public String getAtUserValue() {
        return atUserValue;
    }

    public String getAtUserId() {
        return atUserId;
    }

    public String getAtUserColor() {
        return atUserColor;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getNameColor() {
        return nameColor;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getRole() {
        return role;
    }

    public boolean getHideMyself() {
        return hideMyself;
    }

    public int getGuard() {
        return guard;
    }

    public List<DecorateResourceSimple> getDecorateResources() {
        return decorateResources;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public boolean isDanmu() {
        return isDanmu;
    }
}
