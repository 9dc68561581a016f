// Stand-in for com.tencent.map.geolocation.TencentLocationRequest of the Tencent Location SDK.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private long interval = 10000L;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * The flag is ignored here, unlike the SDK, which prefers GPS fixes.
     */
    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        return this;
    }
}
