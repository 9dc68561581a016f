package com.zy.gamapp.ui.lantaren.bean

import com.zy.gamlib.bean.BannerBean

/**
 * A voice party of the list, or a banner row.
 */
data class VoicePartyList(
    val id: Long = 0L,
    val roomId: String? = null,
    val partyOwner: Long = 0L,
    val partyTitle: String? = null,
    val partyAvatar: String? = null,
    val partyLabel: String? = null,
    val partyTypeLabel: String? = null,
    val partyValue: Long = 0L,
    val familyName: String? = null,
    val headImgUrl: String = "",
    val micUsers: List<VoicePartyList>? = null,
    var appBannerList: ArrayList<BannerBean>? = null
)
