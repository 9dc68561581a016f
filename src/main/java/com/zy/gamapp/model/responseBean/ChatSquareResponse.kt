package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.bean.BannerBean

/**
 * The chat square: its tabs, banners and the recruit count.
 */
data class ChatSquareResponse(
    val squareTabs: List<ChatSquareResponse.SquareTab>? = null,
    val appBannerList: List<BannerBean>? = null,
    val familyRecruitNum: Int = 0
) : BaseResponse<ChatSquareResponse>() {
    data class SquareTab(
        val tab: String?,
        val groupId: String
    )
}
