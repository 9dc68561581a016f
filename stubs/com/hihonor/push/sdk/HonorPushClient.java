// Stand-in for com.hihonor.push.sdk.HonorPushClient of Honor push. There is no Honor push service on this
// machine: initializing gets no token.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitToken) {
    }
}
