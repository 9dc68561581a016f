/*
 * Listens for the end of one upload in a batch of total files and reports the result to the shared
 * UploadWorker. Each success adds accessUrl plus suffix to worker.pendingKeys, and each failure
 * adds an empty string, so the list grows by one entry per finished file whatever the outcome. The
 * callback that brings the list to total filters it. If nothing is left, it stops the animation
 * and shows a failure toast. Otherwise it stores the urls in worker.dataMap, posts them and stops
 * the animation. Both paths launch a notification block on the IO dispatcher.
 */
package com.zy.gamapp.service

import app.upload.CosUploader2
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 每个文件上传结束后记录结果，全部结束时提交其中有效的 url
class UploadWorkerUploadFileToCosClosure(
    private val suffix: String,
    private val worker: UploadWorker,
    private val total: Int,
    private val fileName: String,
) : CosUploader2.UploadProgressListener
{
    override fun onSuccess2(
        accessUrl: String,
        uuid: String
    ) {
        val url = accessUrl+suffix
        worker.pendingKeys.add(url)
        if (worker.pendingKeys.size == total) {
            val urls = worker.filterNonBlank(worker.pendingKeys)
            if (urls.isEmpty()) {
                worker.stopAnimation( uuid)
                CoroutineScope(Dispatchers.IO).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x1(worker, uuid, fileName))
                ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                return
            }
            worker.dataMap["urls"] = urls
            worker.postMoment(worker.dataMap)
            worker.stopAnimation( uuid)
            CoroutineScope(Dispatchers.IO).launch(block = UploadWorkerUploadFileToCosCosUploadSuccessClosure1x2(worker, uuid, fileName))
        }
    }

    // Progress is ignored; only completed files count toward total.
    override fun onProgress(done: Long, all: Long) {

    }

    override fun onFailure(uuid: String) {
        // The empty placeholder keeps the count in step: with total 3, two successes and one
        // failure still reach size 3 and trigger the final step.
        worker.pendingKeys.add("")
        if (worker.pendingKeys.size == total) {
            val urls = worker.filterNonBlank(worker.pendingKeys)
            // Every file failed: as in onSuccess2, the animation is stopped and the notification
            // shows the failure.
            if (urls.isEmpty()) {
                worker.stopAnimation( uuid)
                CoroutineScope(Dispatchers.IO).launch(block = UploadWorkerUploadFileToCosCosUploadFailClosure1x1(worker, uuid, fileName))
                ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                return
            }
            worker.dataMap["urls"] = urls
            worker.postMoment(worker.dataMap)
            worker.stopAnimation( uuid)
            CoroutineScope(Dispatchers.IO).launch(block = UploadWorkerUploadFileToCosCosUploadFailClosure1x1(worker, uuid, fileName))
        }
    }

}
