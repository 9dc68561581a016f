/*
 * Holds len, url, fontColor and width values, without any behavior.
 */
package com.zy.gamapp.family

data class CPNick(
    val len: Int,
    val url: String,
    val fontColor: String,
    val width: Int
)
