/*
 * Detects users heard in speaking updates while holding no seat, counts such sightings, and after
 * enough of them cuts their audio and may report them. startObserving registers two observers:
 * seat-list changes unmute users who regained a seat, and speaking-user updates drive the
 * counting. Both share ghostCounts (last sighting time and count per user) and mutedUserIds
 * (remote users this detector muted). release undoes those mutes and resets all state.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamlib.base.BaseApplication
import java.util.concurrent.ConcurrentHashMap

/**
 * 幽灵麦克风检测与处理。
 * 对本地和远端音频流分别做静音/恢复处理，并按阈值上报异常麦位。
 */
internal class GhostMicDetector(
    private val fragment: Fragment,
    private val lantaRenManagerProvider: () -> LantaRenManager,
    private val roomViewModelProvider: () -> RoomViewModel,
    private val tagProvider: () -> String,
) {
    /**
     * Entries are removed when the user is seen seated or has been punished, so counting restarts
     * from 1.
     */
    private val ghostCounts = ConcurrentHashMap<String, Pair<Long, Int>>()
    /**
     * Lets release and later seat or speaking updates unmute exactly the users this detector
     * muted.
     */
    private val mutedUserIds = mutableSetOf<String>()
    private var observing = false

    /** 开始监听麦位列表和说话音量变化，重复调用不会重复注册。 */
    fun startObserving() {
        if (observing) return
        observing = true
        val manager = lantaRenManagerProvider()
        // Observers are bound to the fragment's view lifecycle, so this must be called while the
        // view exists.
        manager.getSeatState().seatList.observe(fragment.viewLifecycleOwner) { list ->
            onSeatListChanged(list)
        }
        manager.getUserState().speakingUsers.observe(fragment.viewLifecycleOwner) { users ->
            onSpeakingUsersChanged(users)
        }
    }

    /** 恢复本轮静音过的远端用户，并清空计数状态。 */
    fun release() {
        // runCatching lets release still clear local state when the manager cannot be obtained.
        val manager = runCatching { lantaRenManagerProvider.invoke() }.getOrNull()
        if (manager != null) {
            mutedUserIds.toList().forEach { mutedUserId ->
                manager.getRoomEngine().muteRemoteAudioStream(mutedUserId, false)
            }
        }
        mutedUserIds.clear()
        ghostCounts.clear()
        // Resetting the flag allows a later startObserving call to register observers again.
        observing = false
    }

    /** 判定为幽灵麦克风时执行必要的静音/下麦，并按条件上报。 */
    private fun punishGhostMic(targetUserId: String, seatUserIds: Set<String>) {
        val manager = lantaRenManagerProvider.invoke()
        // The local user leaves the seat and has the microphone closed; a remote user only has
        // their incoming stream muted on this device.
        if (targetUserId == BaseApplication.instance.getUid()) {
            manager.getRoomEngine().leaveSeat(null)
            manager.getRoomEngine().unmuteLocalAudio(null)
            manager.getRoomEngine().closeLocalMicrophone()
            manager.getMediaState().isMicrophoneAudio.setValue(false)
        } else {
            manager.getRoomEngine().muteRemoteAudioStream(targetUserId, true)
            mutedUserIds.add(targetUserId)
        }
        val selfId = BaseApplication.instance.getUid()
        // With a known seat list, only a device whose own user is seated reports; with an empty
        // list, every device reports.
        if (seatUserIds.isNotEmpty()) {
            if (seatUserIds.contains(selfId)) {
                reportGhostMic(targetUserId)
            }
        } else {
            Logger.error(tagProvider.invoke(), "所用用户都上报")
            reportGhostMic(targetUserId)
        }
    }

    private fun onSeatListChanged(seatList: List<SeatState.SeatInfo>) {
        if (seatList.isEmpty()) return
        for (seatInfo in seatList) {
            val id = seatInfo.userId.value.orEmpty()
            // remove returns true only for users this detector muted, so each is unmuted once.
            if (id.isNotBlank() && mutedUserIds.remove(id)) {
                lantaRenManagerProvider.invoke().getRoomEngine().muteRemoteAudioStream(id, false)
                Logger.error(tagProvider.invoke(), "恢复远端音频")
            }
        }
    }

    private fun onSpeakingUsersChanged(speakingUsers: HashSet<String>) {
        // A null list or blank ids yield an empty set, which also makes every device report in
        // punishGhostMic.
        val seatUserIds = lantaRenManagerProvider.invoke().getSeatState().seatList.value
            ?.mapNotNull { it.userId.value?.takeIf { id -> id.isNotBlank() } }
            ?.toSet()
            .orEmpty()

        speakingUsers.forEach { speakingUserId ->
            val now = SystemClock.elapsedRealtime()
            if (speakingUserId !in seatUserIds) {
                val oldVal = ghostCounts[speakingUserId]
                // The timestamp is refreshed on every sighting: sightings at 0, 1.2, 2.5 s give
                // counts 1, 2, 3, but at 0, 0.6, 1.2 s they stay 1.
                val currentCount = if (oldVal != null) {
                    // 判断连续上次时间和这次时隔是否小于1秒，小于1秒不增加检测次数
                    if (now - oldVal.first > 1000) oldVal.second + 1 else oldVal.second
                } else 1
                ghostCounts[speakingUserId] = Pair(now, currentCount)
                when {
                    // The sixth counted sighting triggers punishment, and the entry is dropped so
                    // counting starts over.
                    currentCount >= 6 -> {
                        punishGhostMic(speakingUserId, seatUserIds)
                        ghostCounts.remove(speakingUserId)
                    }

                    // Counts 2 to 5 are only logged; a first sighting is silent.
                    currentCount > 1 -> {
                        Logger.error(
                            tagProvider.invoke(),
                            "出现幽灵麦:$speakingUserId,检测次数:$currentCount"
                        )
                    }
                }
            } else {
                // A seated speaker clears their count and, if muted here, gets audio back.
                ghostCounts.remove(speakingUserId)
                if (mutedUserIds.remove(speakingUserId)) {
                    lantaRenManagerProvider.invoke().getRoomEngine()
                        .muteRemoteAudioStream(speakingUserId, false)
                    Logger.error(tagProvider.invoke(), "恢复远端音频")
                }
            }
        }
    }

    private fun reportGhostMic(userId: String) {
        Logger.error(tagProvider.invoke(), "reportGhostMic:$userId")
        // Empty success and failure callbacks: the report's outcome is ignored.
        roomViewModelProvider.invoke()
            .reportGhostMic(userId, lantaRenManagerProvider.invoke().getRoomState().partyId, {}, {})
    }
}
