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
    val topUpState: Int = 0,
    val fromUserId: String? = null,
    /** When the invitation lapses (epoch ms), and the seconds left counted from it. */
    val inviteExpireTime: Long? = null,
    var remainingSeconds: Long = 0,
    val startDay: Int? = null,
    val expUpdateDate: String? = null,
    val longExpValue: Long? = null,
    val maxExpValue: Long? = null,
    /** 1 when the sender asked to break the relation off. */
    val fromUserBreak: Int = 0
) {
    /**
     * The card type the affinity list (AffinityCardAdapter) shows this record as: the places the lists add
     * themselves (type -1 a free place, -2 the footer) as such, a relation from the server (type 1) as a person's card (-3).
     */
    val viewType: Int?
        get() = if (type < 0) type else -3

    data class RelationConfig(
        val subType: Int?
    )
}
