/*
 * Waits 100 ms, then redraws the notification for its key at full progress with status 1, which
 * shows the success text, and calls removeKey so the key's entries are dropped. A key with no
 * notification id skips drawing but is still removed.
 */
package com.zy.gamapp.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后将通知更新为成功状态，并移除对应的记录
 */
internal class UploadWorkerUploadFileToCosCosUploadSuccessClosure1x2(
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
                1
            )
        }
        worker.removeKey(uuid)
    }
}
