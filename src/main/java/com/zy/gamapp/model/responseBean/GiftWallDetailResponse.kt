/*
 * Wraps one gift-wall detail: image, title, diamond count, source, effect address and md5 key.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * A gift of the gift wall in detail.
 */
class GiftWallDetailResponse : BaseResponse<GiftWallDetailResponse>() {
    val giftWallDetail: GiftWallDetail? = null

    /**
     * All six properties are nullable and have no defaults.
     */
    class GiftWallDetail(
        val staticImgUrl: String?,
        val title: String?,
        val diamond: Int?,
        val source: String?,
        val effectUrl: String?,
        val md5Key: String?
    )
}
