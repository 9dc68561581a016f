// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils

import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import java.util.Timer
import java.util.TimerTask

/**
 * Named countdowns: each key ticks once a second on the main thread with the seconds passed since it started (its
 * callers show the seconds given less these) and ends after the given seconds.
 */
class TimerDispatchHelper private constructor() {
    fun interface OnTimerDispatchListener {
        fun onExecution(key: String, count: Int) {}

        fun onTimeEnd(key: String)
    }

    private val timer = Timer("TimerDispatchHelper", true)
    private val main = Handler(Looper.getMainLooper())
    private val tasks = ArrayMap<String, TimerTask>()

    fun addTimer(key: String, seconds: Long, listener: OnTimerDispatchListener) = addTimer(key, seconds.toInt(), listener)

    /** Starts (or restarts) the countdown named [key]. */
    fun addTimer(key: String, seconds: Int, listener: OnTimerDispatchListener) {
        removeTimer(key)
        val task = object : TimerTask() {
            var left = seconds

            override fun run() {
                left--
                val now = left
                main.post {
                    if (synchronized(tasks) { tasks[key] } !== this) return@post
                    if (now > 0) {
                        listener.onExecution(key, seconds - now)
                    } else {
                        synchronized(tasks) { tasks.remove(key) }
                        listener.onTimeEnd(key)
                    }
                }
                if (now <= 0) cancel()
            }
        }
        synchronized(tasks) { tasks[key] = task }
        timer.schedule(task, 1000L, 1000L)
    }

    fun removeTimer(key: String?) {
        synchronized(tasks) { tasks.remove(key) }?.cancel()
    }

    fun removeValueKeyOrCancelTimerKey(key: String?) = removeTimer(key)

    fun removeTimerPrefix(prefix: String) {
        synchronized(tasks) { tasks.keys.filter { it.startsWith(prefix) } }.forEach { removeTimer(it) }
    }

    fun clearTimer() {
        synchronized(tasks) { ArrayList(tasks.keys) }.forEach { removeTimer(it) }
    }

    fun getTimerTask(key: String): TimerTask? = synchronized(tasks) { tasks[key] }

    fun getTimerTasks(): ArrayMap<String, TimerTask> = synchronized(tasks) { ArrayMap(tasks) }

    companion object {
        private val instance = TimerDispatchHelper()

        @JvmStatic
        fun getInstance(): TimerDispatchHelper = instance
    }
}
