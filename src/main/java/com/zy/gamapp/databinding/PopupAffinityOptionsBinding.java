/*
 * Holds typed references to the views of the popup_affinity_options layout: a background
 * container, a corner image and two text options. Both inflate overloads inflate the layout and
 * pass its root to bind, which can also be called on a root inflated elsewhere. bind looks each
 * child up by ID and builds the binding only when every lookup succeeds. The root serves as both
 * rootView and layoutPopup.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAffinityOptionsBinding implements ViewBinding {
    public final ConstraintLayout clBg;
    public final ImageView ivCorner;
    public final ConstraintLayout layoutPopup;
    private final ConstraintLayout rootView;
    public final TextView tvPinTop;
    public final TextView tvRemove;

    private PopupAffinityOptionsBinding(ConstraintLayout rootView, ConstraintLayout clBg, ImageView ivCorner, ConstraintLayout layoutPopup, TextView tvPinTop, TextView tvRemove) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivCorner = ivCorner;
        this.layoutPopup = layoutPopup;
        this.tvPinTop = tvPinTop;
        this.tvRemove = tvRemove;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopupAffinityOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupAffinityOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added below only on request, so a null parent is
        // valid only with attachToParent false.
        View root = inflater.inflate(R.layout.popup_affinity_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupAffinityOptionsBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so a failed lookup leaves the missing
        // view's ID here for the error message; e.g. if tv_pin_top is absent, id is
        // R.id.tv_pin_top when control falls through.
        int id = R.id.cl_bg;
        ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bg);
        if (clBg != null) {
            id = R.id.iv_corner;
            ImageView ivCorner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_corner);
            if (ivCorner != null) {
                // layout_popup is not looked up: the root itself is cast, so bind needs a
                // ConstraintLayout root or it throws ClassCastException.
                ConstraintLayout layoutPopup = (ConstraintLayout) rootView;
                id = R.id.tv_pin_top;
                TextView tvPinTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pin_top);
                if (tvPinTop != null) {
                    id = R.id.tv_remove;
                    TextView tvRemove = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_remove);
                    if (tvRemove != null) {
                        // layoutPopup is passed twice, once as the root and once as the
                        // layoutPopup field.
                        return new PopupAffinityOptionsBinding(layoutPopup, clBg, ivCorner, layoutPopup, tvPinTop, tvRemove);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the ID
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
