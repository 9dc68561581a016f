/*
 * Adapts popup button clicks to a video call: confirming asks the held CallListener to finish the
 * call, while cancelling hands this listener to PopupUtils.applyPopupConfig instead.
 */
package call;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.chat.videocall.CallListener;

public final class DynamicView implements BaseXpopup.ButtonClickListener {
    /**
     * Set once in the constructor and read only by onConfirm.
     */
    public final CallListener callListener;

    public DynamicView(CallListener _this) {
        this.callListener = _this;
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public final void onConfirm() {
        this.callListener.finishCall();
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
