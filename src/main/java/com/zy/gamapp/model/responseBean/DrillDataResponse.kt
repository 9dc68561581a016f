package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The diamond-level page: the user's record, the cards and their privileges.
 */
data class DrillDataResponse(
    val privilegeRecord: UserPrivilegeItem? = null,
    val privilegeCardList: List<PrivilegeCard>? = null,
    val cardItemMap: Map<String, List<PrivilegeCardItem>>? = null,
    val itemMap: Map<String, UserPrivilegeItem>? = null,
    /** 1 shows the recharge entry of the page. */
    val rechargeFlag: Int = 0
) : BaseResponse<DrillDataResponse>()
