// Stand-in for the TUI player module (app fork) interface of this name, which the tree lacks. Written from
// the app's callers.
package com.tencent.qcloud.tuikit.tuiplayer.view;

public interface ITUIPlayerView {
    /** What the player shows: everything, or the video alone (float window). */
    enum TUIPlayerUIState {
        TUIPLAYER_UISTATE_DEFAULT,
        TUIPLAYER_UISTATE_VIDEOONLY
    }

    void updatePlayerUIState(TUIPlayerUIState state);

    int startPlay(String url);

    void stopPlay();
}
