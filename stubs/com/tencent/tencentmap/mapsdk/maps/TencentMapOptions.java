// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMapOptions of the Tencent Map SDK.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapOptions {
    /** The key is for Tencent's map servers, which this stand-in never calls. */
    public TencentMapOptions setMapKey(String mapKey) {
        return this;
    }
}
