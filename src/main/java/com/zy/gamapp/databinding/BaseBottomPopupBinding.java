/*
 * Binds the base_bottom_popup layout: a ConstraintLayout root holding a RecyclerView, a cancel
 * text and a plain View. bind checks the three ids in order and returns a binding only when all
 * exist; otherwise it throws naming the first absent id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseBottomPopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView tvCancel;

    /**
     * Typed only as View, so the lookup below takes no cast and matches any view class carrying
     * that id.
     */
    public final View view;

    private BaseBottomPopupBinding(
            ConstraintLayout rootView,
            RecyclerView recyclerView,
            TextView tvCancel,
            View view
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BaseBottomPopupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.base_bottom_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseBottomPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBottomPopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCancel != null) {
                    id = R.id.view;
                    View view = ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        return new BaseBottomPopupBinding((ConstraintLayout) rootView, recyclerView, tvCancel, view);
                    }
                }
                // Reached when tvCancel or view is missing; id then holds R.id.tv_cancel or
                // R.id.view, whichever lookup failed.
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with recyclerView and tv_cancel present but no view id, the exception text ends
        // with the resource name of R.id.view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
