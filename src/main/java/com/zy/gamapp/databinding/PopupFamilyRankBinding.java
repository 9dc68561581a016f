/*
 * Wraps the popup_family_rank layout and exposes only its ConstraintLayout root, with no child
 * views bound. The inflate overloads inflate the layout and hand the root to bind, which checks it
 * for null and casts it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PopupFamilyRankBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private PopupFamilyRankBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopupFamilyRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupFamilyRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true, so parent may be null
        // only in that case.
        View root = inflater.inflate(R.layout.popup_family_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupFamilyRankBinding bind(View rootView) {
        // A null root fails here with a message naming rootView; a root that is not a
        // ConstraintLayout fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
        return new PopupFamilyRankBinding(rootConstraintLayout);
    }
}
