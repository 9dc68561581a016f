// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    /** The last push token handed over; this stand-in has no push service to register it with. */
    V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        IMServer.ok(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        IMServer.ok(callback);
    }
}
