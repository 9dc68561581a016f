// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class NotifyBarrageMessage {
    private String key;
    private String content;
    private String txtLocation;
    private int showTime;
    private String bgUri;
    private int paddingLeft;
    private int marginLeft;
    private int paddingRight;
    private int bgHeight;
    private SkipParam skipParam;
    private java.util.List<String> showPositions;
    private java.util.List<String> toUserIds;
    private java.util.List<String> excludeUserIds;
    private int showGender;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTxtLocation() {
        return txtLocation;
    }

    public void setTxtLocation(String txtLocation) {
        this.txtLocation = txtLocation;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getBgUri() {
        return bgUri;
    }

    public void setBgUri(String bgUri) {
        this.bgUri = bgUri;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public SkipParam getSkipParam() {
        return skipParam;
    }

    public void setSkipParam(SkipParam skipParam) {
        this.skipParam = skipParam;
    }

    public java.util.List<String> getShowPositions() {
        return showPositions;
    }

    public void setShowPositions(java.util.List<String> showPositions) {
        this.showPositions = showPositions;
    }

    public java.util.List<String> getToUserIds() {
        return toUserIds;
    }

    public void setToUserIds(java.util.List<String> toUserIds) {
        this.toUserIds = toUserIds;
    }

    public java.util.List<String> getExcludeUserIds() {
        return excludeUserIds;
    }

    public void setExcludeUserIds(java.util.List<String> excludeUserIds) {
        this.excludeUserIds = excludeUserIds;
    }

    public int getShowGender() {
        return showGender;
    }

    public void setShowGender(int showGender) {
        this.showGender = showGender;
    }

    /**
     * Where a tap on the banner leads: type (family, family_chat, tv_wall, h5, app, gift, live, noble,
     * voice, crystal), uri (the page, room, group or class name the type needs) and tip ("tvWall" draws
     * the banner's inline images at 20 dp).
     */
    public static class SkipParam {
        private String type;
        private String uri;
        private String tip;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
