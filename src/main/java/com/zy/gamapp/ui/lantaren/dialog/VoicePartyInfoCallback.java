/*
 * Adapts the pop-up manager's confirm callback: define hands the confirmed object, unchanged, to
 * the dialog's saveRoomName.
 */
package com.zy.gamapp.ui.lantaren.dialog;

import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * 把弹窗的确认回调转给 VoicePartyInfoDialog
 */
public final class VoicePartyInfoCallback implements PopCallback {
public final VoicePartyInfoDialog dialog;

public VoicePartyInfoCallback(VoicePartyInfoDialog dialog) {
    this.dialog = dialog;
}

@Override
public final void define(Object o) {
    dialog.saveRoomName(o);
}
}
