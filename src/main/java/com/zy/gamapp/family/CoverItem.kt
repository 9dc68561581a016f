package com.zy.gamapp.family

/**
 * A red packet cover the user can pick.
 */
data class CoverItem(
    var id: Int,
    var decorateId: Int,
    var name: String,
    var checked: Int,
    val decorateResource: CoverItem.DecorateResource
) {
    data class DecorateResource(
        val displayUrl: String?
    )
}
