/*
 * Builds an OkHttpClient with 8-second connect and read timeouts and a fixed interceptor chain.
 * Each invoke creates a new client, and AppConfig2.debug is read at that moment to add body
 * logging and certificate trust.
 */
package com.zy.gamapp.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

import com.drake.net.okhttp.trustSSLCertificate
internal object HttpManagerShortTimeOkHttpClientClosure2: () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .apply {
                // The logger is built on every call but attached only when debug is true.
                val httpLoggingInterceptor = HttpLoggingInterceptor(HttpManager.HttpLogger())
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                // Interceptors run in the order added: CommonHeaderInterceptor, then logging in
                // debug, then EncryptInterceptor.
                addInterceptor(CommonHeaderInterceptor())
                if (AppConfig2.debug) {
                    addInterceptor(httpLoggingInterceptor)
                }
                addInterceptor(EncryptInterceptor())
                if (AppConfig2.debug) {
                    trustSSLCertificate()
                }
            }
            .build()
    }
}
