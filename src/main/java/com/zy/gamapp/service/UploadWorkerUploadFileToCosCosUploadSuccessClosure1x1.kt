/*
 * Has the same steps as the failure closure: after 100 ms it redraws the key's notification at
 * progress 100 with status 2, which shows the failure text, then calls removeKey. A key with no
 * notification id only gets the removal.
 */
package com.zy.gamapp.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟后将通知更新为失败状态，并移除对应的记录
 */
internal class UploadWorkerUploadFileToCosCosUploadSuccessClosure1x1(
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
