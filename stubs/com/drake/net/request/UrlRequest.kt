// Stand-in for drake Net UrlRequest: a GET request; a File result is saved in the download dir/name set here.
package com.drake.net.request

import okhttp3.Request

open class UrlRequest : BaseRequest() {
    fun setDownloadDir(name: String) {
        okHttpRequest.tag(NetTag.DownloadDir::class.java, NetTag.DownloadDir(name))
    }

    fun setDownloadFileName(name: String) {
        okHttpRequest.tag(NetTag.DownloadFileName::class.java, NetTag.DownloadFileName(name))
    }

    override fun buildRequest(): Request = okHttpRequest.get().build()
}
