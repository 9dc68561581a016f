package com.zy.gamlib.base.popmanager

import android.app.Activity
import java.util.PriorityQueue

/**
 * Shows the popups of a page one at a time, highest priority first. A popup is added under its
 * page (and the tab position it belongs to); the next one shows when the current one reports its
 * dismissal, while the page is visible. A position marked shown takes no more popups until the page closes.
 */
class PopManager private constructor() {

    companion object {
        private val manager = PopManager()

        @JvmStatic
        fun getInstance(): PopManager = manager
    }

    private val queues = HashMap<String, PriorityQueue<PopItem>>()
    private val hidden = HashSet<String>()
    private val shownPositions = HashMap<String, MutableSet<String>>()
    private var showing: PopItem? = null
    private var showingPage: String? = null

    fun addPop(page: String, item: PopItem) = addPop(page, "", item)

    fun addPop(page: String, position: String, item: PopItem) {
        if (position.isNotEmpty() && shownPositions[page]?.contains(position) == true) return
        val queue = queues.getOrPut(page) { PriorityQueue() }
        queue.removeAll { it.popName() == item.popName() }
        queue.add(item)
        showNext(page)
    }

    fun removePop(name: String) {
        queues.values.forEach { queue -> queue.removeAll { it.popName() == name } }
        if (showing?.popName() == name) {
            showing = null
            showingPage?.let { showNext(it) }
        }
    }

    /** The popup [name] closed: the next one of its page may show. */
    fun onPopDismissed(name: String) {
        if (showing?.popName() != name) return
        showing = null
        showingPage?.let { showNext(it) }
    }

    fun setVisible(page: String, visible: Boolean) {
        if (visible) {
            hidden.remove(page)
            showNext(page)
        } else {
            hidden.add(page)
        }
    }

    fun markShown(page: String, position: String) {
        shownPositions.getOrPut(page) { HashSet() }.add(position)
    }

    /** The page is gone (Home closes at logout): [clear]s it and forgets its shown positions, so the next login's page shows them anew. */
    fun close(page: String) {
        clear(page)
        shownPositions.remove(page)
    }

    /** Drops the queued popups of [page] and closes the one showing there. */
    fun clear(page: String) {
        queues.remove(page)
        if (showingPage == page) {
            showing?.dismissSafely()
            showing = null
        }
    }

    private fun showNext(page: String) {
        if (page in hidden) return
        if (showing?.isPopShowing() == true) return
        val queue = queues[page] ?: return
        while (queue.isNotEmpty()) {
            val item = queue.poll() ?: return
            val host = item.hostContext()
            if (host is Activity && (host.isFinishing || host.isDestroyed)) continue
            showing = item
            showingPage = page
            item.showDialog()
            return
        }
    }
}
