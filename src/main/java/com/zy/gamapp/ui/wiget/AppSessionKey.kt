/*
 * Holds a session key built from the application's prefix and suffix; refreshKey stores a new key
 * and then calls each registered listener, isKeyCurrent recomputes and compares without storing,
 * and clearKey resets it to null without notifying anyone.
 */
package com.zy.gamapp.ui.wiget

import com.zy.gamlib.base.BaseApplication

import java.util.concurrent.CopyOnWriteArraySet

object AppSessionKey {

    var cacheKey: String? = null
    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    private fun computeKey(): String {
        val app = BaseApplication.getInstance()
        return "${app.getKeyPrefix()}_${app.getKeySuffix()}"
    }

    fun refreshKey() {
        cacheKey = computeKey()
        listeners.forEach { it() }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun isKeyCurrent(): Boolean {
        return cacheKey == computeKey()
    }

    fun clearKey() {
        cacheKey = null
    }
}
