/*
 * Gives one user's gift wall: the user, total and lit counts, and the list of templates. Every
 * constructor parameter defaults to null, so every field is nullable and callers must handle null.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The suit gift wall: templates and lit counts.
 */
data class SuitGiftResponse(
    val userBase: UserBaseInfoBean? = null,
    val giftWallAllNum: Int? = null,
    val giftWallLightNum: Int? = null,
    val giftWallTemplateList: List<SuitGiftResponse.GiftWallTemplate>? = null
) : BaseResponse<SuitGiftResponse>() {
    /**
     * GiftWallTemplate is a plain class, not a data class, so two templates with equal fields
     * still compare by identity.
     */
    class GiftWallTemplate(
        val title: String?,
        val typeSub: String?,
        val staticUrl: String?,
        val bgUrl: String?,
        val lightState: Boolean?,
        val lightNum: Int?,
        val num: Int?
    )
}
