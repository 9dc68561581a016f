/*
 * Routes a popup's define result to one wish gift entry, passing the content and the stored index
 * to LiveWishGiftDialog.updateThankContentAt.
 */
package com.zy.gamapp.ui.live.dialog;

import com.zy.gamlib.base.popmanager.PopCallback;

public final class WishGiftPopListener implements PopCallback {
    public final LiveWishGiftDialog dialog;
    /**
     * Captured at construction, so every define call on this listener targets the same item index.
     */
    public final int index;

    public WishGiftPopListener(LiveWishGiftDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void cancel() {
        // Calling the default method of PopCallback
        PopCallback.super.cancel();
    }

    @Override
    public final void define(Object content) {
        dialog.updateThankContentAt(index, content);
    }

    @Override
    public void dialogDismiss() {
        // Calling the default method of PopCallback
        PopCallback.super.dialogDismiss();
    }
}
