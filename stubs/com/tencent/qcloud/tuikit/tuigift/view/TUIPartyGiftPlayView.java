// Stand-in for the TUI gift module (app fork) view of this name, which the tree lacks: the gift layer of a
// voice party room. It is the live room's gift layer (TUIGiftPlayView) with the party's extras: gifts sent to
// the selected seat users and seat effects. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

public class TUIPartyGiftPlayView extends TUIGiftPlayView {
    public TUIPartyGiftPlayView(Context context) {
        super(context);
    }

    public TUIPartyGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A gift the user sent; sameUsers: the receivers are the ones of the previous send (the combo goes on). */
    public void updateModel(TUIGiftModel model, boolean sameUsers, boolean isCombo) {
        updateModel(model, sameUsers && isCombo);
    }

    /** Shows the combo button for the gift just sent (only while the same seat users receive it). */
    public void showComboClickView(TUIGiftModel model, boolean sameUsers, boolean countingDown) {
        if (!sameUsers) removeComboLoop();
        showComboClickView(model, countingDown);
    }

    /** Plays a seat effect (the mp4 at url, when it is a local file). */
    public void playSeatEffect(String url, String md5) {
        if (TextUtils.isEmpty(url)) return;
        TUIGiftModel effect = new TUIGiftModel();
        effect.mp4Path = url;
        effect.md5Key = md5;
        addVideo(effect);
    }
}
