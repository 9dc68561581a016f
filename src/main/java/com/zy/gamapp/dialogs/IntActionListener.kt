/*
 * Callback with two actions, each given the position it was triggered for.
 */
package com.zy.gamapp.dialogs

interface IntActionListener {
    fun onFirstAction(pos: Int)
    fun onSecondAction(pos: Int)
}
