/*
 * Holds the TV wall records, each an icon URL and a looping text. The list and both fields are
 * nullable.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * Events of the TV wall.
 */
class TvEventsListBean(
    val onTvRecords: List<TvEventBean>? = null
) : BaseResponse<TvEventsListBean>() {
    data class TvEventBean(
        val eventIcon: String?,
        val loopDes: String?
    )
}
