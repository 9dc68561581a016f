// Stand-in for com.huawei.hms.aaid.HmsInstanceId of Huawei HMS push. There is no HMS Core on this
// machine, so asking for a push token fails as it does on a device without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** ConnectionResult.SERVICE_MISSING: HMS Core is not installed. */
    private static final int SERVICE_MISSING = 1;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core is not available");
    }
}
