package com.zy.gamapp.ui.lantaren.bean

import java.io.Serializable

/**
 * A voice party room: its owner, title, look, family and play state.
 */
data class LantaRenInfo(
    val partyId: Long,
    val partyNo: String?,
    val niceNo: String?,
    val roomId: String?,
    val partyOwner: Long,
    val partyTitle: String?,
    val partyAvatar: String?,
    var partyBg: String?,
    val partyTip: String?,
    val partyPlayType: Int,
    val familyId: Int,
    val familyName: String?,
    val isLike: Boolean,
    val auditToast: String?,
    val auditingTitle: String?,
    val auditingTip: String?,
    val auditingAvatar: String?,
    val xianShouRoundInfo: XianShouRoundInfo?,
    val paipaiSummaryInfo: PaiPaiInfo?,
    val ktvSync: KtvSync,
    val partyChannel: Int,
    val partyStatus: Int,
    val canCreateXS: Boolean,
    val canCreateKTV: Boolean,
    val canCreatePaipai: Boolean
) : Serializable
