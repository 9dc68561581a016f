/*
 * Declares one no-argument refresh operation that implementing classes provide.
 */
package com.zy.gamapp.ui.lantaren.paipai

interface Refreshable {
    fun refresh()
}
