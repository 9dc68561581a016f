package com.zy.gamapp.network

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.initialize
import com.drake.net.request.UrlRequest
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.runOnMainAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The Kotlin side of the network layer, on drake Net: the client set-up, the endpoint URLs of the
 * family and voice-room modules, the JSON body, the response converter, error texts, downloads.
 */
object HttpManager {

    private const val SDK_DATA = "/interface/v2/sdkData?requestId="
    private const val QUERY_TAIL = "&a=1&b=2&action=custom"
    private val JSON = "application/json;charset=utf-8".toMediaType()

    /** Builds the shared client; its host is the base URL, so relative paths go to the server. */
    fun initialize(context: Context) {
        NetConfig.initialize(AppConfig2.baseUrl, context, HttpManagerInitializeClosure(context))
    }

    /** Path of endpoint [code] of module [type] ("", "/chat", "/live"...), relative to the host. */
    fun buildPath(code: Int, type: String?): String = (type ?: "") + SDK_DATA + code + QUERY_TAIL

    /** Endpoint [code] of the live module, which serves the family requests. */
    fun getUrl(code: Int): String = AppConfig2.baseUrl + buildPath(code, "/live")

    /** Endpoint [code] of the root module. */
    fun buildUrl(code: Int): String = AppConfig2.baseUrl + buildPath(code, "")

    /** Endpoint [code] of the voice-room module. */
    fun voiceApiUrl(code: Int): String = AppConfig2.baseUrl + buildPath(code, "/voice")

    fun buildJsonObject(key: String, value: Any?, code: Int): JsonObject = NetUtils.buildRequestParams(key, value, code)

    /** A JSON request body of [json] (org.json or Gson object). */
    fun jsonBody(json: Any): RequestBody = json.toString().toRequestBody(JSON)

    fun cancelTag(tag: Any?) {
        Net.cancelGroup(tag)
    }

    /**
     * Downloads [url] to [filePath]/[fileName]; [callback] gets (done, progress, file) on the
     * owner's main thread, (false, 0, null) on failure.
     */
    fun downloadFile(
        owner: LifecycleOwner, url: String, filePath: String, fileName: String,
        callback: (Boolean, Int, File?) -> Unit
    ) {
        owner.scopeNetLife(block = HttpManagerDownloadFileClosure(url, owner, fileName, filePath) { file ->
            callback(true, 100, file)
        }).catch { error ->
            HttpManagerDownloadFileClosure2(this, error)
            runOnMainAction(owner) { callback(false, 0, null) }
        }
    }

    /** Asks the server where [ip] (the caller's own address when blank) is; the raw answer goes to [success]. */
    fun fetchIpLocation(owner: LifecycleOwner, ip: String, success: (String) -> Unit, failure: (Int, String) -> Unit) {
        val url = AppConfig2.baseUrl + "/api/ipLocation?ip=" + ip
        owner.scopeNetLife(block = HttpManagerGetClosure(url, owner, success))
            .catch(HttpManagerGetClosure2(owner, failure))
    }

    /** Logs the HTTP exchange when the debug client adds the logging interceptor. */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogUtils.dTag("HttpManager", message)
        }
    }

    /**
     * Turns a reply into the requested type: text as it is, files and the like as drake does, any
     * other type parsed from the {resultCode, resultInfo, data} JSON.
     */
    object ResponseConverter : NetConverter {
        override fun onConvert(succeed: Type, response: Response): Any? {
            if (succeed == File::class.java || succeed == Response::class.java) {
                return NetConverter.DEFAULT.onConvert(succeed, response)
            }
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw NetException(response, "HTTP ${response.code}")
            }
            if (succeed == String::class.java) {
                return body
            }
            try {
                return GamResponse.parse(body, succeed)
            } catch (e: Exception) {
                throw ConvertException(response, "数据解析错误", e)
            }
        }
    }

    /** The text shown to the user for a failed request. */
    object ErrorConverter {
        @JvmStatic
        fun getErrorMessage(error: Throwable): String = when (error) {
            is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
            is SocketTimeoutException -> "网络请求超时，请稍后重试"
            is ConvertException -> "数据解析错误"
            is NetException -> error.message ?: "网络请求失败"
            else -> error.message ?: "请求失败"
        }
    }
}

/** Delivers a parsed BaseResponse: success on resultCode 0, otherwise the server's failure. */
internal fun responseAction(response: BaseResponse<*>, listener: ResponseCallback<Any>?, t: Any?): () -> Unit =
    HttpManagerPostClosure1x1(response, listener, t)

internal fun responseDataAction(listener: ResponseCallback<Any>?, t: Any?): () -> Unit =
    HttpManagerPostClosure1x2(listener, t)

internal fun failureAction(listener: ResponseCallback<Any>?, resultCode: Int, resultInfo: String): () -> Unit =
    HttpManagerPostClosure1x3(listener, resultCode, resultInfo)

/** Hands the downloaded file to the caller's block. */
internal class HttpManagerDownloadFileClosure1x1(private val block: (File) -> Unit, private val file: File) : () -> Unit {
    override fun invoke() {
        block(file)
    }
}

/** Sets where the download is stored. */
internal class HttpManagerDownloadFileFileClosure1x1(private val fileName: String, private val filePath: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setDownloadDir(filePath)
        request.setDownloadFileName(fileName)
    }
}

/** Hands the posted form's reply to the listener. */
internal class HttpManagerPostFormBodyClosure1x1(private val listener: ResponseCallback<String>, private val result: String) : () -> Unit {
    override fun invoke() {
        listener.onSuccess(result)
    }
}
