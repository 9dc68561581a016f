package com.zy.gamlib.base.popmanager

import android.content.Context

/**
 * A popup that PopManager queues: the higher its priority, the sooner it shows; showDialog shows
 * it when its turn comes.
 */
interface PopItem : Comparable<PopItem> {
    var priority: Int

    fun popName(): String

    fun hostContext(): Context?

    fun isPopShowing(): Boolean

    fun showDialog()

    /** Closes the popup if it is showing, without letting it report back. */
    fun dismissSafely() {}
}
