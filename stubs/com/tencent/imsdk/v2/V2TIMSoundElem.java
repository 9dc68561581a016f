// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {
    String path;
    int duration;

    public String getPath() {
        return path;
    }

    /** The length in seconds. */
    public int getDuration() {
        return duration;
    }
}
