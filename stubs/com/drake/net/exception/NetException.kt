// Stand-in for drake Net NetException: a failed request, with the response it concerns.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

open class NetException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
