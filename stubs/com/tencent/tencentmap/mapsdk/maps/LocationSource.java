// Stand-in for com.tencent.tencentmap.mapsdk.maps.LocationSource of the Tencent Map SDK: what feeds the
// map's my-location layer.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
