package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The family fishing PK's top info, shown in the floating window.
 */
class FamilyFishPkTopInfo : BaseResponse<FamilyFishPkTopInfo>()
