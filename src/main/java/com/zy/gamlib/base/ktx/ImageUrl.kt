@file:JvmName("ImageUrlKt")

package com.zy.gamlib.base.ktx

import com.zy.gamapp.network.AppConfig2
import java.util.UUID

/**
 * A full image address: paths the server sends relative ("/img/a.png") are served from the app's
 * server; full addresses and blanks are kept as they are.
 */
fun String?.toImageUrl(): String? {
    if (this.isNullOrBlank() || startsWith("http://") || startsWith("https://")) return this
    return AppConfig2.baseUrl.trimEnd('/') + (if (startsWith("/")) this else "/$this")
}

/** A fresh object name for an upload. */
fun randomFileName(): String = UUID.randomUUID().toString().replace("-", "")

/** The text cut to [max] characters with "…" when longer. */
fun ellipsize(text: String?, max: Int): String {
    if (text == null) return ""
    return if (text.length > max) text.substring(0, max) + "…" else text
}
