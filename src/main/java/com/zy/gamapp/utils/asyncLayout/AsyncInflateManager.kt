/*
 * A process-wide singleton owns a fixed pool of four worker threads and two concurrent maps, one
 * of request items and one of countdown latches, both keyed by a string. clear() empties both maps
 * together. The nested BasicInflater resolves view tags that have no package by trying a short
 * list of framework packages before deferring to the base LayoutInflater.
 */
package com.zy.gamapp.utils.asyncLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 异步布局加载器
 *
 */
class AsyncInflateManager private constructor() {
    /**
     * Core and maximum size are both 4, so the zero keep-alive never applies. The deque is
     * unbounded, so extra tasks wait in the queue instead of being rejected.
     */
    private val executor: ExecutorService = ThreadPoolExecutor(
        4, 4, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingDeque()
    )
    /**
     * Shares its keys with latches, so an entry here and its latch are looked up by the same
     * string.
     */
    private val items = ConcurrentHashMap<String, AsyncInflateItem>()
    private val latches = ConcurrentHashMap<String, CountDownLatch>()

    companion object {

        // Kotlin's default lazy is synchronized, so concurrent first calls still create a single
        // manager.
        private val instance = lazy {  AsyncInflateManager() }
        @JvmStatic
        fun getInstance() = instance.value
    }

    /**
     * Empties only the two maps. Tasks already submitted to the executor keep running, and the
     * pool stays alive.
     */
    fun clear() {
        items.clear()
        latches.clear()
    }

    class BasicInflater(context: Context): LayoutInflater(context) {

        /**
         * Package prefixes tried for view tags that have no package.
         */
        companion object {
            private val classPrefixes = arrayOf(
                "android.widget.",
                "android.webkit.",
                "android.app."
            )
        }

        /**
         * Clones are also BasicInflater instances, so inflaters derived for a new context keep the
         * same prefix lookup.
         */
        override fun cloneInContext(newContext: Context): LayoutInflater {
            return BasicInflater(newContext)
        }

        @Throws(ClassNotFoundException::class)
        override fun onCreateView(name: String, attrs: AttributeSet): View {
            // Prefixes are tried in array order, and the first one that yields a view wins. For
            // example, the tag "TextView" resolves to android.widget.TextView. A
            // ClassNotFoundException only moves the loop on to the next prefix.
            for (prefix in classPrefixes) {
                try {
                    val view: View? = createView(name, prefix, attrs)
                    if (view != null) {
                        return view
                    }
                } catch (e: ClassNotFoundException) {
                    // In this case we want to let the base class take a crack at it.
                }
            }

            // Reached only when no prefix produced a view. The base LayoutInflater then tries its
            // own "android.view." prefix, and its exception propagates if that fails too.
            return super.onCreateView(name, attrs)
        }
    }
}
