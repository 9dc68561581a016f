package com.zy.gamapp.family

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A row of the family member list: a position heading (itemType 1, type is its title) or a member
 * (itemType 2).
 */
data class FamilyMemberListItem(
    var type: String,
    override var itemType: Int,
    val exp: Int,
    val joinTime: Long,
    val familyId: Int,
    var positionLevel: Int,
    val familyName: String?,
    val joinDays: Int,
    private val header: Boolean,
    val isMystery: Boolean,
    val nobleCardLevel: Int,
    val positionName: String,
    val weekExp: Int,
    val monthExp: Int,
    val activeDays: Int,
    val contribution: Int,
    val lastActiveTime: Long,
    var userBase: UserBase,
    var userId: String,
    val isSelected: Boolean,
    var muteStatus: Boolean
) : MultiItemEntity, Serializable {
    /** A heading row: MemberDataLoader makes each from "{}", setting only itemType 1 and the title. */
    val isHeader: Boolean get() = header || itemType == 1
}
