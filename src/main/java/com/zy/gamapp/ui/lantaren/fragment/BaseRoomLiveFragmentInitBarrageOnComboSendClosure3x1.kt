/*
 * Keeps a gift model and a count from construction and, when invoked, asks the fragment's
 * giftPanelDelegate to play that gift that many times.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.tencent.qcloud.tuicore.model.TUIGiftModel

internal class BaseRoomLiveFragmentInitBarrageOnComboSendClosure3x1(
    private val fragment: BaseRoomLiveFragment,
    private val model: TUIGiftModel,
    private val count: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.giftPanelDelegate.playGiftFromModel(model, count)
    }
}
