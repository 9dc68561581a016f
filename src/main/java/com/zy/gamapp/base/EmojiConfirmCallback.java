/*
 * Popup listener that holds a chat fragment and an emoji. Confirming asks the fragment to delete
 * that emoji, and cancelling passes this listener to PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.base;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class EmojiConfirmCallback implements BaseXpopup.ButtonClickListener {
    public final BaseChatFragment chatFragment;
    public final Emoji emoji;

    public EmojiConfirmCallback(BaseChatFragment chatFragment, Emoji emoji) {
        this.chatFragment = chatFragment;
        this.emoji = emoji;
    }

    @Override
    public final void onConfirm() {
        chatFragment.deleteEmojis(emoji);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }

}
