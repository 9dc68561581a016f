// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.CameraPosition of the Tencent Map SDK.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
