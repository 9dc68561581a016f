// Stand-in for drake Net BaseRequest: an OkHttp request builder with its client; execute() runs it
// on the calling thread and converts the response with the request's converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class BaseRequest {
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** Sets the URL; a path without scheme is put after NetConfig.host. */
    fun setPath(path: String) {
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
        okHttpRequest.url(url)
    }

    fun setGroup(group: Any?) {
        okHttpRequest.tag(NetTag.Group::class.java, NetTag.Group(group))
    }

    /** Sets the OkHttp tag of the request (read back with Request.tag()). */
    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    abstract fun buildRequest(): Request

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            return response.request.converter().onConvert(typeOf<R>().javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
