/*
 * A data class holding a user's base info, total and lit gift counts and the gift entries; each
 * property is nullable and defaults to null.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * A user's gift wall: the gifts and how many are lit.
 */
data class GiftWallDataResponse(
    val userBase: UserBaseInfoBean? = null,
    val giftWallAllNum: Int? = null,
    val giftWallLightNum: Int? = null,
    val giftWallList: List<GiftWallDataResponse.GiftPlayConfig>? = null
) : BaseResponse<GiftWallDataResponse>() {
    /**
     * Its five properties have no defaults.
     */
    data class GiftPlayConfig(
        val giftId: Int?,
        val title: String?,
        val staticImgUrl: String?,
        val lightNum: Int?,
        val lightState: Int?
    )
}
