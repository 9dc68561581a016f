package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * Users the user can invite to an affinity relation.
 */
data class AffinityInviteListResponse(
    val userBaseList: List<UserBasesBean>? = null
) : BaseResponse<AffinityInviteListResponse>()
