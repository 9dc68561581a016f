/*
 * A singleton zero-argument function that always returns an empty string.
 */
package com.zy.gamapp.utils

internal object GlideKtxUtilsLoadCornerImgClosure2 : () -> Any {
    override fun invoke(): Any {
        return ""
    }
}
