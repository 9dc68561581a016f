// Stand-in for the TUI gift module (app fork) view of this name, which the tree lacks: the gift layer of a
// party (voice) room: the live-room gift layer (TUIGiftPlayView) with the party's calls: combo and updates
// that also say whether the same seats were chosen, seat effects, rides with a long noble level. Written
// from the app's callers.
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

import java.io.File;

public class TUIPartyGiftPlayView extends TUIGiftPlayView {
    public TUIPartyGiftPlayView(Context context) {
        super(context);
    }

    public TUIPartyGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** sameUsers: sent to the same seats as before; isCombo: part of a running combo. */
    public void showComboClickView(TUIGiftModel model, boolean sameUsers, boolean isCombo) {
        if (!sameUsers) removeComboLoop();
        showComboClickView(model, isCombo && sameUsers);
    }

    public void updateModel(TUIGiftModel model, boolean sameUsers, boolean isCombo) {
        updateModel(model, isCombo && sameUsers);
    }

    /** A seat effect (mp4), played when it is a local file. */
    public void playSeatEffect(String effectUrl, String md5) {
        if (TextUtils.isEmpty(effectUrl) || !new File(effectUrl).isFile()) return;
        TUIGiftModel effect = new TUIGiftModel();
        effect.mp4Path = effectUrl;
        effect.md5Key = md5;
        addVideo(effect);
    }

    public void showUserRidesVap(String userName, String rideName, String url, String userId, String md5,
                                 long nobleLevel, String avatar, boolean hideMyself) {
        showUserRidesVap(userName, rideName, url, userId, md5, (int) nobleLevel, avatar, hideMyself);
    }
}
