package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.gamapp.utils.ImageModelKt;

/**
 * Video view without controls over a TXVodPlayer: a cover image, the player surface and a play mark.
 * A tap goes to the VideoClickListener, or toggles pause unless setCanClickStop(false); player events
 * go to the ITXVodPlayListener and, as their code, to the TXStateUiListener.
 */
public class EmptyControlTxVideo extends FrameLayout implements ITXVodPlayListener {

    public interface VideoClickListener {
        void onClick();
    }

    public interface TXStateUiListener {
        void onStateChanged(int state);
    }

    public interface TXVideoProgressListener {
        void onProgress(int percent);
    }

    private final ShapeableImageView coverImage;
    private final ImageView startIv;
    private final TXCloudVideoView videoView;
    private TXVodPlayer player;
    private String url;
    private boolean looping;
    private boolean mute;
    private boolean canClickStop = true;
    private VideoClickListener videoClickListener;
    private long seekOnStart;
    private boolean stopped;
    private TXStateUiListener stateUiListener;
    private TXVideoProgressListener progressListener;
    private ITXVodPlayListener playListener;

    public EmptyControlTxVideo(Context context) {
        this(context, null);
    }

    public EmptyControlTxVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty_controll_video_tx, this, true);
        coverImage = findViewById(R.id.mCoverImage);
        startIv = findViewById(R.id.start);
        videoView = new TXCloudVideoView(context);
        ((FrameLayout) findViewById(R.id.surfaceContainer)).addView(videoView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (videoClickListener != null) {
                videoClickListener.onClick();
            } else if (canClickStop && player != null) {
                if (player.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            }
        });
    }

    /** Makes the player on first use; later calls keep it. */
    public void initPlayer() {
        if (player != null) return;
        player = new TXVodPlayer(getContext());
        player.setPlayerView(videoView);
        player.setVodListener(this);
        player.setLoop(looping);
        player.setMute(mute);
    }

    /** Sets the url to play (the cache flag and title are the player's defaults here). */
    public void setUp(String url, boolean cache, String title) {
        if (!TextUtils.equals(this.url, url)) {
            stopPlayback();
        }
        this.url = url;
    }

    /** Sets the url that the next play uses (a preload of the next item). */
    public void setTitle(String url) {
        setUp(url, true, "");
    }

    /** Whether url is the one set on this view. */
    public boolean checkUrl(String url) {
        return TextUtils.equals(this.url, url);
    }

    public boolean isSameUrl(String url) {
        return checkUrl(url);
    }

    public void playUrl(String url) {
        setUp(url, true, "");
        startPlay();
    }

    public void startPlay() {
        if (TextUtils.isEmpty(url)) return;
        initPlayer();
        player.startPlay(url);
        stopped = false;
        startIv.setVisibility(View.GONE);
    }

    /** Plays from the start, or from the position given to setSeekOnStart. */
    public void startPlayLogic() {
        startPlay();
        if (player != null && seekOnStart > 0) player.seek(seekOnStart / 1000f);
        seekOnStart = 0;
    }

    public void setSeekOnStart(long positionMs) {
        seekOnStart = positionMs;
    }

    public long getCurrentPositionWhenPlaying() {
        return player == null ? 0 : (long) (player.getCurrentPlaybackTime() * 1000);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Whether a play is set up that a resume can go on with. */
    public boolean isInPlayingState() {
        return player != null && !TextUtils.isEmpty(url);
    }

    public void pause() {
        if (player == null) return;
        player.pause();
        startIv.setVisibility(View.VISIBLE);
    }

    /** Pauses; with clearFrame the play is stopped and the cover shown again. */
    public void pause(boolean clearFrame) {
        if (clearFrame) {
            stopPlayback();
        } else {
            pause();
        }
    }

    public void pausePlay(boolean clearFrame) {
        pause(clearFrame);
    }

    /** Shows the play mark while nothing plays. */
    public void refreshPlayIcon() {
        startIv.setVisibility(isPlaying() ? View.GONE : View.VISIBLE);
    }

    public void refreshPlayState() {
        refreshPlayIcon();
    }

    public void resume() {
        if (player == null || stopped) {
            startPlay();
            return;
        }
        player.resume();
        startIv.setVisibility(View.GONE);
    }

    public void resumeVideo() {
        resume();
    }

    public void onVideoPause() {
        pause();
    }

    /** Resumes playback; with seek the play starts again from the beginning. */
    public void onVideoResume(boolean seek) {
        if (seek) {
            startPlay();
        } else {
            resume();
        }
    }

    public void stopPlayback() {
        if (player != null) player.stopPlay(true);
        stopped = true;
        coverImage.setVisibility(View.VISIBLE);
        startIv.setVisibility(View.VISIBLE);
    }

    /** Stops and drops the url, ready for another item. */
    public void resetPlayer() {
        stopPlayback();
        url = null;
    }

    public void release() {
        stopPlayback();
        if (player != null) player.setVodListener(null);
        player = null;
    }

    /** The first frame is on screen: the cover gives way to the video. */
    public void onFirstFrame() {
        coverImage.setVisibility(View.GONE);
    }

    public void loadCover(String coverUrl, int placeholder) {
        coverImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(ImageModelKt.toImageModel(coverUrl)).placeholder(placeholder).into(coverImage);
    }

    public void loadCoverImage(String coverUrl, int placeholder) {
        loadCover(coverUrl, placeholder);
    }

    public void showCover(String coverUrl, int placeholder) {
        loadCover(coverUrl, placeholder);
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLoop(looping);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) player.setMute(mute);
    }

    public void setCanClickStop(boolean canClickStop) {
        this.canClickStop = canClickStop;
    }

    /** This view has no controls whose layout depends on full screen. */
    public void setIfCurrentIsFullscreen(boolean fullscreen) {
    }

    /** Rounded corners (8dp) on the cover, or none. */
    public void setIsRadius(boolean isRadius) {
        float radius = isRadius ? 8 * getResources().getDisplayMetrics().density : 0;
        coverImage.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(radius).build());
    }

    public void setAllRadius(boolean allRadius) {
        setIsRadius(allRadius);
    }

    public void setVideoClickListener(VideoClickListener listener) {
        this.videoClickListener = listener;
    }

    public void setTXStateUiListener(TXStateUiListener listener) {
        this.stateUiListener = listener;
    }

    public void setTXVideoProgressListener(TXVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setITXVodPlayListener(ITXVodPlayListener listener) {
        this.playListener = listener;
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        if (playListener != null) playListener.onPlayEvent(txVodPlayer, event, param);
        if (stateUiListener != null) stateUiListener.onStateChanged(event);
        // 2005: play progress, in ms of the duration
        int duration = param == null ? 0 : param.getInt("EVT_PLAY_DURATION_MS");
        if (event == 2005 && progressListener != null && duration > 0) {
            progressListener.onProgress((int) (param.getInt("EVT_PLAY_PROGRESS_MS") * 100L / duration));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle status) {
        if (playListener != null) playListener.onNetStatus(txVodPlayer, status);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) player.pause();
    }
}
