/*
 * Converts a GifEmojiResponse.GifEmoji into a chat-kit Emoji, copying its size, gif URL, id and
 * md5, with fixed desc and pathSource "url".
 */
@file:JvmName("BridgeHelperKt")

package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.zy.gamapp.model.responseBean.GifEmojiResponse

fun GifEmojiResponse.GifEmoji.toEmoji(): Emoji {
    val emoji = Emoji()
    emoji.height = this.h
    emoji.width = this.w
    emoji.desc = "动图"
    emoji.imageUrl = this.gif
    emoji.pathSource = "url"
    emoji.id = this.dataId
    emoji.md5 = this.md5
    return emoji
}
