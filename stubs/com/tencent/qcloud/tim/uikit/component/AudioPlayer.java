// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/** Plays voice messages and records new ones (to one file in the app's cache). */
public class AudioPlayer {
    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaRecorder recorder;
    private Callback playCallback;
    private Callback recordCallback;
    private String path;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> finishPlay(true));
            player.prepare();
            player.start();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean ok) {
        if (player != null) {
            player.release();
            player = null;
        }
        Callback cb = playCallback;
        playCallback = null;
        if (cb != null) main.post(() -> cb.onCompletion(ok));
    }

    public void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        finishPlay(false);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void startRecord(Callback callback) {
        stopRecord();
        recordCallback = callback;
        path = new File(TUIKit.getAppContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder = null;
            Callback cb = recordCallback;
            recordCallback = null;
            if (cb != null) main.post(() -> cb.onCompletion(false));
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        recorder.release();
        recorder = null;
        Callback cb = recordCallback;
        recordCallback = null;
        boolean done = ok;
        if (cb != null) main.post(() -> cb.onCompletion(done));
    }

    /** The file of the last recording. */
    public String getPath() {
        return path;
    }

    public void delete() {
        if (path != null) new File(path).delete();
    }

    /** The length of the audio at the path or URL, in seconds (0 when it cannot be read). */
    public long getAudioDuration(String source) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(source);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d) / 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
