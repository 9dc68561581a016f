package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The user's playmate state: a pending free application (with the seconds it stays valid) and the
 * latest pairs who became playmates.
 */
data class PlaymatesResponse(
    val applyRecord: ApplyRecord? = null,
    val relationRecordList: List<FamilyRelationRecord>? = null
) : BaseResponse<PlaymatesResponse>() {
    data class ApplyRecord(val expireDuration: Long?)
}
