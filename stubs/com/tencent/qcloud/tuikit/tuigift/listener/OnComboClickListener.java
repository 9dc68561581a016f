// Stand-in for the TUI gift module (app fork) listener of this name, which the tree lacks: events of the gift
// combo button (ComboClickView). Written from the app's callers.
package com.tencent.qcloud.tuikit.tuigift.listener;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

public interface OnComboClickListener {
    /** The combo count changed (each tap). */
    void onComboCount(TUIGiftModel giftInfo, int count);

    /** A tap asks to send the gift once more; count = taps so far. */
    void onComboSend(TUIGiftModel giftInfo, int count);

    /** The combo started over with a new gift. */
    void onComboUpdate(TUIGiftModel model);

    /** The combo countdown ran out: the combo is over. */
    void onComboFinish(TUIGiftModel model);
}
