/*
 * Gives typed access to the limited recharge item layout. Its ConstraintLayout root holds a
 * RadiusTextView background, an icon ImageView, a tag ImageView, a RelativeLayout and a name
 * TextView. inflate produces the tree and hands its root to bind, which resolves the five children
 * by id in field order. Only then does it build the holder with final fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLimitRechargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed RadiusTextView, so the view with id bgLayout must be that class, or bind throws
     * ClassCastException on assignment.
     */
    @NonNull
    public final RadiusTextView bgLayout;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final ImageView ivTag;

    /**
     * Typed RelativeLayout; the view with id linearLayout must be one, for the same reason.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView tvName;

    private ItemChatLimitRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadiusTextView bgLayout, @NonNull ImageView iconIv, @NonNull ImageView ivTag,
            @NonNull RelativeLayout linearLayout, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.iconIv = iconIv;
        this.ivTag = ivTag;
        this.linearLayout = linearLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root without layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. The flag is honoured by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_limit_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLimitRechargeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.bgLayout;
            RadiusTextView bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new ItemChatLimitRechargeBinding((ConstraintLayout) rootView, bgLayout, iconIv,
                    ivTag, linearLayout, tvName);
        }
        // For example, if ivTag is absent after bgLayout and icon_iv were found, id is R.id.ivTag
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
