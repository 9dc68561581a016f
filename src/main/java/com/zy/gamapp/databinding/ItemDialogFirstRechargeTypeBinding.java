/*
 * Connects the item_dialog_first_recharge_type layout, a LinearLayout root with an icon ImageView
 * and a name TextView, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind requires both children and throws, naming the first one that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code R.layout.item_dialog_first_recharge_type}.
 */
public final class ItemDialogFirstRechargeTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemDialogFirstRechargeTypeBinding(final LinearLayout rootView, final ImageView iconIv,
            final TextView nameTv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogFirstRechargeTypeBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogFirstRechargeTypeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the parent only for resolving layout parameters. The root is added below
        // only when attachToParent is true, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_dialog_first_recharge_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogFirstRechargeTypeBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups run icon_iv, then name_tv. id holds the one being checked, so a layout missing
        // both reports icon_iv.
        missingId: {
            id = R.id.icon_iv;
            final ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            final TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemDialogFirstRechargeTypeBinding((LinearLayout) rootView, iconIv, nameTv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView nameTv;
}
