/*
 * Collects analytics events, buffers them in memory, stores them in the local database and uploads
 * them in batches. Callers use reportEvent or its variants. In debug builds each event is sent at
 * once; otherwise recordPoint queues it. After startTask, one scheduled thread runs flushRunnable,
 * which moves queued events into the database, and reportRunnable, which reads stored events and
 * uploads them in chunks. Failed uploads return through ReportPointsCallback into
 * insertFailEvents, which raises each event's retry count and stores it again until the limit. The
 * timer path and the overflow path in recordPoint share isFlushing, so only one of them drains the
 * queues at a time.
 */
package com.zy.gamapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.ArrayMap
import android.widget.Toast
import com.zy.gamapp.network.AppConfig2
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.db.dao.PointEvent
import com.zy.gamlib.base.ktx.launchInBackground
import com.zy.gamlib.base.utils.FileLogger
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object PointReporter {
    /**
     * Created by startTask. When it is null or shut down, no timers run, and startTask builds a
     * new one.
     */
    private var reportExecutor: ScheduledExecutorService? = null

    /**
     * Each job slot holds the last launched coroutine of its kind, and the previous one is
     * cancelled before a new one is launched.
     */
    private var insertJob: Job? = null
    private var reportJob: Job? = null
    private var failRetryJob: Job? = null
    /**
     * True from the moment a drain of the queues starts until the database insert ends in its
     * finally block. It is read and written from the timer thread, from callers' threads and from
     * the insert coroutine, hence volatile.
     */
    @Volatile
    internal var isFlushing = false

    /**
     * Main buffer, bounded at 100 events. offer returns false instead of blocking when it is full.
     */
    private val eventQueue = LinkedBlockingQueue<PointEvent>(100)
    /**
     * Overflow buffer of 50, used only while a flush is running. An event offered when it is also
     * full is lost, and only a log line records it.
     */
    private val tempQueue = LinkedBlockingQueue<PointEvent>(50)

    private const val TAG = "PointReporter"

    /** The page or feature the next events come from, as set through the bridge. */
    var pointSource = ""

    /**
     * An event is dropped once its retryCount reaches this value. So it is stored again after its
     * first failed upload and discarded after the second.
     */
    private const val MAX_RETRY_COUNT = 2

    /** The name of a pending tracking event, reported once the dial it belongs to settles. */
    @JvmField
    var pendingCallEvent = ""

    /**
     * One map reused for every debug upload. reportPoint overwrites its single key on each call,
     * so the map never grows.
     */
    private val requestParams = ArrayMap<String, Any?>()

    /**
     * startTask schedules this every 10 seconds, after a first delay of 5 seconds.
     */
    private val flushRunnable: Runnable = Runnable {
        flushQueue()
    }

    /**
     * Scheduled every 10 seconds after a 10 second delay, so the first upload comes after the
     * first flush has had a chance to write.
     */
    private val reportRunnable: Runnable = Runnable {
        reportPendingEvents()
    }

    init {
        FileLogger.logDebug(TAG, "init PointReporter")
    }

    /**
     * Returns at once while another drain is running. Otherwise it takes everything from both
     * queues and hands the batch to insertTask, which clears isFlushing when it is done.
     */
    private fun flushQueue() {
        if (isFlushing) {
            return
        }
        isFlushing = true
        val batch = mutableListOf<PointEvent>()
        eventQueue.drainTo(batch)
        tempQueue.drainTo(batch)
        // Nothing to write and no job will be launched, so the flag must be cleared here or later
        // flushes would return early.
        if (batch.isEmpty()) {
            FileLogger.logDebug(TAG,"insertTask queue is empty")
            isFlushing = false
            return
        }
        insertJob?.cancel()
        insertJob = launchInBackground(insertTask(batch))
    }

    /**
     * Runs on the executor thread. With no network it skips the whole upload cycle and tries again
     * on the next tick.
     */
    private fun reportPendingEvents() {
        val context = BaseApplication.appContext
        if (!isNetworkAvailable(context)) {
            FileLogger.logError(TAG,"no net")
            return
        }
        // A reportTask still running from the previous tick is cancelled before the new one
        // starts.
        reportJob?.cancel()
        reportJob = launchInBackground(reportTask())
    }

    /**
     * Reads every stored event whatever its retry count; reportPoints then splits them into
     * chunks.
     */
    private suspend fun queryPendingEvents(): List<PointEvent> {
        return BaseApplication.appComponent.database.pointEventDao().getAll()
    }

    /**
     * Shared by all three insert tasks. An empty list skips the database call.
     */
    internal suspend fun persistEvents(events: List<PointEvent>) {
        if (events.isEmpty()) {
            return
        }
        BaseApplication.appComponent.database.pointEventDao().insertAll(events)
    }

    /**
     * Called when an upload fails, either from the callback or from an exception while sending.
     * Example with MAX_RETRY_COUNT 2: an event at retryCount 0 becomes 1 and is stored again. The
     * same event failing later becomes 2 and is only logged, not stored.
     */
    private fun insertFailEvents(events: List<PointEvent>) {
        if (events.isEmpty()) {
            return
        }

        FileLogger.logDebug(TAG,"insertFailEvents")

        // Counts are raised in place on the event objects before the list is split.
        events.forEach { it.retryCount++ }
        val invalidEvents = events.filter { it.retryCount >= MAX_RETRY_COUNT }
        if (invalidEvents.isNotEmpty()) {
            FileLogger.logError(TAG,"retry " + MAX_RETRY_COUNT + " times size:" + invalidEvents.size + " first: " + invalidEvents.firstOrNull())
        }
        val validEvents = events.filter { it.retryCount < MAX_RETRY_COUNT }
        if (validEvents.isEmpty()) {
            return
        }
        failRetryJob?.cancel()
        failRetryJob = launchInBackground(insertFailEventsTask(validEvents))
    }

    /**
     * On API 23 and later the active network must report the internet capability. Older versions
     * fall back to the deprecated connected flag. Both paths return false when there is no active
     * network.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    fun getUserId(): String {
        return BaseApplication.instance.getUid()
    }

    /**
     * Logs only fields that hold something. Empty strings, zero Int or Long values, empty maps and
     * nulls are left out, and any other type, such as Boolean, is always printed. Reflection reads
     * the class's own declared fields, not inherited ones, and makes each one accessible.
     */
    fun logNonDefaultFields(tag: String, prefix: String, event: Any) {
        val nonDefaultFields = event.javaClass.declaredFields
            .filter {
                it.isAccessible = true
                val value = it.get(event)
                when (value) {
                    is String -> value.isNotEmpty()
                    is Int -> value != 0
                    is Long -> value != 0L
                    is Map<*, *> -> value.isNotEmpty()
                    null -> false
                    else -> true
                }
            }
        FileLogger.logDebug(tag, "$prefix: ${nonDefaultFields.joinToString { "${it.name}=${it.get(event)}" }}")
    }

    //每次记录数据时,往eventQueue中添加数据,队列已满且正在写库时放入tempQueue
    private fun recordPoint(pointEvent: PointEvent) {
        FileLogger.logDebug(TAG,"recordPoint: $pointEvent")
        if (!eventQueue.offer(pointEvent)) {
            FileLogger.logError(TAG,"queue is full")
            //eventQueue数据已满时,直接写入数据库
            if (!isFlushing) {
                // Set before draining so that a concurrent flushQueue or recordPoint sees the flag
                // and backs off. recordPointTask clears it.
                isFlushing = true
                val batch = mutableListOf<PointEvent>()
                eventQueue.drainTo(batch)
                tempQueue.drainTo(batch)
                batch.add(pointEvent)
                if (batch.isEmpty()) {
                    isFlushing = false
                    return
                }
                insertJob?.cancel()
                insertJob = launchInBackground(recordPointTask(batch))
            } else {
                if (!tempQueue.offer(pointEvent)) {
                    FileLogger.logError(TAG, "tempList is full")
                }
            }
        }
    }

    // 方法A：仅添加eventType
    fun reportSimpleEvent(eventType: String) {
        reportEvent(eventType, null)
    }


    // 方法B：接收eventType和参数map
    fun reportEvent(eventType: String, params: Map<String, Any?>?) {
        // In debug builds the event skips the queues and the database and is sent alone. Otherwise
        // it is only buffered and reaches the server through the timers.
        val pointEvent = PointEvent(eventType = eventType)
        params?.let { fillEventFields(it, pointEvent) }
        if (AppConfig2.debug) {
            reportPoint(pointEvent)
        } else {
            recordPoint(pointEvent)
        }
    }

    fun reportSimpleEventWithParams(eventType: String) {
        reportEventWithParams(eventType, null)
    }

    /**
     * Builds and routes the event exactly as reportEvent does.
     */
    fun reportEventWithParams(eventType: String, params: Map<String, Any?>?) {
        val pointEvent = PointEvent(eventType = eventType)
        params?.let { fillEventFields(it, pointEvent) }
        if (AppConfig2.debug) {
            reportPoint(pointEvent)
        } else {
            recordPoint(pointEvent)
        }
    }

    /**
     * 上报单个埋点事件
     */
    private fun reportPoint(pointEvent: PointEvent) {
        try {
            // requestParams is shared, so the next call replaces the event held here.
            requestParams["requestParam"] = pointEvent
            NetUtils.requestAcWithMap(TAG, 20, requestParams, BaseResponse::class.java, ReportPointCallback(pointEvent))
        } catch (e: Exception) {
            FileLogger.logError(TAG, "reportPoint Exception:$pointEvent $e")
        }
    }

    /**
     * 上报埋点事件列表
     * @param events 事件列表
     * @param batchSize 每批上报数量
     */
    private fun reportPoints(events: List<PointEvent>, batchSize: Int = 200) {
        val batches = events.chunked(batchSize)
        batches.forEach { batch ->
            try {
                NetUtils.requestPointEvents(TAG, 21, "requestList", batch, BaseResponse::class.java, ReportPointsCallback(batch))
            } catch (e: Exception) {
                FileLogger.logError(TAG, "reportPoints Exception:$e")
                // An exception thrown while sending is handled like a failed response, so the
                // chunk's retry counts are raised.
                insertFailEvents(batch)
            }
        }
    }

    // 填充核心字段并收集其他参数到extra
    private fun fillEventFields(params: Map<String, Any?>, pointEvent: PointEvent) {
        val extraMap = ArrayMap<String, Any?>()
        params.forEach { (key, value) ->
            when (key) {
                "duration" -> {
                    if (value is Long) {
                        pointEvent.duration = value
                    } else if (value is String) {
                        val dur = value.toLongOrNull()
                        if (dur != null) {
                            pointEvent.duration = dur
                        } else {
                            if (AppConfig2.debug) {
                                Toast.makeText(BaseApplication.appContext, "${pointEvent.eventType}埋点参数类型错误，${key}需要Long类型:${value}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        if (AppConfig2.debug) {
                            Toast.makeText(BaseApplication.appContext, "${pointEvent.eventType}埋点参数类型错误，${key}需要Long类型:${value}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                "toUserId", "liveId", "anchorId", "familyId", "num" -> fillInt(key, value, pointEvent)
                "result_detail", "result", "source", "eventName", "activityName", "activityId" -> fillString(key, value, pointEvent)
                else -> extraMap[key] = value
            }
        }
        // extra is replaced, not merged, and it is set even when empty.
        pointEvent.extra = extraMap
    }

    /**
     * Int and Long values are turned into their decimal text, so 42 becomes "42". Anything else,
     * null included, is rejected.
     */
    private fun fillString(key: String, value: Any?, pointEvent: PointEvent) {
        if (value is String) {
            when (key) {
                "result_detail" -> pointEvent.result_detail = value
                "result" -> pointEvent.result = value
                "source" -> pointEvent.source = value
                "eventName" -> pointEvent.eventName = value
                "activityName" -> pointEvent.activityName = value
                "activityId" -> pointEvent.activityId = value
            }
        } else if (value is Int || value is Long) {
            val intValue = value.toString()
            when (key) {
                "result_detail" -> pointEvent.result_detail = intValue
                "result" -> pointEvent.result = intValue
                "source" -> pointEvent.source = intValue
                "eventName" -> pointEvent.eventName = intValue
                "activityName" -> pointEvent.activityName = intValue
                "activityId" -> pointEvent.activityId = intValue
            }
        } else {
            if (AppConfig2.debug) {
                Toast.makeText(BaseApplication.appContext, "${pointEvent.eventType}埋点参数类型错误，${key}需要String类型:${value}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Accepts an Int or a String that parses as an Int. A Long such as 5L is rejected even when it
     * would fit.
     */
    private fun fillInt(key: String, value: Any?, pointEvent: PointEvent) {
        if (value is Int) {
            when (key) {
                "toUserId" -> pointEvent.toUserId = value
                "liveId" -> pointEvent.liveId = value
                "anchorId" -> pointEvent.anchorId = value
                "familyId" -> pointEvent.familyId = value
                "num" -> pointEvent.num = value
            }
        } else if (value is String) {
            val intValue = value.toIntOrNull()
            if (intValue != null) {
                when (key) {
                    "toUserId" -> pointEvent.toUserId = intValue
                    "liveId" -> pointEvent.liveId = intValue
                    "anchorId" -> pointEvent.anchorId = intValue
                    "familyId" -> pointEvent.familyId = intValue
                    "num" -> pointEvent.num = intValue
                }
            } else {
                if (AppConfig2.debug) {
                    Toast.makeText(BaseApplication.appContext, "${pointEvent.eventType}埋点参数类型错误，${key}需要Int类型:${value}", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (AppConfig2.debug) {
                Toast.makeText(BaseApplication.appContext, "${pointEvent.eventType}埋点参数类型错误，${key}需要Int类型:${value}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Repeated calls while the executor is alive do nothing, so the timers are never scheduled
     * twice. With a single thread the two runnables never overlap each other, though this does not
     * order the coroutines they launch.
     */
    fun startTask() {
        FileLogger.logDebug(TAG, "startTask")
        if (reportExecutor == null || reportExecutor!!.isShutdown) {
            reportExecutor = Executors.newScheduledThreadPool(1)
            reportExecutor!!.scheduleWithFixedDelay(flushRunnable, 5, 10, TimeUnit.SECONDS)
            reportExecutor!!.scheduleWithFixedDelay(reportRunnable, 10, 10, TimeUnit.SECONDS)
        }
    }

    /**
     * Stops both timers and interrupts a running tick. Jobs already held in insertJob, reportJob
     * and failRetryJob are not cancelled here. Events still queued are written only by a later
     * flush or by an overflow in recordPoint.
     */
    fun stopTask() {
        FileLogger.logDebug(TAG, "stopTask")
        if (reportExecutor != null) {
            reportExecutor!!.shutdownNow()
        }
    }

    /**
     * The finally block clears isFlushing even if the insert throws or the job is cancelled, so
     * later flushes are not blocked for good.
     */
    private fun insertTask(batch: List<PointEvent>): suspend CoroutineScope.() -> Unit = {
        try {
            persistEvents(batch)
            FileLogger.logDebug(TAG, "insertBatchToDatabase task:${batch.size}")
        } finally {
            isFlushing = false
        }
    }

    /**
     * Leaves isFlushing alone, so it runs independently of the flush path.
     */
    private fun insertFailEventsTask(batch: List<PointEvent>): suspend CoroutineScope.() -> Unit = {
        persistEvents(batch)
    }

    /**
     * Upload results arrive through ReportPointsCallback, not through this coroutine.
     */
    private fun reportTask(): suspend CoroutineScope.() -> Unit = {
        val events = queryPendingEvents()
        if (events.isNotEmpty()) {
            reportPoints(events)
        } else {
            FileLogger.logDebug(TAG,"reportTask database is empty")
        }
    }

    /**
     * Same as insertTask, for the overflow path in recordPoint.
     */
    private fun recordPointTask(batch: List<PointEvent>): suspend CoroutineScope.() -> Unit = {
        try {
            persistEvents(batch)
            FileLogger.logDebug(TAG, "recordPoint task:${batch.size}")
        } finally {
            isFlushing = false
        }
    }

    /**
     * Used only for debug single-event uploads. Both outcomes are just logged field by field.
     */
    class ReportPointCallback(private val pointEvent: PointEvent) : ResponseCallback<BaseResponse<*>>() {
        override fun onSuccess(data: BaseResponse<*>?) {
            logNonDefaultFields(TAG, "reportPoint onSuccess", pointEvent)
        }

        override fun onFailure(code: Int, error: String) {
            logNonDefaultFields(TAG, "reportPoint onFailure", pointEvent)
        }
    }

    /**
     * Holds the exact chunk it was sent with, so a failure re-stores only that chunk.
     */
    class ReportPointsCallback(private val events: List<PointEvent>) : ResponseCallback<BaseResponse<*>>() {
        override fun onSuccess(data: BaseResponse<*>?) {
            FileLogger.logDebug(TAG, "reportPoints onSuccess:${events.size}")
        }

        override fun onFailure(code: Int, error: String) {
            FileLogger.logDebug(TAG, "reportPoints onFailure:${events.size}")
            insertFailEvents(events)
        }
    }
}
