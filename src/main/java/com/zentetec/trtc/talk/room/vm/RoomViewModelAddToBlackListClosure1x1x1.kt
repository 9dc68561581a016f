package com.zentetec.trtc.talk.room.vm

import kotlinx.coroutines.CoroutineScope

/** Runs the add-to-blacklist failure callback (launched on the main thread). */
internal class RoomViewModelAddToBlackListClosure1x1x1(
    private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onError()
}
