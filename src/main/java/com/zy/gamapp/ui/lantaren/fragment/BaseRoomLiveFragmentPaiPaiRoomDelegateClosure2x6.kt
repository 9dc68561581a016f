package com.zy.gamapp.ui.lantaren.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference with arity 2; the descriptor string must match getUserCardData taking
 * two Strings and returning void.
 */
internal class BaseRoomLiveFragmentPaiPaiRoomDelegateClosure2x6(receiver: Any) : FunctionReferenceImpl(2, receiver, BaseRoomLiveFragment::class.java, "getUserCardData", "getUserCardData(Ljava/lang/String;Ljava/lang/String;)V", 0), (String, String) -> Unit {
	override fun invoke(
		p1: String,
		p2: String,
	) {
		(receiver as BaseRoomLiveFragment).getUserCardData(p1, p2)
	}
}
