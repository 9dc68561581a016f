// Part of the drake Net stand-in: the typed tags a request carries on its OkHttp request.
package com.drake.net.request

class NetTag {
    class Group(val value: Any?)
    class DownloadDir(val value: String)
    class DownloadFileName(val value: String)
}
