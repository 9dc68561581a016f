// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker of the Tencent Map SDK: a marker added to
// the map (kept, not drawn).
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
