package com.zy.gamapp.ui.lantaren.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 bound reference forwarding a user id to the admin take-seat invitation.
 */
internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x9(receiver: Any) : FunctionReferenceImpl(1, receiver, BaseRoomLiveFragment::class.java, "doInviteUserTakeSeatByAdmin", "doInviteUserTakeSeatByAdmin(Ljava/lang/String;)V", 0), (String) -> Unit {
	override fun invoke(p1: String) {
		(receiver as BaseRoomLiveFragment).doInviteUserTakeSeatByAdmin(p1)
	}
}
