// Stand-in for com.xiaomi.mipush.sdk.MiPushClient of Xiaomi MiPush. There is no MiPush service on this
// machine: registering is accepted and no registration result ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
