package com.zentetec.trtc.talk.room.ktx

import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.karaoke.KaraokeSingState
import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.zegoexpress.entity.ZegoStream

// Logging helpers and click helpers of the talk-room module.

/** The value as JSON, for logs. */
fun Any?.toJson(): String = if (this == null) "null" else GsonUtils.toJson(this)

@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()

fun toJsonString(value: Any?): String = value.toJson()

fun describe(value: Any?): String = value.toJson()

fun toLogString(roomInfo: RoomDefine.RoomInfo?): String = roomInfo.toJson()

fun Collection<String>.formatMembers(): String = joinToString(",", "[", "]")

fun List<ZegoStream>.streamListToString(): String =
    joinToString(",", "[", "]") { "${it.user?.userID}:${it.streamID}" }

fun describeSong(song: KaraokeSong?): String =
    if (song == null) "null" else "${song.songName}(${song.songId})"

fun KaraokeSingState.describeState(): String = toJson()

/** The text a picked emoticon is passed on as: its description, else its image address. */
fun Emoji.toDisplayText(): String = desc?.takeIf { it.isNotBlank() } ?: imageUrl.orEmpty()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Runs [block] on a click unless the last handled click of this view was less than [interval] ms ago. */
fun View.onDebounceClick(interval: Long = 1000L, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(v)
        }
    }
}

fun View.onSingleClick(block: (View) -> Unit) = onDebounceClick(1000L, block)

fun View.onClick(interval: Long = 500L, block: (View) -> Unit) = onDebounceClick(interval, block)

fun View.throttleClick(block: (View) -> Unit) = onDebounceClick(1000L, block)

fun View.setOnDebounceClickListener(block: (View) -> Unit) = onDebounceClick(1000L, block)
