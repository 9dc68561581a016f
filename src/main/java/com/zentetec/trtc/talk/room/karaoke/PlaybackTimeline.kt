package com.zentetec.trtc.talk.room.karaoke

import com.zentetec.trtc.talk.room.bean.KtvLyricSeiPayload

/**
 * KTV 播放时间轴。
 *
 * 对外提供：
 *   - [updateAnchor] — 以本地播放进度锚定。
 *   - [onSeiPayload] — 收到 SEI 时锚定 `(queueId, seiNtp, seiProgress, state)`。
 *   - [currentProgress] — 通过锚点外推得出当前播放进度（ms）。
 *   - [reset] — 清除锚点。
 *
 * 外推算法：
 *   - NTP 有效时：progress = seiProgress + (nowNtp - seiNtp)。
 *   - NTP 无效时：progress  = seiProgress + (nowWallMs - recvWallMs)（兜底）。
 *   - 无论哪种，结果 clamp 到 [0, max(duration, seiProgress)]；duration 未知时不设上限。
 */
internal class PlaybackTimeline(private val ntpProvider: () -> Long) {

    /**
     * 一次锚定的快照，时间字段均为 ms；外推在 [currentProgress]。
     */
    data class Anchor(
        val queueId: Long,
        /** 毫秒 NTP，0 = 无效。 */
        val seiNtp: Long,
        /** 锚定时刻的进度（ms）。 */
        val seiProgress: Long,
        /** 锚定时刻的总时长（ms）；用于外推 clamp 兜底。≤ 0 = 未知。 */
        val duration: Long,
        val state: Int,
        /** System.currentTimeMillis() 锚定时刻；用于 NTP 无效时兜底外推。 */
        val recvWallMs: Long,
    )

    /**
     * Volatile so a reader on another thread sees the latest Anchor; updates replace the whole
     * object and never mutate it.
     */
    @Volatile
    private var anchor: Anchor? = null

    /**
     * 以本地进度锚定当前进度，seiNtp 取自 [ntpProvider]。
     */
    fun updateAnchor(queueId: Long, progressMs: Long, durationMs: Long, state: Int) {
        // A local anchor stamps the current NTP; if the provider returns 0, extrapolation uses the
        // wall-clock fields instead.
        anchor = Anchor(
            queueId = queueId,
            seiNtp = ntpProvider.invoke(),
            seiProgress = progressMs.coerceAtLeast(0L),
            duration = durationMs.coerceAtLeast(0L),
            state = state,
            recvWallMs = System.currentTimeMillis(),
        )
    }

    /**
     * 锚定 SEI 信息。
     */
    fun onSeiPayload(payload: KtvLyricSeiPayload) {
        anchor = Anchor(
            queueId = payload.queueId,
            seiNtp = payload.ntp,
            seiProgress = payload.progress.coerceAtLeast(0L),
            duration = payload.duration.coerceAtLeast(0L),
            state = payload.state,
            recvWallMs = System.currentTimeMillis(),
        )
    }

    fun reset() {
        anchor = null
    }

    /**
     * 当前进度（ms）。
     *  - state=0：返回 0
     *  - state=2：返回锚定时刻的进度
     *  - state=3：返回 max(duration, seiProgress)
     *  - 其余：返回锚点外推值
     *
     * 外推：seiProgress + (nowNtp - seiNtp)，NTP 无效时回退到 wall clock。结果 clamp 到 [0, durationGuard]。
     */
    fun currentProgress(): Long {
        val a = anchor ?: return 0L
        return when (a.state) {
            0 -> 0L
            2 -> a.seiProgress
            3 -> maxOf(a.duration, a.seiProgress)
            else -> {
                val nowNtp = ntpProvider.invoke()
                // NTP is used only when both the current and the anchored values are positive;
                // mixing NTP with wall-clock time would give a meaningless elapsed value.
                val now = if (nowNtp > 0L && a.seiNtp > 0L) {
                    nowNtp
                } else {
                    System.currentTimeMillis()
                }
                val anchorMs = if (nowNtp > 0L && a.seiNtp > 0L) a.seiNtp else a.recvWallMs
                // Example: seiProgress 10000, seiNtp 5000, nowNtp 6500 gives 11500. A clock
                // running backwards makes elapsed negative, and the clamp floors the result at 0.
                val elapsed = now - anchorMs
                // Including seiProgress in the max keeps the result from being clamped below the
                // anchored progress; an unknown duration leaves no upper bound.
                val durationGuard = if (a.duration > 0L) maxOf(a.duration, a.seiProgress) else Long.MAX_VALUE
                (a.seiProgress + elapsed).coerceIn(0L, durationGuard)
            }
        }
    }
}
