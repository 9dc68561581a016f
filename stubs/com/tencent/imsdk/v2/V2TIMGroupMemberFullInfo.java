// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    long muteUntil;
    long joinTime;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
