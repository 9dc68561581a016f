/*
 * In a build that is neither a dev build nor in test mode, every "a" query parameter is removed
 * and the request is sent without encryption. In a dev build or test mode, a POST body bound for a
 * URL containing AppConfig2.baseUrl is encrypted with CryptoUtils, keyed by the account's uniId.
 * The response is then decrypted with that same key and rebuilt. Non-POST requests, other hosts,
 * the two excluded paths and blank bodies pass through as they are.
 */
package com.zy.gamapp.network

import com.zy.gamlib.base.BaseApplication
import crypto.CryptoUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class EncryptInterceptor : Interceptor {
    private val tag = "EncryptInterptor"

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8 text, the input for
     * encryption.
     */
    private fun readRequestBody(request: RequestBody): String {
        val buffer = Buffer()
        request.writeTo(buffer)
        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url

        // 非开发构建且非测试模式时去掉url的参数a，不加密
        if(!AppConfig2.isDevBuild() && !EnvConfig.isTestMode()) {
            // This branch returns before any encryption, so only a dev build or test mode reaches
            // the code below.
            val newUrl = originalHttpUrl.newBuilder().removeAllEncodedQueryParameters("a").build()
            val newRequest = originalRequest.newBuilder().url(newUrl).build()
            return chain.proceed(newRequest)
        }

        // Only a POST with a non-null body enters the run block; everything else falls through to
        // the final proceed.
        when (originalRequest.method) {
            "POST" -> {
                originalRequest.body?.run {
                    val baseUrl = AppConfig2.baseUrl
                    val needAddData = originalHttpUrl.toString().contains(baseUrl)

                    if (!needAddData) {
                        return chain.proceed(originalRequest)
                    }
                    //上传日志不加密
                    if ((originalHttpUrl.encodedPath?: "").contains("/api/deviceLog")
                        || (originalHttpUrl.encodedPath?: "").contains("as.dun.163.com")) {
                        // Paths containing either fixed marker keep their plain body.
                        return chain.proceed(originalRequest)
                    }

                    //原始数据
                    val raw = readRequestBody(this)
                    if(raw.isNullOrBlank()){
                    return chain.proceed(originalRequest)
                }
                    // The same uniId is used to encrypt this request and to decrypt its reply, so
                    // it is read once here.
                    val uniId = BaseApplication.getInstance().getAccountManager().getUniId()
                    val encrypt = CryptoUtils.encrypt(raw, uniId)
                    val newBuilder = originalRequest.newBuilder()
                    // The ciphertext is always sent as a UTF-8 JSON body, whatever the original
                    // content type was.
                    val requestBody = encrypt.toRequestBody("application/json;charset=utf-8".toMediaType())
                    newBuilder.method(originalRequest.method, requestBody)
                    val response = chain.proceed(newBuilder.build())

                    val body = response.body
                    // string() consumes the stream, so a new body is built from this text below.
                    val responseString = response.body?.string()
                    body?.close()
                    //正常接口解密数据
                    val bodyContent = if(!responseString.isNullOrEmpty()){
                        val decrypt = CryptoUtils.decrypt(
                            responseString,
                            uniId
                        )
                        // If decryption yields null or empty text, for example a plain error
                        // reply, the raw response text is kept.
                        if(decrypt.isNullOrEmpty()){
                            responseString
                        }else{
                            decrypt
                        }
                    }else{
                        ""
                    }

                    // The rebuilt body keeps the original content type; an empty reply becomes an
                    // empty body.
                    val newResponse = response.newBuilder().body(
                        bodyContent?.toResponseBody(body?.contentType())
                    ).build()
                    return newResponse
                }
            }
        }
        // Reached by every non-POST request and by a POST with no body.
        return chain.proceed(originalRequest)
    }
}
