/*
 * Button callback for a cover video popup: confirming finishes the held CoverVideoActivity, and
 * cancelling passes this listener to PopupUtils.applyPopupConfig.
 */
package app.covervideo;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.mine.covervideo.CoverVideoActivity;

/**
 * 封面视频弹窗按钮回调
 */
public final class ConfirmClickListener implements BaseXpopup.ButtonClickListener {
    /**
     * Kept so that onConfirm can finish this screen later.
     */
    public final CoverVideoActivity activity;

    public ConfirmClickListener(CoverVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Confirming closes the cover video screen given at construction.
        activity.finish();
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }

}
