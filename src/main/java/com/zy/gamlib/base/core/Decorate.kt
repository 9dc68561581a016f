package com.zy.gamlib.base.core

/** A decoration the user wears (frame, bubble...), kept with the user's profile. */
class Decorate {
    var type: Int = 0
    var decorateId: Int = 0
    var url: String? = null
    var fontColor: String? = null
    var name: String? = null
    var userId: String? = null
}
