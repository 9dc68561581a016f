/*
 * Connects item_drill_privilege_title, a ConstraintLayout root with one required ImageView, to
 * typed fields. The inflate overloads pass the root to bind, which finds that image or throws with
 * its resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code R.layout.item_drill_privilege_title}.
 */
public final class ItemDrillPrivilegeTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDrillPrivilegeTitleBinding(final ConstraintLayout rootView,
            final ImageView ivPrivilegeTitle) {
        this.rootView = rootView;
        this.ivPrivilegeTitle = ivPrivilegeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrillPrivilegeTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrillPrivilegeTitleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent resolves layout parameters only; it is added to only when attachToParent is
        // true, which needs it non-null.
        final View root = inflater.inflate(R.layout.item_drill_privilege_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrillPrivilegeTitleBinding bind(@NonNull final View rootView) {
        // With a single required child, the failure is reported inline without a labelled block,
        // using the same message form as the bindings with several views.
        final ImageView ivPrivilegeTitle = ViewBindings.findChildViewById(rootView, R.id.iv_privilege_title);
        if (ivPrivilegeTitle == null) {
            final String resName = rootView.getResources().getResourceName(R.id.iv_privilege_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The cast throws if the root is not a ConstraintLayout.
        return new ItemDrillPrivilegeTitleBinding((ConstraintLayout) rootView, ivPrivilegeTitle);
    }

    @NonNull
    public final ImageView ivPrivilegeTitle;
}
