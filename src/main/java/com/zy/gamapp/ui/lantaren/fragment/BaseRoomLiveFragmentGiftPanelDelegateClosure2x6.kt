/*
 * Returns the fragment's tuiPartyGiftPlayView on demand, reading the property each time it is
 * invoked rather than capturing it when constructed.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView

internal class BaseRoomLiveFragmentGiftPanelDelegateClosure2x6(
    private val fragment: BaseRoomLiveFragment,
) : () -> TUIPartyGiftPlayView {
    override fun invoke(): TUIPartyGiftPlayView {
        return fragment.tuiPartyGiftPlayView
    }
}
