package com.zy.gamapp.model.responseBean

/**
 * An affinity relation between two users; negative types are placeholder rows.
 */
data class FamilyRelationRecord(
    val type: Int = 0,
    val id: Long? = null,
    val toUserId: String? = null,
    val fromUserBase: UserBasesBean? = null,
    val toUserBase: UserBasesBean? = null,
    val gift: GiftListBean? = null,
    val relationConfig: FamilyRelationRecord.RelationConfig? = null,
    val expLevel: Int? = null,
    val topUpState: Int = 0
) {
    data class RelationConfig(
        val subType: Int?
    )
}
