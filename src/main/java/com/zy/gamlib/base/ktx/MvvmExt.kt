/*
 * MVVM helpers. ViewModel lookups are scoped to an activity or fragment. LiveData setters choose
 * direct or posted assignment by the calling thread. GlobalScope launchers run on two contexts
 * built once, when the file is loaded.
 */
package com.zy.gamlib.base.ktx

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zy.gamlib.base.utils.SingleLiveData
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Built once and reused by every background launch; the coroutine name shows up in debug output.
 */
private val backgroundContext: CoroutineContext =
    Dispatchers.IO + ContextElement() + CoroutineName("XTIOCoroutine")

private val mainContext: CoroutineContext =
    Dispatchers.Main + ContextElement() + CoroutineName("XTMainCoroutine")

inline fun <reified T : ViewModel> ComponentActivity.getActivityViewModel(): T {
    // Each call builds a new provider, but the owner's ViewModelStore hands back the same instance
    // of T on repeat calls.
    val provider by lazy { ViewModelProvider(this) }
    return provider.get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.getFragmentViewModel(): T {
    val provider by lazy { ViewModelProvider(this) }
    return provider.get(T::class.java)
}

fun <T> MutableLiveData<T>.setLiveDataSafely(value: T) {
    // On the main thread the value is set at once and observers run synchronously; elsewhere
    // postValue queues it, and only the latest of several quick posts is delivered.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else postValue(value)
}

fun <T> SingleLiveData<T>.setSingleLiveDataSafely(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else postValue(value)
}

/**
 * Jobs belong to GlobalScope, not to any lifecycle, so they run until done or until the returned
 * Job is cancelled.
 */
fun launchInBackground(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(backgroundContext, CoroutineStart.DEFAULT, block)

fun launchOnMain(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(mainContext, CoroutineStart.DEFAULT, block)

fun getBackgroundContext(): CoroutineContext {
    return backgroundContext
}

fun getMainContext(): CoroutineContext {
    return mainContext
}

@Suppress("MemberVisibilityCanBePrivate")
inline fun <reified T : ViewModel> Fragment.getActivityViewModelFromFragment(): T {
    // Scoped to the host activity, so fragments of that activity share one instance;
    // requireActivity throws if the fragment is detached.
    return ViewModelProvider(requireActivity()).get(T::class.java)
}
