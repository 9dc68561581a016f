/*
 * Lifecycle-bound LiveData helpers: observe passes only non-null values to a callback, and
 * stopObserving detaches every observer this owner registered.
 */
package com.zy.gamlib.base.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this, object : Observer<T> {
        override fun onChanged(values: T) {
            // Null emissions are dropped, so action never receives null.
            if (values != null) action.invoke(values)
        }
    })
}

fun <T> LifecycleOwner.stopObserving(liveData: LiveData<T>) = liveData.removeObservers(this)
