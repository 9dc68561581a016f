/*
 * Connects the item_dialog_recharge_type layout to typed fields: a LinearLayout root, an icon, a
 * name TextView and a second ImageView, reduce_money_iv. The inflate overloads feed the root to
 * bind. bind requires all three children and otherwise throws with the resource name of the first
 * id that is absent.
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
 * {@link ViewBinding} for {@code R.layout.item_dialog_recharge_type}.
 */
public final class ItemDialogRechargeTypeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemDialogRechargeTypeBinding(final LinearLayout rootView, final ImageView iconIv,
            final TextView nameTv, final ImageView reduceMoneyIv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.reduceMoneyIv = reduceMoneyIv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogRechargeTypeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogRechargeTypeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only resolves layout parameters here. attachToParent true with a null parent
        // fails at addView.
        final View root = inflater.inflate(R.layout.item_dialog_recharge_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogRechargeTypeBinding bind(@NonNull final View rootView) {
        int id;
        // Order of checks is icon_iv, name_tv, reduce_money_iv. A layout that has the first two
        // but lacks reduce_money_iv breaks out with id still set to reduce_money_iv.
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

            id = R.id.reduce_money_iv;
            final ImageView reduceMoneyIv = ViewBindings.findChildViewById(rootView, id);
            if (reduceMoneyIv == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Arguments follow the constructor order
            // iconIv, nameTv, reduceMoneyIv.
            return new ItemDialogRechargeTypeBinding((LinearLayout) rootView, iconIv, nameTv,
                    reduceMoneyIv);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView reduceMoneyIv;
}
