package com.zentetec.map.choose

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * Map view that holds markers of type [M].
 */
interface MapView<M> {

    /**
     * Receives camera movement events.
     */
    interface CameraCallback {
        fun onCameraChangeStart()

        fun onCameraChange(latLng: LatLng)

        fun onCameraChangeFinished(latLng: LatLng)
    }

    /**
     * bind has no effect, so calling it changes nothing.
     */
    class MapViewBinder {
        companion object {
            fun <M> bind(mapView: MapView<M>) {
                // nothing to bind by default
            }
        }
    }
}
