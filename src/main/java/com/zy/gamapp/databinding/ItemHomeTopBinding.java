/*
 * Wraps an item_home_top layout whose ConstraintLayout root must contain one RecyclerView. inflate
 * builds the layout and bind binds that single child, throwing a NullPointerException when it is
 * absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeTopBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView mainRcv;

    private ItemHomeTopBinding(ConstraintLayout rootView, RecyclerView mainRcv) {
        this.rootView = rootView;
        this.mainRcv = mainRcv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the item root instead of parent; attaching happens
        // manually only when asked.
        View root = inflater.inflate(R.layout.item_home_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeTopBinding bind(View rootView) {
        // With one child there is no running id variable; the ID to report is known in advance.
        RecyclerView mainRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mainRcv);
        if (mainRcv != null) {
            return new ItemHomeTopBinding((ConstraintLayout) rootView, mainRcv);
        }
        // The message uses the full resource name of mainRcv, for example ending in id/mainRcv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mainRcv)));
    }
}
