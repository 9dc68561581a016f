package com.zy.gamapp.ui.mine.medalwall

/**
 * 函数式接口：接收 String 参数
 */
fun interface StringCallback {
    /**
     * Receives a single URL string.
     */
    fun accept(url: String)
}
