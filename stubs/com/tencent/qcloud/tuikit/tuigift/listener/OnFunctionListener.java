// Stand-in for the TUI gift module (app fork) listener of this name, which the tree lacks: the actions of the
// audience function view of a live room (ShowAudienceFunctionView): each button of the view calls one of
// them. Written from the app's callers; all have empty defaults.
package com.tencent.qcloud.tuikit.tuigift.listener;

public interface OnFunctionListener {
    default void onClose() {
    }

    default void sendFreeGift() {
    }

    default void removeTimerKey(String groupId) {
    }

    default void onShare(String groupId) {
    }

    default void showAnchor(String anchorUid, boolean isAnchorLinking) {
    }

    default void showGiftDialog() {
    }

    default void showPlayBillDialog() {
    }

    default void showPk() {
    }

    default void unFollowTheAnchor() {
    }

    default void followTheAnchor() {
    }

    default void onLink() {
    }

    default void followPkUser(boolean isPkFollow, String groupId) {
    }

    default void getOneFreeGift() {
    }

    default void showRankAudienceDialog() {
    }

    default void goChat() {
    }

    default void goWeb(String webUrl) {
    }

    default void showRichSeatsGuide() {
    }

    default void showPopularityListPanel(int tabIndex) {
    }

    default void showUserCard(String userId, String userNickname, boolean isAnchorLinking) {
    }
}
