// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple

/**
 * Picks dress-up resources by type. The app's callers name type 2 the avatar frame and 4 the personality
 * title; 3 is taken here for the chat bubble.
 */
object KtDressUtils {
    private fun find(resources: List<DecorateResourceSimple>?, type: Int) = resources?.firstOrNull { it.type == type }

    fun getHeadAvatarUrl(resources: List<DecorateResourceSimple>?): String? = find(resources, 2)?.url

    fun getBubbleUrl(resources: List<DecorateResourceSimple>?): String? = find(resources, 3)?.url

    fun getBubbleFontColor(resources: List<DecorateResourceSimple>?): String? = find(resources, 3)?.frontColor

    fun getDesignationUrl(resources: List<DecorateResourceSimple>?): String? = find(resources, 4)?.url
}
