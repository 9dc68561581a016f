// Stand-in for drake Net NetConfig: the host, the shared OkHttp client and converter, the request
// interceptor; initialize() builds the client from the caller's OkHttpClient.Builder block.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT
    var debug: Boolean = false
    var requestInterceptor: RequestInterceptor? = null
}

fun NetConfig.initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
    NetConfig.host = host
    okHttpClient = OkHttpClient.Builder().apply(config).build()
}
