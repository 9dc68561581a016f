// Stand-in for im.zego.zegoexpress.ZegoMediaPlayer of the Zego Express SDK. Its resources come from Zego's
// copyrighted-music service (ZegoCopyrightedMusic's stand-in): one that service handed out loads, any other
// fails. The player plays nothing: it only keeps its state (started, paused, stopped) at progress 0.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ZegoMediaPlayer() {
    }

    /** The player never changes state or plays, so the handler is never called. */
    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
    }

    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String loaded;

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean known = resourceID != null && ZegoCopyrightedMusic.RESOURCES.containsValue(resourceID);
        loaded = known ? resourceID : null;
        mainHandler.post(() -> {
            if (callback != null) callback.onLoadResourceCallback(known ? 0 : ZegoCopyrightedMusic.ERROR_SERVICE_UNAVAILABLE);
        });
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public long getCurrentProgress() {
        return 0L;
    }

    public long getTotalDuration() {
        return 0L;
    }

    public int getAudioTrackCount() {
        return 0;
    }

    public void start() {
        if (loaded != null) state = ZegoMediaPlayerState.PLAYING;
    }

    public void stop() {
        state = ZegoMediaPlayerState.NO_PLAY;
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) state = ZegoMediaPlayerState.PAUSING;
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) state = ZegoMediaPlayerState.PLAYING;
    }

    public void enableAux(boolean enable) {
    }

    public void muteLocal(boolean mute) {
    }

    public void setProgressInterval(long millisecond) {
    }

    public void setPlayVolume(int volume) {
    }

    public void setPublishVolume(int volume) {
    }

    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
    }

    public void setAudioTrackIndex(int index) {
    }

    public void setAudioTrackPublishIndex(int index) {
    }
}
