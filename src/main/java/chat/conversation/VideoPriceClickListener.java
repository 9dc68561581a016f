/*
 * Popup callback for ExposureActivity: confirming passes the chosen result to setVideoOfferCost,
 * while cancel and dismiss use the interface's default behaviour.
 */
package chat.conversation;

import com.zy.gamapp.ui.chat.conversation.ExposureActivity;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class VideoPriceClickListener implements PopCallback {
    public VideoPriceClickListener(ExposureActivity exposureActivity) {
        this.activity = exposureActivity;
    }

    public final ExposureActivity activity;

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public final void define(Object result) {
        // The result must be a String; any other type throws ClassCastException, while null passes
        // through to the activity.
        this.activity.setVideoOfferCost((String) result);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
