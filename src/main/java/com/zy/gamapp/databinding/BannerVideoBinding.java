/*
 * Binds the banner_video layout, whose root view is itself the video player, so bind does no child
 * lookups and simply wraps the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import androidx.viewbinding.ViewBinding;

public final class BannerVideoBinding implements ViewBinding {
    private final EmptyControlTxVideo rootView;

    /**
     * Same object as rootView, exposed under a second name.
     */
    public final EmptyControlTxVideo videoPlayer;

    private BannerVideoBinding(
            EmptyControlTxVideo rootView,
            EmptyControlTxVideo videoPlayer
    ) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public EmptyControlTxVideo getRoot() {
        return rootView;
    }

    public static BannerVideoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerVideoBinding bind(View rootView) {
        // The only check bind makes; a null root throws with the message rootView instead of
        // reporting a missing id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both casts throw ClassCastException when the root is some other view type.
        EmptyControlTxVideo videoPlayer = (EmptyControlTxVideo) rootView;

        return new BannerVideoBinding((EmptyControlTxVideo) rootView, videoPlayer);
    }
}
