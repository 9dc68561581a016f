package com.zy.gamapp.helper.auto_play;

import android.view.View;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import app.video.autoplay.AutoPlayable;

/**
 * Holder of a list item with an auto-played video (its R.id.video_player): AutoPlayManager plays the
 * url set here when the item is visible enough and stops it when another one takes over.
 */
public class VideoPlayerViewHolder extends BaseViewHolder implements AutoPlayable {
    private String url;

    public VideoPlayerViewHolder(@NonNull View view) {
        super(view);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String url) {
        setUrl(url);
    }

    @Override
    public View getPlayerView() {
        return getViewOrNull(R.id.video_player);
    }

    @Override
    public void play() {
        EmptyControlTxVideo player = getViewOrNull(R.id.video_player);
        if (player == null) return;
        if (!player.checkUrl(url) || !player.isInPlayingState()) {
            player.playUrl(url);
        } else {
            player.resume();
        }
    }

    @Override
    public void pause() {
        EmptyControlTxVideo player = getViewOrNull(R.id.video_player);
        if (player != null) player.pause();
    }

    @Override
    public void deactivate() {
        EmptyControlTxVideo player = getViewOrNull(R.id.video_player);
        if (player != null) player.stopPlayback();
    }
}
