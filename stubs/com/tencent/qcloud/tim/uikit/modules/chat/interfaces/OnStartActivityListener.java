// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;

import java.util.List;

/** Actions of the chat input bar that the screen carries out; every method is optional. */
public interface OnStartActivityListener {
    default void addFastMessage() {
    }

    default void hideEmoji() {
    }

    default void onDynamicMenuClick(MenuBean.Menu menu) {
    }

    default void onFamilyInvite() {
    }

    default void showSearchEmojiDialog(List<Emoji> emojiList) {
    }

    default void freeBag(ChatQuickControlItem item) {
    }

    default void onInputSwitchButtonCheckedChange(boolean isChecked) {
    }

    default void searchGiftEmoji(String content) {
    }

    default void onEmojiDeleteV2(Emoji emoji) {
    }

    default void onEmojiMove(Emoji emoji) {
    }

    default void goMiniGame() {
    }

    default void goFinishing() {
    }

    default void startVideoCall() {
    }

    default void startAudioCall() {
    }

    default void takePhotoToSend() {
    }

    default void startGift(int tab) {
    }

    default void startRedPacketActivity() {
    }

    default void sendAudioMessage(IPermissionsCallBack callback, boolean inputVisible) {
    }

    default void sendTruthMessage() {
    }

    default void sendGuessTheBoxMessage() {
    }

    default void sendSieveMessage() {
    }

    default void onStartGroupMemberSelectActivity() {
    }

    default void startSendPhoto() {
    }

    default void sendFastMessage(FastMessageBean bean) {
    }

    default void sendChatterBoxesMessage() {
    }

    default void openEmoticonActivity() {
    }

    default void startAksGift() {
    }

    default void sendFastMessage(List<FastMessageBean> list) {
    }

    default void hideGifRcvView() {
    }

    default void sendGifMessage(Emoji emoji) {
    }

    default void showEmoji() {
    }

    default void shareFamily() {
    }

    default void showAuthDialog() {
    }

    default boolean handleStartGroupLiveActivity() {
        return false;
    }

    default void sendLocation() {
    }

    default void onAirDropList() {
    }

    default void showFamilyNotice() {
    }

    default void goAffinity() {
    }

    default void giveFriendVip() {
    }

    default void quickGreet() {
    }

    default boolean onFamilyTaskEntry(int position, Conf conf) {
        return false;
    }
}
