package com.zy.gamapp.ui.lantaren.bean

/**
 * The state of a pai-pai room: round, current guest, VIP seats and result.
 */
data class PaiPaiInfo(
    val roomStatus: Int,
    val currentRound: PaiPaiInfo.Round?,
    val currentGuest: PaiPaiSeatInfo?,
    val approvedGuests: Int,
    val guestQueueSize: Int,
    val hasPendingApply: Boolean,
    val hasApplyGuestRedDot: Boolean,
    val thresholdMsg: String?,
    val vipSeats: List<VipSeat>,
    val result: PaiPaiResultContent?
) {
    data class Round(
        val id: Long,
        val basePrice: Long,
        val status: Int
    )
}
