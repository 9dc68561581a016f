package com.zy.gamapp.ui.lantaren.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference of arity 2 to getUserCardData; the receiver cast fails if a non-fragment
 * receiver is passed.
 */
internal class BaseRoomLiveFragmentRoomEventDelegateClosure2x10(receiver: Any) : FunctionReferenceImpl(2, receiver, BaseRoomLiveFragment::class.java, "getUserCardData", "getUserCardData(Ljava/lang/String;Ljava/lang/String;)V", 0), (String, String) -> Unit {
	override fun invoke(
		p1: String,
		p2: String,
	) {
		(receiver as BaseRoomLiveFragment).getUserCardData(p1, p2)
	}
}
