package com.zy.gamapp.model.responseBean

/**
 * Events of the TV wall.
 */
class TvEventsListBean {
    data class TvEventBean(
        val eventIcon: String?,
        val loopDes: String?
    )
}
