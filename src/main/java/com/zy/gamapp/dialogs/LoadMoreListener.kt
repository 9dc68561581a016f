/*
 * One-method callback with no arguments or result, invoked through loadMore.
 */
package com.zy.gamapp.dialogs

interface LoadMoreListener {
    fun loadMore()
}
