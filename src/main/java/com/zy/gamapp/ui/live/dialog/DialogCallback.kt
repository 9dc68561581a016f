/*
 * Declares a single no-argument callback for a dialog to invoke.
 */
package com.zy.gamapp.ui.live.dialog

interface DialogCallback {
    fun invoke()
}
