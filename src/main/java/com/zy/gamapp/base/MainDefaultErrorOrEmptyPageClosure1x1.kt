/*
 * View handler that ignores the view and runs block.
 */
package com.zy.gamapp.base

import android.view.View

internal class MainDefaultErrorOrEmptyPageClosure1x1(private val block: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        block()
    }
}
