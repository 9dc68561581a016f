/*
 * Sets up an OkHttpClient builder with 30-second connect, read and write timeouts, a 128 MB
 * response cache in the app cache directory, an interceptor chain and a response converter.
 * NetworkConfig's debug flag is read there; in debug mode it also adds body logging and trusts SSL
 * certificates.
 */
package com.zy.gamapp.network

import android.content.Context
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.trustSSLCertificate
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Configures the OkHttp client: timeouts, cache, interceptors and converter.
 */
internal class HttpManagerInitializeClosure(private val context: Context) : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        // 128 MB response cache
        builder.cache(Cache(context.cacheDir, 134217728L))
        val config = NetworkConfig
        builder.setDebug(config.isDebug())
        val interceptor = HttpLoggingInterceptor(HttpManager.HttpLogger())
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Interceptors run in the order they are added, so the logger sees requests before
        // EncryptInterceptor and sees responses after it.
        builder.addInterceptor(CommonHeaderInterceptor())
        if (config.isDebug()) {
            builder.addInterceptor(interceptor)
        }
        if (config.isDebug()) {
            builder.trustSSLCertificate()
        }
        builder.addInterceptor(EncryptInterceptor())
        builder.setConverter(HttpManager.ResponseConverter)
    }
}
