// Stand-in for com.huawei.hms.push.HmsMessaging of Huawei HMS push. There is no HMS Core on this machine,
// so turning push on completes with a failure, as it does on a device without HMS Core.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    /** ConnectionResult.SERVICE_MISSING: HMS Core is not installed. */
    private static final int SERVICE_MISSING = 1;

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        return Task.failed(new ApiException(SERVICE_MISSING, "HMS Core is not available"));
    }
}
