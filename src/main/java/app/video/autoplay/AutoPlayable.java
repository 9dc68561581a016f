/*
 * Contract the auto-play manager uses to measure, start, pause and stop items.
 */
package app.video.autoplay;

import android.view.View;

/**
 * 接口：支持自动播放
 */
public interface AutoPlayable {
    /** 返回用于判断可见的 View */
    View getPlayerView();
    /** 停止播放 */
    void deactivate();
    void play();
    void pause();
}
