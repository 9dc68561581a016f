/*
 * An OkHttp interceptor that gives every request a random requestId header. When a user token
 * exists and the URL contains AppConfig2.baseUrl, it also adds a Bearer Authorization header. It
 * then reads the whole response body, checks the JSON resultCode, and on 401 posts a logout to the
 * main thread. The body is rebuilt from the string it read, so later readers can still consume it.
 */
package com.zy.gamapp.network

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zy.gamlib.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 *  通用请求头拦截器，添加 Authorization 请求头，使用 url 字段作为判断是否需要添加请求头的依据。
 */
class CommonHeaderInterceptor : Interceptor {

    private val tag = "CommonHeaderInterceptor"

    companion object{
        /**
         * Runs on the main thread: intercept posts it there through the main handler, not from the
         * network thread.
         */
        fun logout(){
            BaseApplication.getInstance().getAccountManager().logout()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = chain.request().newBuilder()
            .addHeader("requestId", UUID.randomUUID().toString())
            .build()
        val token = BaseApplication.getInstance().getUserToken()
        if (token.isNullOrBlank()) {
            // Without a token the request goes out with only the requestId, and its response body
            // is not inspected.
            return chain.proceed(request)
        }
        val needAddData = originalRequest.url.toString().contains(AppConfig2.baseUrl)

        if(!needAddData){
            // Hosts outside the base URL get the untouched original request, so they carry no
            // requestId header.
            return chain.proceed(originalRequest)
        }

        // header() replaces any Authorization value already present; method and body are copied
        // from the original.
        val newRequest = request.newBuilder()
            .header("Authorization", "Bearer $token")
            .method(originalRequest.method, originalRequest.body)
            .build()

        val response = chain.proceed(newRequest)

        val body = response.body
        // string() consumes the body stream, so the response must be rebuilt with a fresh body
        // below.
        val responseString = response.body?.string()
        body?.close()

        val bodyContent = if(!responseString.isNullOrBlank()){
            try {
                val json = JSONObject(responseString)
                // This is the resultCode field in the body, not the HTTP status; optInt gives 0
                // when the field is absent.
                val resultCode = json.optInt("resultCode")
                //401 重新登陆
                if(resultCode == 401) {
                    ThreadUtils.getMainHandler().post(Runnable {
                        logout()
                    })
                }
                responseString
            } catch (e: Throwable) {
                e.printStackTrace()
                LogUtils.e("${tag} bodyContent:${responseString}", " url:${originalRequest.url}")
                responseString
            }
        }else{
            ""
        }

        // A blank body becomes an empty one that keeps the original content type.
        val newResponse = response.newBuilder().body(
            bodyContent.toResponseBody(body?.contentType())
        ).build()

        return newResponse
    }
}
