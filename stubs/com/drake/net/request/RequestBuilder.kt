// Stand-in for drake Net's request extensions: the expected result type kept on the OkHttp request,
// and the converter a request uses (its own, else NetConfig's).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
