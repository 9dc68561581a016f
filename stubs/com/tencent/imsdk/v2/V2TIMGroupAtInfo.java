// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    public static final int TIM_AT_ME = 1;
    public static final int TIM_AT_ALL = 2;
    public static final int TIM_AT_ALL_AT_ME = 3;

    long seq;
    int atType;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
