// Stand-in for com.tencent.map.geolocation.TencentLocation of the Tencent Location SDK: a location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    /** Heading in degrees, NaN when unknown. */
    double getDirection();

    String getCity();

    long getTime();
}
