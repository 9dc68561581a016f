/*
 * Binds the fragment_placeholder layout: inflate builds the tree and may attach it, and bind
 * checks for the one required child, a ProgressBar, before building the instance. The FrameLayout
 * root serves both as rootView and as the container field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView. bind passes the root twice because the child lookup searches only
     * below the root.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaceholderBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a FrameLayout throws ClassCastException
        // before the progressBar check runs.
        FrameLayout _rootView = (FrameLayout) rootView;
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            // Only one view is required, so a single check is enough. The message names the
            // progressBar resource.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentPlaceholderBinding(_rootView, _rootView, progressBar);
    }
}
