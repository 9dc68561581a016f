/*
 * A LatLng whose latitude setter clamps values into -90..90; for example, 95.0 is passed on as
 * 90.0.
 */
package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class TencentLatLng : LatLng {
    
    constructor() : super()
    
    constructor(latitude: Double, longitude: Double) : super(latitude, longitude)

    override fun setLatitude(latitude: Double) {
        super.setLatitude(
            latitude.coerceAtLeast(-90.0)
                .coerceAtMost(90.0)
        )
    }
}
