package com.zentetec.map.choose.model

import java.io.Serializable

/**
 * A place on the map: its position, zoom, name and address.
 */
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float,
    val name: String,
    val address: String
) : Serializable
