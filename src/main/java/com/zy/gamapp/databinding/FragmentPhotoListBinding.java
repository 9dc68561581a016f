/*
 * Binds the fragment_photo_list layout and holds only its FrameLayout root: inflate builds the
 * tree and may attach it, and bind wraps the root without looking up any children.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentPhotoListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_photo_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoListBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException with the message rootView before the cast is
        // reached. A non-null root that is not a FrameLayout throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPhotoListBinding((FrameLayout) rootView);
    }
}
