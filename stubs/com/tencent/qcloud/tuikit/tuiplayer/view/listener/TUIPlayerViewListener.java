// Stand-in for the TUI player module (app fork) listener of this name, which the tree lacks: events of a
// TUIPlayerView. Written from the app's callers; all have empty defaults.
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public interface TUIPlayerViewListener {
    enum TUIPlayerEvent {
        /** The user is now linked (co-hosting) with the anchor. */
        TUIPLAYER_EVENT_LINKMIC_START,
        /** The user's link ended. */
        TUIPLAYER_EVENT_LINKMIC_STOP
    }

    /** The app's answer to a request (true = accepted / done). */
    interface ResponseCallback {
        void response(boolean isSuccess);
    }

    default void onPlayStarted(TUIPlayerView view, String groupId) {
    }

    default void onPlayStopped(TUIPlayerView view, String groupId) {
    }

    default void onPlayEvent(TUIPlayerView view, TUIPlayerEvent event, String anchorUserId) {
    }

    /** A linked user's picture was tapped. */
    default void clickLinkUser(String userId, String nickname) {
    }

    /** The follow button of an anchor of a multi-anchor room was tapped. */
    default void clickAnchorGroupFollow(String anchorUserId) {
    }

    /** The multi-anchor PK play label was tapped. */
    default void clickMultiAnchorPkPlay() {
    }

    /** The anchor invites the user to link; answer through the callback. */
    default void onReceiveJoinUserRequest(TUIPlayerView view, ExtInfo extInfo, ResponseCallback callback) {
    }

    /** The anchor answered the user's link request with this code (1 = accepted, 2 = busy...). */
    default void onRejectJoinAnchorResponse(TUIPlayerView view, int code) {
    }
}
