// Stand-in for Tencent VAP AnimView: a FrameLayout that plays a VAP mp4 without drawing it. It reads
// the file's header, reports start, and reports completion when the file's length (times the loop
// count) has passed; a file it cannot read is reported through onFailed.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

/**
 * Reads the file's header on a worker thread, then on the main thread reports the config and start
 * and, after loop times the length, completion; playId makes stale callbacks drop out. Unlike
 * VAP's AnimView, which decodes and draws each frame, this stub draws nothing and never calls
 * onVideoRender.
 */
public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE = 10007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private int loop = 1;
    private volatile boolean running;
    private int playId;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int playLoop) {
        loop = playLoop;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        final int id = ++playId;
        running = true;
        new Thread(() -> {
            try {
                AnimConfig config = AnimConfig.parse(file);
                handler.post(() -> begin(id, config));
            } catch (Exception e) {
                handler.post(() -> {
                    if (id != playId) return;
                    running = false;
                    if (animListener != null) animListener.onFailed(ERROR_TYPE_FILE, e.toString());
                });
            }
        }, "AnimView").start();
    }

    private void begin(int id, AnimConfig config) {
        if (id != playId) return;
        IAnimListener listener = animListener;
        if (listener != null && !listener.onVideoConfigReady(config)) {
            stopPlay();
            return;
        }
        if (listener != null) listener.onVideoStart();
        if (loop <= 0 || (long) loop * config.durationMs >= Integer.MAX_VALUE) return;
        handler.postDelayed(() -> {
            if (id != playId) return;
            running = false;
            playId++;
            if (animListener != null) {
                animListener.onVideoComplete();
                animListener.onVideoDestroy();
            }
        }, loop * config.durationMs);
    }

    public void stopPlay() {
        playId++;
        handler.removeCallbacksAndMessages(null);
        if (running) {
            running = false;
            if (animListener != null) animListener.onVideoDestroy();
        }
    }
}
