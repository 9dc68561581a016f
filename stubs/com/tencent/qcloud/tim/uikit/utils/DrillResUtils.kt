// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * Per-level data of the seven drill (crystal) levels. The level artwork of the original module is not in the
 * tree, so image ids are 0 (no image) and progress bars use the platform's horizontal progress drawable.
 */
object DrillResUtils {
    val maxLevel = 7

    private val levelNames = Array(maxLevel) { "Lv." + (it + 1) }

    val titles = IntArray(maxLevel + 1)

    val bgLight = IntArray(maxLevel)

    val colorLevel = arrayOf("#8FA3B8", "#5AA9E6", "#4ECDC4", "#A66CFF", "#FF7AA2", "#FFB84C", "#FF5C5C")

    val progressLevel = IntArray(maxLevel) { android.R.drawable.progress_horizontal }

    val giftPrefix = levelNames

    val giftDrillLevelRes = IntArray(maxLevel + 1)

    val giftDrillLevelName = arrayOf("") + levelNames

    /** Shows the small level icon for levels 1 to 7 and hides it otherwise. */
    fun showDrillSmallIcon(context: Context?, view: ImageView, level: Int) {
        view.visibility = if (level in 1..maxLevel) View.VISIBLE else View.GONE
        view.contentDescription = if (level in 1..maxLevel) levelNames[level - 1] else null
    }
}
