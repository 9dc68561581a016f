// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class TipCustomMessage implements java.io.Serializable {
    private int customType;
    private String content;
    private String url;
    private String describe;
    private String expand;
    private String id;
    private String familyId;
    private String tipMessage;
    private String extra;

    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public String getId() {
        return id;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public String getExtra() {
        return extra;
    }
}
