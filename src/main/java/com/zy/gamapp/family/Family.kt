package com.zy.gamapp.family

import com.zy.gamlib.bean.DressUp

/**
 * A family: its profile, level, decorations and the viewer's relation to it. The companion names
 * the member positions.
 */
data class Family(
    val id: Int,
    val groupId: String,
    val familyName: String,
    val coverImage: String,
    val declaration: String?,
    val memberNum: Int,
    val exp: Int,
    val weekExp: Int,
    val familyLevel: Int,
    val level: Family.Level?,
    val createUserId: Long,
    val userBase: UserBase?,
    val positionName: String?,
    val isClanElder: Boolean,
    val isDeputy: Boolean,
    var apply: Boolean,
    var applyInvalid: Boolean,
    val directJoin: Boolean?,
    val invite: Boolean?,
    val thresholdSetting: String?,
    val members: MutableList<FamilyMemberItem>?,
    val sameProvince: String?,
    val sameProvinceRatio: Double,
    val oppositeSexRatio: Double,
    val familyDecorateResources: List<DressUp>?
) {
    /** The decoration of a kind: 1 badge, 2 avatar frame, 4 background. */
    fun getDecorateResource(type: Int): DressUp? = familyDecorateResources?.firstOrNull { it.type == type }

    fun getDecorateResourceUrl(type: Int): String? = getDecorateResource(type)?.url

    fun getFamilyDecorateHead(): String? = getDecorateResourceUrl(2)

    /** The user's application to join is pending. */
    fun updateApply() {
        apply = true
        applyInvalid = false
    }

    /** The user's application can no longer be made or is no longer valid. */
    fun updateApplyStatus() {
        apply = false
        applyInvalid = true
    }

    data class Level(
        val level: Int
    )

    companion object {
        const val POSITION_CLAN_ELDER = 0
        const val POSITION_DEPUTY = 1
        const val POSITION_ELDER = 2
        const val POSITION_MEMBER = 999

        @JvmStatic
        fun isClanElder(positionLevel: Int) = positionLevel == POSITION_CLAN_ELDER

        @JvmStatic
        fun isDeputy(positionLevel: Int) = positionLevel == POSITION_DEPUTY

        @JvmStatic
        fun isElder(positionLevel: Int) = positionLevel == POSITION_ELDER

        @JvmStatic
        fun isMember(positionLevel: Int) = positionLevel == POSITION_MEMBER

        /** The title of a position, as the member list heads its groups. */
        fun getPositionName(positionLevel: Int): String = when (positionLevel) {
            POSITION_CLAN_ELDER -> "族长"
            POSITION_DEPUTY -> "副族长"
            POSITION_ELDER -> "长老"
            else -> "成员"
        }
    }
}
