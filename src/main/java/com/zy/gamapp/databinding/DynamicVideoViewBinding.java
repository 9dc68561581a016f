/*
 * Binds a layout whose root is itself a MyTXCloudVideoView, so rootView and videoView always hold
 * the same instance. Inflation passes false to the inflater and adds the root to the parent by
 * hand, after which bind casts the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;

import androidx.viewbinding.ViewBinding;

public final class DynamicVideoViewBinding implements ViewBinding {
    @NonNull
    private final MyTXCloudVideoView rootView;

    @NonNull
    public final MyTXCloudVideoView videoView;

    private DynamicVideoViewBinding(@NonNull MyTXCloudVideoView rootView,
            @NonNull MyTXCloudVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public MyTXCloudVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DynamicVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching still lets it supply layout params for the root.
        View root = inflater.inflate(R.layout.dynamic_video_view, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicVideoViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        MyTXCloudVideoView cloudVideoView = (MyTXCloudVideoView) rootView;

        return new DynamicVideoViewBinding((MyTXCloudVideoView) rootView, cloudVideoView);
    }
}
