/*
 * Wraps a family together with the viewer's own membership and related data, and decides whether
 * family invites are open. It parses the family's threshold setting JSON the first time it is
 * needed and caches the answer.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zy.gamapp.ui.lantaren.bean.FamilyParties

data class FamilyWrap(
        val family: Family,
        val mine: Mine,
        val familyAuditRecords: ArrayList<FamilyAuditRecordsItem>? = null,

        var memberForm: MemberForm?,
        var familyBox: FamilyBox?,
        var partyInfos: FamilyParties?,
) {
    private var enabledThreshold: Boolean = false

    /**
     * 设置 -> 自选设置里有没有配置可以开启家族的“允许家族邀请”
     */
    private var settings: ArrayList<FamilySetting>? = null
    /**
     * The checks run in order: elder rank, then an explicit invite flag, then the cached parse,
     * then a fresh parse; the first check that answers wins.
     */
    fun isOpenInvite(): Boolean {
        if (Family.Companion.isClanElder(mine.positionLevel)) {

            return true
        }
        family.invite?.let {
            return it
        }
        // Once settings is set, the earlier answer is reused without parsing again; a failed parse
        // leaves it null, so the next call retries.
        settings?.apply {
            return enabledThreshold
        }
        if (!family.thresholdSetting.isNullOrBlank()) {
            val type = object : TypeToken<ArrayList<FamilySetting>>() {}.type
            try {
                val gsonFromJson = GsonUtils.fromJson<ArrayList<FamilySetting>>(family.thresholdSetting, type)
                settings = gsonFromJson
                val invites = gsonFromJson.filter { it.settingCode == "INVITE" }
                if (invites.isEmpty()) {

                    return false
                }
                enabledThreshold = !invites[0].enabled

                return enabledThreshold
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
        }

        return false
    }

}
