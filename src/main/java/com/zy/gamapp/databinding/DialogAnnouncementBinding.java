/*
 * Gives typed access to the dialog_announcement layout, whose root must be a RelativeLayout
 * holding a Banner and a close ImageView. Both inflate overloads end in bind, which checks the two
 * children in order. It either builds the instance or throws NullPointerException naming the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnnouncementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivClose;

    private DialogAnnouncementBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; a true attachToParent needs a non-null parent,
        // or addView throws.
        View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The resource id is iv_close while the field is ivClose; changing the id in the
            // layout breaks this lookup.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after both lookups succeed, so a root of
            // another type fails with ClassCastException rather than the missing-view message.
            return new DialogAnnouncementBinding((RelativeLayout) rootView, banner, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
