/*
 * Connects the item_drill_privilege layout to typed fields: a ConstraintLayout root with two
 * ImageViews and two TextViews. Both inflate overloads end in bind. bind checks the four children
 * in a fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code R.layout.item_drill_privilege}.
 */
public final class ItemDrillPrivilegeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDrillPrivilegeBinding(final ConstraintLayout rootView,
            final ImageView ivPrivilegeIcon, final ImageView ivPrivilegeImage,
            final TextView tvPrivilege, final TextView tvPrivilegeDes) {
        this.rootView = rootView;
        this.ivPrivilegeIcon = ivPrivilegeIcon;
        this.ivPrivilegeImage = ivPrivilegeImage;
        this.tvPrivilege = tvPrivilege;
        this.tvPrivilegeDes = tvPrivilegeDes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrillPrivilegeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrillPrivilegeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating without attaching lets the parent resolve layout parameters. The root is added
        // only when attachToParent is true, and that path needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_drill_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrillPrivilegeBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run iv_privilege_icon, iv_privilege_image, tv_privilege, tv_privilege_des. id
        // always holds the one just tried, so if only tv_privilege is absent, the message names
        // tv_privilege.
        missingId: {
            id = R.id.iv_privilege_icon;
            final ImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilegeIcon == null) {
                break missingId;
            }

            id = R.id.iv_privilege_image;
            final ImageView ivPrivilegeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilegeImage == null) {
                break missingId;
            }

            id = R.id.tv_privilege;
            final TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilege == null) {
                break missingId;
            }

            id = R.id.tv_privilege_des;
            final TextView tvPrivilegeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivilegeDes == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws. The two ImageViews and the
            // two TextViews share a type, so their argument order must match the constructor.
            return new ItemDrillPrivilegeBinding((ConstraintLayout) rootView, ivPrivilegeIcon,
                    ivPrivilegeImage, tvPrivilege, tvPrivilegeDes);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView ivPrivilegeIcon;

    @NonNull
    public final ImageView ivPrivilegeImage;

    @NonNull
    public final TextView tvPrivilege;

    @NonNull
    public final TextView tvPrivilegeDes;
}
