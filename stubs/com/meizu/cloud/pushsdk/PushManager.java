// Stand-in for com.meizu.cloud.pushsdk.PushManager of Meizu push. There is no Meizu push service on this
// machine: registering gets no answer.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
    }
}
