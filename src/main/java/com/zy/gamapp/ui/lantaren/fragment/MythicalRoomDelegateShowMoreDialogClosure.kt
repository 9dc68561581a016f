/*
 * A callback that takes a Boolean and does nothing when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal object MythicalRoomDelegateShowMoreDialogClosure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
