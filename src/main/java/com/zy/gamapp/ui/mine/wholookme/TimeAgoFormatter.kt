/*
 * Formats an epoch-millisecond timestamp as a Chinese relative-time label by comparing it with the
 * current clock; a timestamp in the future falls back to a full date-time string.
 */
package com.zy.gamapp.ui.mine.wholookme

import java.util.Locale

/**
 * 时间转义工具
 */
object TimeAgoFormatter {
    fun formatTimeAgo(timestampMillis: Long): String {
        val diff = System.currentTimeMillis() - timestampMillis
        if (diff < 0) {
            return String.format("%tc", timestampMillis!!) // 未来时间
        }

        // Division truncates toward zero, so a gap of 90 minutes gives 1小时前.
        return when {
            diff < 60 * 1000 -> "刚刚"
            diff < 60 * 60 * 1000 -> String.format(Locale.getDefault(), "%d分钟前", diff / (60 * 1000))
            diff < 24 * 60 * 60 * 1000 -> String.format(
                Locale.getDefault(),
                "%d小时前",
                diff / (60 * 60 * 1000)
            )

            else -> String.format(Locale.getDefault(), "%d天前", diff / (24 * 60 * 60 * 1000))
        }
    }
}
