// Stand-in for com.tencent.rtmp.TXVodPlayer of the LiteAV SDK, which needs native decoders. It keeps the
// player state and reports the events of a started play (2013 prepared, 2004 begin) on the main thread,
// but decodes nothing: no frame is drawn (so no 2003 first-frame event) and the view stays empty.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean playing;
    private int session;
    private float position;

    public TXVodPlayer(Context context) {
    }

    /** Nothing is decoded, so the view stays empty. */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** A play never reaches its end here, so looping changes nothing. */
    public void setLoop(boolean loop) {
    }

    /** No sound is played here. */
    public void setMute(boolean mute) {
    }

    /** Returns 0 when the play starts, -1 for an empty URL. */
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        position = 0;
        final int current = ++session;
        playing = autoPlay;
        mainHandler.post(() -> {
            if (current != session) return;
            notifyEvent(PLAY_EVT_VOD_PLAY_PREPARED, "VOD_PLAY_PREPARED");
            if (playing) notifyEvent(PLAY_EVT_PLAY_BEGIN, "PLAY_BEGIN");
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (playing) return;
        playing = true;
        final int current = session;
        mainHandler.post(() -> {
            if (current == session && playing) notifyEvent(PLAY_EVT_PLAY_BEGIN, "PLAY_BEGIN");
        });
    }

    /** Nothing is decoded, so the play stays where it was sought to. */
    public void seek(float seconds) {
        position = seconds;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    private void notifyEvent(int event, String message) {
        ITXVodPlayListener l = listener;
        if (l == null) return;
        Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        l.onPlayEvent(this, event, param);
    }
}
