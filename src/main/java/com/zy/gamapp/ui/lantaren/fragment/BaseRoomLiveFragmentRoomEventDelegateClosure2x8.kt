package com.zy.gamapp.ui.lantaren.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 bound reference; the descriptor requires agreeRequestByUser taking a single String user
 * id.
 */
internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x8(receiver: Any) : FunctionReferenceImpl(1, receiver, BaseRoomLiveFragment::class.java, "agreeRequestByUser", "agreeRequestByUser(Ljava/lang/String;)V", 0), (String) -> Unit {
	override fun invoke(p1: String) {
		(receiver as BaseRoomLiveFragment).agreeRequestByUser(p1)
	}
}
