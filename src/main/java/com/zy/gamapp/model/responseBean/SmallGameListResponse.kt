package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The mini games a user can play.
 */
class SmallGameListResponse(val gameList: MutableList<FamilyMiniGameConf>? = null) : BaseResponse<SmallGameListResponse>()
