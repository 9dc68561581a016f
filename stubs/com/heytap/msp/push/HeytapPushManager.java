// Stand-in for com.heytap.msp.push.HeytapPushManager of OPPO (HeyTap) push. There is no HeyTap push
// service on this machine, so push is unsupported: registering gets no answer, as the SDK gives none on
// a phone without the service.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean needLog) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
