/*
 * Binds the single year title text view of the item_my_medals_year_header layout. With only one
 * required child, bind checks it directly instead of using a labeled block. A missing view throws
 * NullPointerException naming tv_year_title; otherwise the root is cast to ConstraintLayout and
 * wrapped.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyMedalsYearHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvYearTitle;

    private ItemMyMedalsYearHeaderBinding(ConstraintLayout rootView, TextView tvYearTitle) {
        this.rootView = rootView;
        this.tvYearTitle = tvYearTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyMedalsYearHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyMedalsYearHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent set to true with a null parent fails at addView. Both overloads end in
        // bind, so inflating a new layout and binding an existing view go through the same checks.
        View root = inflater.inflate(R.layout.item_my_medals_year_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyMedalsYearHeaderBinding bind(View rootView) {
        int id = R.id.tv_year_title;
        TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvYearTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemMyMedalsYearHeaderBinding((ConstraintLayout) rootView, tvYearTitle);
    }
}
