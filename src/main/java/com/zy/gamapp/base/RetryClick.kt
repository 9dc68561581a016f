package com.zy.gamapp.base

import android.view.View

/** Makes a whole state page (error/empty) retry on a tap, ignoring quick repeats. */
fun bindRetryClick(view: View, block: (View) -> Unit) {
    view.setOnClickListener(DebouncedClickListener { block(it) })
}
