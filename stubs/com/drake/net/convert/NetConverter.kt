// Stand-in for drake Net NetConverter: turns an OkHttp response into the requested type. DEFAULT
// gives the body text (String), the response itself (Response), or the body saved to the request's
// download file (File).
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.NetTag
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

interface NetConverter {
    /** The response as an object of type [succeed] (callers cast the result). */
    fun onConvert(succeed: Type, response: Response): Any?

    companion object {
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            override fun onConvert(succeed: Type, response: Response): Any? {
                if (succeed == Response::class.java) return response
                if (!response.isSuccessful) throw NetException(response, "HTTP ${response.code}")
                return when (succeed) {
                    String::class.java -> response.body?.string()
                    File::class.java -> download(response)
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
            }
        }

        private fun download(response: Response): File {
            val request = response.request
            val dir = File(request.tag(NetTag.DownloadDir::class.java)?.value
                ?: System.getProperty("java.io.tmpdir") ?: ".")
            val name = request.tag(NetTag.DownloadFileName::class.java)?.value
                ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            dir.mkdirs()
            val file = File(dir, name)
            val body = response.body ?: throw NetException(response, "empty body")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }
    }
}
