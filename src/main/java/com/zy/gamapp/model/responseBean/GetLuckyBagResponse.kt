package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The award of a lucky bag just opened.
 */
data class GetLuckyBagResponse(
    val bagName: String? = null,
    val awardTxt: String? = null
) : BaseResponse<GetLuckyBagResponse>()
