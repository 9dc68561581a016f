// Stand-in for the TUIKit (IM UI kit) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.bean;

public class FateMeeting {
    public UserBase userBase;
    public boolean isInitialized;

    /** The met user as the fate-meeting card shows them. */
    public static class UserBase {
        public long userId;
        public String headImgUrl;
        public String nickName;
        public int gender;
        public int age;
        public String city;
        public String distance;
        public String declaration;
    }
}
