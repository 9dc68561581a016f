// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.config;

/** Event ids reported to the analytics channel. */
public class YouMengtEventProvider {
    public static final String REGISTRATION_HALL = "registration_hall";
    public static final String MINE_TAB = "mine_tab";
    public static final String LIVE_TAB = "live_tab";
    public static final String ONLINE_ASSISTANT = "online_assistant";
}
