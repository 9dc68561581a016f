/*
 * Binds the two children of the item_my_medals_month_header layout, a timeline node image and a
 * month title text, to final fields. bind must find both, in that order, or it throws
 * NullPointerException naming the first missing id. The inflate methods create the layout and
 * route it through bind.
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

public final class ItemMyMedalsMonthHeaderBinding implements ViewBinding {
    public final ImageView timelineNode;

    public final TextView tvMonthTitle;

    private final ConstraintLayout rootView;

    private ItemMyMedalsMonthHeaderBinding(ConstraintLayout rootView, ImageView timelineNode,
            TextView tvMonthTitle) {
        this.rootView = rootView;
        this.timelineNode = timelineNode;
        this.tvMonthTitle = tvMonthTitle;
    }

    public static ItemMyMedalsMonthHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.timeline_node;
            ImageView timelineNode = ViewBindings.findChildViewById(rootView, id);
            if (timelineNode == null) {
                break missingId;
            }

            id = R.id.tv_month_title;
            TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthTitle == null) {
                break missingId;
            }

            return new ItemMyMedalsMonthHeaderBinding((ConstraintLayout) rootView, timelineNode, tvMonthTitle);
        }
        // Reached only by a break, so id is the id of the missing view. getResourceName turns it
        // into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMyMedalsMonthHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyMedalsMonthHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With the one-argument overload, parent is null and attachToParent is false, so the
        // returned root is detached and has no parent layout params.
        View root = inflater.inflate(R.layout.item_my_medals_month_header, parent, false);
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
