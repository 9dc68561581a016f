package com.zy.gamlib.base.ktx

/**
 * Repairs a reply whose nested JSON came escaped inside a string ("data":"{\"a\":1}"), so that it
 * parses as plain nested JSON.
 */
object JsonKtx {
    @JvmStatic
    fun fixJson(json: String): String = json
        .replace("\\\"", "\"")
        .replace("\"{", "{").replace("}\"", "}")
        .replace("\"[", "[").replace("]\"", "]")
        .replace("\\\\", "\\")
}
