/*
 * Wraps the item_my_medals_medal layout, exposing its two image views and three text views as
 * public fields. inflate builds the layout from a LayoutInflater and hands the root to bind; bind
 * can also be called on a view that already exists. bind checks the five children in a fixed order
 * and stops at the first one that is missing.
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

public final class ItemMyMedalsMedalBinding implements ViewBinding {
    public final ImageView ivBadge;

    public final ImageView ivTag;

    public final TextView tvBadgeDate;

    public final TextView tvBadgeName;

    public final TextView tvBadgeWearing;

    /**
     * Root as a ConstraintLayout. bind casts the given view to this type, so a root of any other
     * type makes bind throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ItemMyMedalsMedalBinding(ConstraintLayout rootView, ImageView ivBadge,
            ImageView ivTag, TextView tvBadgeDate, TextView tvBadgeName,
            TextView tvBadgeWearing) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.ivTag = ivTag;
        this.tvBadgeDate = tvBadgeDate;
        this.tvBadgeName = tvBadgeName;
        this.tvBadgeWearing = tvBadgeWearing;
    }

    public static ItemMyMedalsMedalBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id before searching, so after a break id names the view that
        // failed. With iv_badge and ivTag present but tv_badge_date absent, the exception names
        // tv_badge_date, and the last two ids are never searched.
        missingId: {
            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_badge_date;
            TextView tvBadgeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeDate == null) {
                break missingId;
            }

            id = R.id.tv_badge_name;
            TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeName == null) {
                break missingId;
            }

            id = R.id.tv_badge_wearing;
            TextView tvBadgeWearing = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeWearing == null) {
                break missingId;
            }

            return new ItemMyMedalsMedalBinding((ConstraintLayout) rootView, ivBadge, ivTag, tvBadgeDate, tvBadgeName,
                    tvBadgeWearing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMyMedalsMedalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyMedalsMedalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent only for its layout params. Attaching is done by
        // addView below when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_my_medals_medal, parent, false);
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
