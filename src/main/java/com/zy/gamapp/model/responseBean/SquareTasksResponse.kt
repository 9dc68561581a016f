package com.zy.gamapp.model.responseBean

import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The tasks of the chat square.
 */
class SquareTasksResponse(
    val confs: List<Conf>? = null
) : BaseResponse<SquareTasksResponse>()
