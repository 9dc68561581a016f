/*
 * Waits 100 ms, then redraws the notification for its key at full progress with status 2, which
 * shows the failure text, and finally calls removeKey so later lookups for the key find nothing.
 * If the key has no notification id, drawing is skipped but removeKey still runs.
 */
package com.zy.gamapp.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后将通知更新为失败状态，并移除对应的记录
 */
internal class UploadWorkerUploadFileToCosCosUploadFailClosure1x1(
    private val worker: UploadWorker,
    private val uuid: String,
    private val description: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        worker.notificationIds[uuid]?.let { notificationId ->
            worker.showNotification(
                worker.applicationContext,
                "发布动态",
                description,
                notificationId,
                100,
                2
            )
        }
        worker.removeKey(uuid)
    }
}
