package com.zy.gamapp.helper.auto_play;

import android.view.View;

import androidx.annotation.NonNull;

/** The video holder of MomentItemProvider2's items. */
public class MyVideoPlayerViewHolder extends VideoPlayerViewHolder {
    public MyVideoPlayerViewHolder(@NonNull View view) {
        super(view);
    }
}
