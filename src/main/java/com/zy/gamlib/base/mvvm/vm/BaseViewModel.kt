/*
 * Gives subclasses shorthand ways to start coroutines in viewModelScope, so each job is cancelled
 * when the ViewModel is cleared. The helpers differ only in the context they pass, and the delayed
 * variant also waits first and catches failures.
 */
package com.zy.gamlib.base.mvvm.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zy.gamlib.base.ktx.getBackgroundContext
import com.zy.gamlib.base.ktx.getMainContext
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    override fun addCloseable(closeable: Closeable) {
        super.addCloseable(closeable)
    }

    /**
     * Runs the Runnable on Dispatchers.Default and returns no Job, so only clearing the ViewModel
     * can cancel it.
     */
    fun BaseViewModel.launch(runnable: Runnable) {
        viewModelScope.launch(Dispatchers.Default) { runnable.run() }
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(getBackgroundContext(), block = block)
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(getMainContext(), block = block)
    }

    fun launchUIDelay(delayTime: Long, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(getMainContext()) {
            delay(delayTime)
            // Only the block is wrapped, so a cancellation during delay still ends the coroutine,
            // while failures thrown by the block are logged and dropped.
            runCatching {
                block()
            }.onFailure {
                Log.d(javaClass.simpleName, "launchUIDelay error : ${it.message}")
            }
        }
    }
}
