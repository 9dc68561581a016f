/*
 * Holds one layout inflation request: a string key, a layout resource id, and an optional parent
 * and callback. It also carries internal mutable state for the inflated view and the cancelled and
 * in-progress flags. Callback declares no members.
 */
package com.zy.gamapp.utils.asyncLayout

import android.view.View
import android.view.ViewGroup

class AsyncInflateItem(var inflateKey: String, var layoutResId: Int, var parent:ViewGroup?, var callback: Callback?) {
    internal var inflatedView: View? = null
    internal var cancelled = false
    internal var inflating = false

    interface Callback

    override fun toString(): String {
        return "AsyncInflateItem(inflateKey='$inflateKey', layoutResId=$layoutResId, parent=$parent, callback=$callback, inflatedView=$inflatedView, cancelled=$cancelled, inflating=$inflating)"
    }


}
