/*
 * Runs a background upload job that reads a description and a photo list as JSON and/or a single
 * file path from its input data, then hands each file to CosUploader2 with a callback object built
 * from this worker. The worker also holds per-upload state that the closures in this package read
 * and change: a key-to-notification-id map, a key-to-animator map and the set of notification ids
 * already handed out. Progress is drawn by showNotification, kept moving by a looping animator
 * stored in animators, and finished by closures that redraw the final state and then call
 * removeKey. postMoment sends the moment form to the network layer and reports the result only as
 * a toast.
 */
package com.zy.gamapp.service

import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.ArrayMap
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.upload.CosUploader2
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.utils.runMain
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.proxy.UriTypeAdapter
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.UUID

class UploadWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val tag = "UploadWorker"
    internal val pendingKeys = ArrayList<String>()
    /**
     * Filled by doWork with a copy of every key and value of the worker's input data, before any
     * upload starts.
     */
    internal var dataMap = ArrayMap<String, Any>()

    /**
     * Maps an upload key to the notification id its progress is drawn under; the animation and
     * finish closures look ids up here by key and skip drawing when the key is missing.
     */
    internal var notificationIds: HashMap<String, Int> = hashMapOf()
    /**
     * Holds one animator per upload key, typed as Any; stopAnimation casts the entry to
     * ValueAnimator, so anything else stored here makes that cast throw.
     */
    internal var animators: HashMap<String, Any> = hashMapOf()
    /**
     * Every id randomUniqueId has returned from this worker instance; nothing in the class removes
     * from it, so an id is never returned twice.
     */
    private val usedIds = HashSet<Int>()

    /**
     * 方法：randomUniqueId
     * 功能：生成指定范围内唯一的 ID，避免重复
     *
     * @param min 允许取值的最小值
     * @param max 允许取值的最大值
     * @return 返回唯一的整数 ID
     */
    fun randomUniqueId(min: Int, max: Int): Int {
        var newId: Int
        // Keeps drawing until it gets a value not yet in usedIds, so it needs at least one free
        // value in [min, max] to finish, and max - min + 1 must be positive or nextInt throws.
        // Example: min 1 and max 100 give nextInt(100) in 0..99, plus 1 gives 1..100.
        do {
            // 生成随机 ID
            newId = Random().nextInt(max - min + 1) + min
        } while (usedIds.contains(newId)) // 检查是否重复

        usedIds.add(newId) // 添加到已用集合中
        return newId
    }

    /**
     * 方法：postMoment
     * 功能：提交动态发布表单
     * 参数：
     * - arrayMap: 包含动态发布所需的参数
     */
    fun postMoment(arrayMap: ArrayMap<String, Any>) {
        // Writes into the caller's map before sending, so the flag goes out in the payload and the
        // caller's map keeps it afterwards.
        arrayMap["original"] = true
        // The worker is passed as the request owner together with the fixed code 11 and the name
        // userMoment; the outcome is handled only by UploadCallback.
        NetUtils.requestDefaultPayload(
            this,
            11,
            "userMoment",
            arrayMap,
            UploadCallback()
        )
    }

    /**
     * Reports the moment request outcome as a short toast, adding the server's error text on
     * failure; it does not touch notifications or the worker's maps.
     */
    private class UploadCallback : ResponseCallback<BaseResponse<*>?>() {
        override fun onSuccess(response: BaseResponse<*>?) {
            ToastUtil.toastShortMessage("发布成功")
        }

        override fun onFailure(code: Int, error: String) {
            ToastUtil.toastShortMessage("发布失败：${error}")
        }
    }

    /**
     * 方法：filterNonBlank
     * 功能：过滤掉所有空白的字符串元素
     * 参数：
     * - list: 需要过滤的原始列表
     * 返回值：
     * - 返回仅包含非空白字符串的新列表
     */
    internal fun filterNonBlank(list: List<String>): List<String> {
        // Null and blank entries (including spaces only) are dropped and the rest keep their
        // order; an empty input gives an empty list.
        val result = ArrayList<String>()
        for (str in list) {
            if (!str.isNullOrBlank()) {
                result.add(str)
            }
        }
        return result
    }

    /**
     * 创建带进度条的通知，并更新通知内容
     *
     * @param context     上下文，用于获取系统服务和资源
     * @param title       通知文件名称
     * @param message     通知的具体消息内容
     * @param id          通知的唯一标识符，用于管理多个通知
     * @param progress    进度条的当前进度值（0-100）
     * @param status      发布状态：1 成功，2 失败，其他隐藏状态文本
     */
    internal fun showNotification(
        context: Context,
        title: String,
        message: String,
        id: Int,
        progress: Int,
        status: Int
    ) {
        // Every error is swallowed, so a missing service, bad layout or failed notify never
        // reaches the caller. Calling again with the same id replaces the shown notification,
        // which is how animation ticks and the final state update a single entry.
        try {
            // 获取系统通知管理器服务
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // 为 Android 8.0+ 创建通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every call; re-creating an existing channel id only
                // updates its name and description, so the description ends up as the latest
                // message.
                val channel = NotificationChannel(
                    "status_channel",          // 渠道 ID
                    "StatusChannel",           // 渠道名称
                    NotificationManager.IMPORTANCE_DEFAULT  // 设置渠道的重要性
                ).apply { this.description = message }  // 设置渠道描述
                notificationManager.createNotificationChannel(channel)
            }

            // 创建通知布局，并加载自定义的通知布局文件
            val remoteViews =
                RemoteViews(context.packageName, R.layout.notification_dynamic_publish)

            // 设置进度条的进度、最大值和是否为不确定进度（这里不是不确定进度，因此设置为 false）
            remoteViews.setProgressBar(R.id.progressBar, 100, progress, false)

            // 根据上传状态设置通知的状态文本
            when (status) {
                1 -> {
                    // 上传成功，显示成功状态
                    remoteViews.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tvStatus, "发布成功")
                }

                2 -> {
                    // 上传失败，显示失败状态
                    remoteViews.setViewVisibility(R.id.tvStatus, View.VISIBLE)
                    remoteViews.setTextViewText(R.id.tvStatus, "发布失败")
                }

                else -> {
                    // Any other value, such as the 0 sent on every animation tick, hides the
                    // status line so only the progress bar shows.
                    remoteViews.setViewVisibility(R.id.tvStatus, View.GONE)
                }
            }

            // 创建通知，设置图标、标题、内容等信息
            val notification = NotificationCompat.Builder(context, "status_channel")
                .setSmallIcon(R.drawable.app_launcher)  // 设置小图标
                .setCustomContentView(remoteViews)  // 设置自定义布局
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(title)  // 设置通知标题
                .setContentText(message)  // 设置通知内容
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)  // 设置通知优先级
                .build()  // 构建通知

            // 显示通知
            notificationManager.notify(id, notification)
        } catch (e: Exception) {
            // 通知显示失败时忽略
        }
    }

    /**
     * 上传文件
     *
     * @param file 要上传的文件对象
     * @param type 附加的尺寸标记（如 "#宽_高"），单个文件时为空
     * @param message 通知显示的消息内容
     * @param size 本次上传的文件数量
     * @param fileId 上传任务的唯一标识符，用于跟踪上传任务
     */
    fun uploadFile(file: File, type: String, message: String, size: Int, fileId: UUID) {
        // Each file gets its own callback object carrying the size tag, this worker, the file
        // count and the message; what happens after the upload is left to that callback and
        // CosUploader2.
        CosUploader2.getInstance().uploadAvatar(
            file,
            fileId, // 上传任务的唯一标识符
            UploadWorkerUploadFileToCosClosure(type, this, size, message) // 上传回调
        )
    }

    /**
     * 上传任务的执行方法。
     * 该方法会根据传入的图片列表 JSON 和单个文件路径上传文件到Cos。
     *
     * @return 返回上传任务的结果：成功或失败。
     */
    override fun doWork(): Result {
        // Any Throwable, such as a missing description, bad JSON or a failing upload call, turns
        // into Result.failure().
        return try {
            // 获取传入的参数
            val filePath = inputData.getString("filePath")
            val photosJson = inputData.getString("photosJson")
            val map = inputData.keyValueMap

            // 参数合法性检查
            if (map.isNullOrEmpty()) {
                return Result.failure()  // 如果没有动态数据，返回失败
            }

            // Either source is enough; when both are present both are uploaded, photos first.
            if (filePath.isNullOrBlank() && photosJson.isNullOrBlank()) {
                return Result.failure()  // 如果没有文件路径，返回失败
            }

            val fileId = UUID.randomUUID()


            dataMap.putAll(map)

            // The cast throws when description is absent or not a String, which ends in the catch
            // below as failure.
            var message = "发布动态：${map["description"] as String}"

            // 处理图片文件路径，并进行上传

            when (photosJson) {
                null -> {}
                else -> {
                    // Any Uri-typed value met while reading the Photo JSON goes through the
                    // registered UriTypeAdapter.
                    val gsonBuilder =
                        GsonBuilder().registerTypeAdapter(Uri::class.java, UriTypeAdapter()).create()
                    var photoList = GsonUtils.fromJson<ArrayList<Photo>>(
                        gsonBuilder,
                        photosJson,
                        object : TypeToken<ArrayList<Photo>>() {}.type
                    )
                    // An empty list uploads nothing here, and the work can still succeed through
                    // filePath.
                    if (photoList.isNotEmpty()) {
                        photoList.forEach { photo ->

                            var thumbnailWidth = photo.width
                            // A zero or negative size falls back to 300 for that side only.
                            if (thumbnailWidth <= 0) {
                                thumbnailWidth = 300
                            }
                            var thumbnailHeight = photo.height
                            if (thumbnailHeight <= 0) {
                                thumbnailHeight = 300
                            }

                            // Example: width 0 and height 720 give #300_720, and every photo is
                            // uploaded with the full list size as its count.
                            val type = "#${thumbnailWidth}_${thumbnailHeight}"
                            // 生成每个文件的唯一ID
                            val fileId = UUID.randomUUID()
                            // 创建文件对象
                            val image = File(photo.path)
                            // 上传文件到Cos
                            uploadFile(image, type, message, photoList.size, fileId)
                        }
                    }
                }
            }

            // 处理单个文件路径，并进行上传
            if (filePath != null) {
                val file = File(filePath)
                // A path to a missing file or to a directory is skipped with no error, and the
                // work still reports success.
                if (file.exists() && file.isFile) {  // 检查文件是否存在且为文件
                    // 生成文件的唯一ID
                    val fileId = UUID.randomUUID()
                    // A single file gets an empty size tag and a count of 1.
                    uploadFile(file, "", message, 1, fileId)
                }
            }

            ToastUtil.toastShortMessage("正在发布动态...")
            // Ids come from 1..100, so one worker instance can hand out at most 100 before
            // randomUniqueId can no longer finish.
            val notificationId = randomUniqueId(1, 100)
            // Fails the work with a toast when the drawn id is already stored as a value in
            // notificationIds; uploads started above are not undone here.
            if (notificationIds.containsValue(notificationId)) {
                ToastUtil.toastShortMessage("上传重复动态，请重新修改上传")
                return Result.failure()
            }

            // 返回成功
            Result.success()

        } catch (e: Throwable) {
            // 捕获所有异常，返回上传失败
            Result.failure()
        }
    }

    /**
     * 在主线程移除与指定 key 关联的通知 ID 和动画实例
     *
     * @param key 要移除的通知 ID 和动画实例的唯一键
     */
    internal fun removeKey(key: String) {
        // removeKey does not cancel the animator, so stopAnimation must run first if it should
        // stop; afterwards the closures find no id for the key and stop drawing its notification.
        runMain {
            notificationIds.remove(key)
            animators.remove(key)
        }
    }

    /**
     * 在主线程取消与指定 key 关联的动画
     *
     * @param key 动画实例的唯一键
     */
    internal fun stopAnimation(key: String) {
        runMain {
            // A missing key does nothing; a present entry that is not a ValueAnimator makes the
            // cast throw.
            if (animators[key] != null) {
                val animator = animators[key] as ValueAnimator
                animator.cancel()
            }
        }
    }

}
