/*
 * Stores two room-creation permission flags from a room list response in CacheStore, under
 * "can_create_xs" and "can_create_karaoke".
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MyRoomListResponse
import kotlinx.coroutines.CoroutineScope
import storage.CacheStore

/**
 * Caches room creation permissions from API response.
 */
internal class VoicePartyViewModelLoadMyRoomListAndShowClosure1x2x1(
    val response: GamResponse<MyRoomListResponse>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Elvis binds tighter than &&, so each flag is response != null && (field ?: false); e.g. a
     * null response, null data or null field all store false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 缓存创建XS房间权限状态
        CacheStore.getInstance().putBoolean(
            "can_create_xs",
            response != null && response.data?.canCreateXS ?: false
        )

        // 缓存创建KTV房间权限状态
        CacheStore.getInstance().putBoolean(
            "can_create_karaoke",
            response != null && response.data?.canCreateKaraoke ?: false
        )
    }
}
