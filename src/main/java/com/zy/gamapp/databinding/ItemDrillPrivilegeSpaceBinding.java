/*
 * Connects item_drill_privilege_space, whose only bound view is its ConstraintLayout root, so bind
 * checks nothing but the root and wraps it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@code R.layout.item_drill_privilege_space}.
 */
public final class ItemDrillPrivilegeSpaceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDrillPrivilegeSpaceBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrillPrivilegeSpaceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrillPrivilegeSpaceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_drill_privilege_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrillPrivilegeSpaceBinding bind(@NonNull final View rootView) {
        // With no child lookups that could fail first, this check is what turns a null root into
        // an exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a ConstraintLayout.
        return new ItemDrillPrivilegeSpaceBinding((ConstraintLayout) rootView);
    }
}
