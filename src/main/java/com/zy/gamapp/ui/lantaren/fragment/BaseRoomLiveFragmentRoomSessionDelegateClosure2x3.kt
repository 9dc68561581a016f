/*
 * Stateless singleton that asks BaseRoomLiveFragment for the current user id on each call.
 */
package com.zy.gamapp.ui.lantaren.fragment

internal object BaseRoomLiveFragmentRoomSessionDelegateClosure2x3 : () -> String {
    override fun invoke(): String = BaseRoomLiveFragment.currentUserId()
}
