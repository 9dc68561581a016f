/*
 * Predicate over Gson JSON objects that keeps only those for which isQueueItem() returns true.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.google.gson.JsonObject

internal object KaraokeRepositoryExtractQueueListArrayClosure : (JsonObject) -> Boolean {
    override fun invoke(item: JsonObject): Boolean = item.isQueueItem()
}
