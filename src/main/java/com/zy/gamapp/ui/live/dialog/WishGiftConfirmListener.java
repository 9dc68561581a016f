/*
 * Connects a confirm popup to one item of a LiveWishGiftDialog. Confirming calls resetItemAt with
 * the stored index, and cancelling hands this listener to PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live.dialog;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class WishGiftConfirmListener implements BaseXpopup.ButtonClickListener {
    public final LiveWishGiftDialog dialog;
    /**
     * Fixed at construction, so confirming always resets the same position.
     */
    public final int index;

    public WishGiftConfirmListener(LiveWishGiftDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onConfirm() {
        dialog.resetItemAt(index);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
