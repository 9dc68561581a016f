// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.gamapp.utils.ImageLoader2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Plays voice messages and records new ones (to one file in the app's cache). Where the device's recorder writes
 * nothing (no microphone, as under Robolectric), the recording is as long a silence, written as a WAV file.
 */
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
    private long recordStart;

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
        recordStart = SystemClock.uptimeMillis();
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
        if (ok && new File(path).length() == 0) ok = writeSilence(SystemClock.uptimeMillis() - recordStart);
        Callback cb = recordCallback;
        recordCallback = null;
        boolean done = ok;
        if (cb != null) main.post(() -> cb.onCompletion(done));
    }

    /** The recording as ms of silence: 8 kHz 8-bit mono PCM in a WAV file beside the planned one, then the path. */
    private boolean writeSilence(long ms) {
        int rate = 8000;
        int bytes = (int) (rate * ms / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + bytes).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(bytes);
        while (b.hasRemaining()) b.put((byte) 128);
        File wav = new File(path.replace(".m4a", ".wav"));
        try (FileOutputStream out = new FileOutputStream(wav)) {
            out.write(b.array());
        } catch (IOException e) {
            return false;
        }
        path = wav.getPath();
        return true;
    }

    /** The file of the last recording. */
    public String getPath() {
        return path;
    }

    public void delete() {
        if (path != null) new File(path).delete();
    }

    /** The length of the audio at the path or URL, in seconds (0 when it cannot be read); a WAV's from its header. */
    public long getAudioDuration(String source) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(source);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? wavSeconds(source) : Long.parseLong(d) / 1000;
        } catch (RuntimeException e) {
            return wavSeconds(source);
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A WAV's data size over its byte rate; 0 for other audio. A URL of the app's CDN is read where the app reads it. */
    private static long wavSeconds(String source) {
        byte[] h = new byte[44];
        String url = String.valueOf(ImageLoader2.resolveUrl(source));
        try (InputStream in = source.startsWith("http") ? new URL(url).openStream() : new FileInputStream(source)) {
            new DataInputStream(in).readFully(h);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        ByteBuffer b = ByteBuffer.wrap(h).order(ByteOrder.LITTLE_ENDIAN);
        return new String(h, 8, 4, StandardCharsets.US_ASCII).equals("WAVE") ? b.getInt(40) / Math.max(1, b.getInt(28)) : 0;
    }
}
