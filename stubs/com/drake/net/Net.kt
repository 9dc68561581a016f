// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net) Net: creates POST requests against
// NetConfig's host and cancels request groups on the shared OkHttp client.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.NetTag
import com.drake.net.request.UrlRequest

object Net {
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest =
        BodyRequest().apply {
            setPath(path)
            setGroup(tag)
            block?.invoke(this)
        }

    @PublishedApi
    internal fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            setGroup(tag)
            block?.invoke(this)
        }

    /** Cancels the running and queued calls of [group]; true when one was found. */
    fun cancelGroup(group: Any?): Boolean {
        if (group == null) return false
        val dispatcher = NetConfig.okHttpClient.dispatcher
        var found = false
        (dispatcher.queuedCalls() + dispatcher.runningCalls()).forEach { call ->
            if (call.request().tag(NetTag.Group::class.java)?.value == group) {
                call.cancel()
                found = true
            }
        }
        return found
    }
}
