/*
 * Gives typed access to four children of the item_my_photo layout: a state text, two image views
 * and a ShapeableImageView mask. inflate creates the layout and passes it to bind. bind looks the
 * children up by id in declaration order and either returns a binding holding all four or throws
 * naming the first id it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyPhotoBinding implements ViewBinding {
    public final TextView applyState;

    public final ImageView deleteIv;

    public final ImageView photoIv;

    /**
     * findChildViewById is generic, so the view found under photo_mask is cast to
     * ShapeableImageView at the assignment in bind. A view of another type there throws
     * ClassCastException rather than returning null.
     */
    public final ShapeableImageView photoMask;

    private final ConstraintLayout rootView;

    private ItemMyPhotoBinding(ConstraintLayout rootView, TextView applyState,
            ImageView deleteIv, ImageView photoIv, ShapeableImageView photoMask) {
        this.rootView = rootView;
        this.applyState = applyState;
        this.deleteIv = deleteIv;
        this.photoIv = photoIv;
        this.photoMask = photoMask;
    }

    public static ItemMyPhotoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.apply_state;
            TextView applyState = ViewBindings.findChildViewById(rootView, id);
            if (applyState == null) {
                break missingId;
            }

            id = R.id.delete_iv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant has this id. break skips the remaining lookups, so
            // a layout missing both delete_iv and photo_iv reports only delete_iv.
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.photo_iv;
            ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
            if (photoIv == null) {
                break missingId;
            }

            id = R.id.photo_mask;
            ShapeableImageView photoMask = ViewBindings.findChildViewById(rootView, id);
            if (photoMask == null) {
                break missingId;
            }

            return new ItemMyPhotoBinding((ConstraintLayout) rootView, applyState, deleteIv, photoIv, photoMask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMyPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
