/*
 * A function object that does nothing and returns Unit when invoked.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal object RoomPopupDelegateShowRoomInfoDialogClosure : () -> Unit {
    override fun invoke() {}
}
