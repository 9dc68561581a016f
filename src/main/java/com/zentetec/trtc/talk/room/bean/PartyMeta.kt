/*
 * Per-user party data whose helpers pick decorate resources by type code.
 */
package com.zentetec.trtc.talk.room.bean

import java.util.ArrayList

data class PartyMeta(
    var score: Int = 0,
    var gender: Int = 0,
    var userId: String = "",
    var relation: Relation? = null,
    val decorateResources:ArrayList<Resource>?
) {
    /**
     * Returns the first type-2 resource, or null when the list is null or has no match.
     */
    fun getAvatarDecorate(): Resource? {
        return decorateResources?.find { it.type == 2 }
    }
    /**
     * Same lookup for type 9.
     */
    fun getWaveDecorate(): Resource? {
        return decorateResources?.find { it.type == 9 }
    }
}
