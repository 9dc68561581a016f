package com.zy.gamapp.ui.live.dialog;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopupCallbackDefaults;

/**
 * Sends the confirmed popup content to the wish gift entry at index.
 */
public final class WishGiftPopListener implements PopCallback {
    public final LiveWishGiftDialog dialog;
    public final int index;

    public WishGiftPopListener(LiveWishGiftDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * Cancel passes itself to the shared defaults and does not touch dialog or index.
     */
    @Override
    public void cancel() {
        // Calling the static method from the PopupCallbackDefaults class
        PopupCallbackDefaults.cancel(this);
    }

    @Override
    public final void define(Object content) {
        LiveWishGiftDialog.updateThankContentAt(dialog, index, content);
    }

    /**
     * Dismiss is forwarded to the shared defaults and leaves the wish gift entry unchanged.
     */
    @Override
    public void dialogDismiss() {
        // Calling the static method from the PopupCallbackDefaults class
        PopupCallbackDefaults.dialogDismiss(this);
    }
}
