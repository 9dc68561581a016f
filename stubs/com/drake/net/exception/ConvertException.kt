// Stand-in for drake Net ConvertException: a response that could not be turned into the asked type.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response, message, cause)
