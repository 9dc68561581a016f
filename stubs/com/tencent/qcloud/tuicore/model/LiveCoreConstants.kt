// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.model

/** Colour settings of anchor levels and party list items. */
object LiveCoreConstants {
    /** Gradient colours of each anchor level tier, by tier key. */
    @JvmField
    val liverLevelJson = """{"level1":{"startColor":"#7FB8FF","endColor":"#4F8BFF"},""" +
        """"level2":{"startColor":"#7FE3C1","endColor":"#2FBF8F"},""" +
        """"level3":{"startColor":"#C69BFF","endColor":"#8E5CFF"},""" +
        """"level4":{"startColor":"#FFB27F","endColor":"#FF7A3D"},""" +
        """"level5":{"startColor":"#FF8FB1","endColor":"#FF4F7A"}}"""

    private val partyColors = listOf("#FF9A8B" to "#FF6A88", "#8EC5FC" to "#E0C3FC", "#84FAB0" to "#8FD3F4", "#FAD961" to "#F76B1C")

    /** The tier key of an anchor level: every ten levels a tier. */
    @JvmStatic
    fun getTextConfig(level: Int): String = "level" + ((maxOf(level, 1) - 1) / 10 + 1).coerceAtMost(5)

    /** "startColor" or "endColor" ("#RRGGBB") of the party item at the index (the colours repeat). */
    @JvmStatic
    fun getPartyItemColor(index: Int, key: String): String {
        val pair = partyColors[Math.floorMod(index, partyColors.size)]
        return if (key == "endColor") pair.second else pair.first
    }
}
