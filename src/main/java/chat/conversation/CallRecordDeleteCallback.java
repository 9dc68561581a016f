/*
 * Dialog button listener that binds one call record to the fragment showing it. Confirming asks
 * the fragment to delete exactly that record. Cancelling does not touch the record; it only passes
 * this listener to PopupUtils.applyPopupConfig.
 */
package chat.conversation;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.ui.chat.conversation.CallRecordFragment;

public final class CallRecordDeleteCallback implements BaseXpopup.ButtonClickListener {
    public final CallRecordFragment fragment;
    public final CallRecordResponse.CallRecord record;

    public CallRecordDeleteCallback(CallRecordFragment callRecordFragment, CallRecordResponse.CallRecord record) {
        this.fragment = callRecordFragment;
        this.record = record;
    }

    @Override
    public final void onConfirm() {
        this.fragment.requestDeleteRecord(this.record);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
