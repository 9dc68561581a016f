/*
 * Gives typed access to the dialog_apply_record layout: a ConstraintLayout root with an ImageView
 * under iv_close, an ImageView under iv_empty and a RecyclerView under rv_apply_record. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks the three children up
 * in a fixed order, so when several are missing only the first one, in the order iv_close,
 * iv_empty, rv_apply_record, is named in the NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogApplyRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Only the view is bound; a RecyclerView shows nothing until the caller gives it an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView rvApplyRecord;

    private DialogApplyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivEmpty, @NonNull RecyclerView rvApplyRecord) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.rvApplyRecord = rvApplyRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_apply_record, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.rv_apply_record;
            RecyclerView rvApplyRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvApplyRecord == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three lookups succeed.
            return new DialogApplyRecordBinding((ConstraintLayout) rootView, ivClose, ivEmpty,
                    rvApplyRecord);
        }
        // For example, if iv_empty is absent but iv_close exists, id still holds R.id.iv_empty
        // here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
