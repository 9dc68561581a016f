/*
 * Keeps one shared MediaPlayer for the app and plays either raw resources by id or data sources
 * given as strings, at the volume set by reset. The player and currentResource fields are the
 * shared state: a null currentResource means nothing has been started since the last reset, and
 * otherwise it names the last id or source so repeat calls can reuse, restart or toggle the
 * player. Each play path builds a player through createPlayer or createPlayerFromResource, which
 * first drop the old one. It then stops that player, sets the stream type, prepares it again and
 * starts it from position zero.
 */
package com.zy.gamapp.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.zy.gamapp.App;

public class MediaPlayerHelper {
    /**
     * Lazily created in getInstance; volatile so the double-checked lock sees a fully built
     * object.
     */
    public static volatile MediaPlayerHelper instance;

    public static interface PlaybackCallback {
        void stop();

        void onError();
    }

    public Context context;


    public float volumeLeft;

    public float volumeRight;
    public MediaPlayer player;
    public boolean paused;
    public String currentResource = "";

    public MediaPlayerHelper(Context context) {
        this.context = context;
        reset();
    }

    /**
     * The argument only gates creation: the instance is built with App.getContext(), and a null
     * argument with no instance yet returns null.
     */
    public static MediaPlayerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                if (instance == null && context != null) {
                    instance = new MediaPlayerHelper(App.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns a prepared player, or null after calling onError and releasing the partly built one
     * when setting the source or preparing throws.
     */
    public final MediaPlayer createPlayer(String resource, MediaPlayer.OnCompletionListener onCompletionListener, PlaybackCallback playbackCallback) {
        releasePlayer();
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setDataSource(resource);
            player.setOnCompletionListener(onCompletionListener);
            player.prepare();
            player.setVolume(volumeLeft, volumeRight);
        } catch (Exception ex) {
            if (playbackCallback != null)
                playbackCallback.onError();
            if (player != null)
                player.release();
            player = null;
            Log.e("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38: " + ex.getMessage());
        }
        return player;
    }

    public final MediaPlayer createPlayerFromResource(int resource) {
        releasePlayer();
        MediaPlayer player = null;
        try {
            player = MediaPlayer.create(context, resource);
            player.setVolume(volumeLeft, volumeRight);
        } catch (Exception ex) {
            Log.e("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38: " + ex.getMessage());
            player = null;
        }
        return player;
    }


    /**
     * Called from the constructor, so currentResource starts as null rather than its initial empty
     * string; the 0.8 volumes are applied to each player created afterwards.
     */
    public final void reset() {
        this.volumeLeft = 0.8f;
        this.volumeRight = 0.8f;
        player = null;
        paused = false;
        currentResource = null;
    }


    public void release() {
        if (player != null)
            player.release();
        reset();
    }

    public boolean isPlaying() {
        boolean rv = false;
        try {
            // Catches errors such as calling isPlaying on a player in an invalid state, answering
            // false.
            rv = (player != null && player.isPlaying());
        } catch (Exception e) {

            e.printStackTrace();
        }
        return rv;
    }


    /**
     * Reuses the player only when the same id is already playing; then it is stopped and restarted
     * from the start. For example, playResource(5, false) while 5 plays rewinds it rather than
     * building a new player.
     */
    public void playResource(int rawID, boolean loop) {
        try {
            if (currentResource == null) {
                player = createPlayerFromResource(rawID);
                currentResource = String.valueOf(rawID);
            } else {
                if (!currentResource.equals(String.valueOf(rawID)) || !isPlaying()) {
                    if (player != null)
                        player.release();
                    player = createPlayerFromResource(rawID);
                    currentResource = String.valueOf(rawID);
                }
            }
            if (player == null) {
                Log.e("MediaPlayerManager", "\u64ad\u653e\u5668\u662fNULL");
                return;
            } else {
                // Stopping moves even a freshly created, already prepared player to the stopped
                // state, which is why prepare runs again below before start.
                player.stop();
                player.setLooping(loop);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }


        try {
            // The stream type has to be set before prepare for it to take effect.
            configureStream();
            player.prepare();
            player.seekTo(0);
            player.start();
            paused = false;
        } catch (Exception e) {
            Log.e("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38" + e.getMessage());
        }
    }

    /**
     * Calling again with the same source while it plays and update false acts as a toggle: the
     * player is stopped and everything reset, so a third call starts playback anew.
     */
    public void play(String resource, boolean looping, boolean update, MediaPlayer.OnCompletionListener onCompletionListener, PlaybackCallback playbackCallback) {
        if (currentResource == null) {
            player = createPlayer(resource, onCompletionListener, playbackCallback);
            currentResource = resource;
        } else {
            // 资源不同、未在播放或要求重新播放时，重新创建播放器
            if (!currentResource.equals(resource) || !isPlaying() || update) {
                // 正在播放则先通知回调并停止
                if (isPlaying()) {
                    if (playbackCallback != null)
                        playbackCallback.stop();
                    player.stop();
                }
                if (player != null) {
                    player.release();
                    player = null;
                }
                player = createPlayer(resource, onCompletionListener, playbackCallback);
                currentResource = resource;
            } else {
                // 同一资源正在播放且不要求重新播放：停止并释放
                if (playbackCallback != null)
                    playbackCallback.stop();
                player.stop();
                release();
                return;
            }

        }
        if (player == null) {
            Log.e("MediaPlayerManager", "\u64ad\u653e\u5668\u662fNULL");
        } else {
            player.stop();
            player.setLooping(looping);
            try {
                configureStream();
                player.prepare();
                player.seekTo(0);
                player.start();
                paused = false;
            } catch (Exception e) {
                Log.e("MediaPlayerManager", "\u64ad\u653e\u5f02\u5e38" + e.getMessage());
            }
        }

    }

    /**
     * Only a playing player is stopped and released here; otherwise the reference is just cleared.
     */
    public void releasePlayer() {
        if (isPlaying()) {
            player.stop();
            player.release();
        }
        player = null;
    }

    /**
     * Unlike release, leaves currentResource and the volumes as they are, so the next play call
     * compares against the old source.
     */
    public void stopPlayback() {
        if (player != null) {
            Log.e("MediaPlayerManager", "\u505c\u6b62\u64ad\u653e");
            player.stop();
            player.release();
            paused = false;
            player = null;
        }
    }

    public final void configureStream() {
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

}
