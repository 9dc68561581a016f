// Stand-in for im.zego.zegoexpress.ZegoMediaPlayer of the Zego Express SDK. Its resources come from Zego's
// copyrighted-music service, which is not reachable here, so loading one fails and the player never
// leaves NO_PLAY; the playback calls then have nothing to act on.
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

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) callback.onLoadResourceCallback(ZegoCopyrightedMusic.ERROR_SERVICE_UNAVAILABLE);
        });
    }

    public ZegoMediaPlayerState getCurrentState() {
        return ZegoMediaPlayerState.NO_PLAY;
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
    }

    public void stop() {
    }

    public void pause() {
    }

    public void resume() {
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
