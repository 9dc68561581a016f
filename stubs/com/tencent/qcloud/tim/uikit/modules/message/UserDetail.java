// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message;

public class UserDetail {
    private String userId;
    private String headImgUrl;
    private String declaration;
    private String city;
    private String highly;
    private int age;

    public String getUserId() {
        return userId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getCity() {
        return city;
    }

    public String getHighly() {
        return highly;
    }

    public int getAge() {
        return age;
    }
}
