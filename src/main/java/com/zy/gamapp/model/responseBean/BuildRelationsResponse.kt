package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The result of building an affinity relation.
 */
data class BuildRelationsResponse(
    val userBase: UserBasesBean? = null,
    val giftList: MutableList<GiftListBean>? = null,
    /** The relation types the user can't invite to now. */
    val disableInviteList: MutableList<Int>? = null
) : BaseResponse<BuildRelationsResponse>()
