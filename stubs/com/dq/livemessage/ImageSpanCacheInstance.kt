// Stand-in for LiveMessage (com.dq.livemessage) ImageSpanCacheInstance: a process-wide cache of the
// ImageSpans built for live-message badges, keyed by badge text.
package com.dq.livemessage

import android.text.style.ImageSpan
import java.util.concurrent.ConcurrentHashMap

class ImageSpanCacheInstance private constructor() {
    private val spans = ConcurrentHashMap<String, ImageSpan>()

    fun getImageSpan(key: String): ImageSpan? = spans[key]

    fun putImageSpan(key: String, span: ImageSpan) {
        spans[key] = span
    }

    fun clear() {
        spans.clear()
    }

    companion object {
        private val shared by lazy { ImageSpanCacheInstance() }

        fun getInstance(): ImageSpanCacheInstance = shared
    }
}
