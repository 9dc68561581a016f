package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zy.gamapp.databinding.ViewFateBinding;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.utils.ImageLoader2;

import app.fate.FateViewUtils;

/**
 * The home top's fate-match ("video_match") entry: a background image and the match animation.
 */
public class FateView extends FrameLayout {
    private final ViewFateBinding binding;

    public FateView(Context context) {
        this(context, null);
    }

    public FateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewFateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The animation runs while the view is on screen and the match's video is not paused.
     */
    public void bind(FateViewUtils.State state, FateMatchResponse data) {
        if (state.shown && (data == null || !data.video)) {
            binding.svgaPlayer.startAnimation();
        } else {
            binding.svgaPlayer.stopAnimation();
        }
    }

    public void setBackImage(String url) {
        ImageLoader2.loadImage(getContext(), binding.ivBackground, url);
    }
}
