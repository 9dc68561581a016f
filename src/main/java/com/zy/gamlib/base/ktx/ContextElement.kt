package com.zy.gamlib.base.ktx

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Part of the shared coroutine contexts: logs what a background or main launch throws, so a
 * failed task does not bring the process down.
 */
class ContextElement : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ContextElement", "coroutine failed", exception)
    }
}
