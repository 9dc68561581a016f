/*
 * Holds typed references to the nine child views of the VIP purchase item layout under a
 * FrameLayout root: price and label texts, a ConstraintLayout named itemView and a ShadowLayout.
 * Callers get an instance from inflate, which inflates the layout and passes the root to bind, or
 * they call bind directly on a view that is already inflated. bind resolves every child by id
 * before the constructor stores them in final fields. After that the binding never looks views up
 * again, so each field keeps pointing at the view found when bind ran.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind is its only caller, so every instance has all ten references
 * set and non-null.
 */
public final class ItemBuyVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView extraGiftsTv;

    /**
     * itemView is a ConstraintLayout found by id among the root's children. It is a different view
     * from the FrameLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final TextView originalPriceTv;

    @NonNull
    public final TextView priceLabelTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView savingsMoneyTv;

    /**
     * bind assigns the lookup result to a ShadowLayout variable, so a view with id
     * shadow_container of another class throws ClassCastException there.
     */
    @NonNull
    public final ShadowLayout shadowContainer;

    @NonNull
    public final TextView symbolTv;

    @NonNull
    public final TextView vipCycleTv;

    private ItemBuyVipBinding(@NonNull FrameLayout rootView, @NonNull TextView extraGiftsTv,
            @NonNull ConstraintLayout itemView, @NonNull TextView originalPriceTv,
            @NonNull TextView priceLabelTv, @NonNull TextView priceTv,
            @NonNull TextView savingsMoneyTv, @NonNull ShadowLayout shadowContainer,
            @NonNull TextView symbolTv, @NonNull TextView vipCycleTv) {
        this.rootView = rootView;
        this.extraGiftsTv = extraGiftsTv;
        this.itemView = itemView;
        this.originalPriceTv = originalPriceTv;
        this.priceLabelTv = priceLabelTv;
        this.priceTv = priceTv;
        this.savingsMoneyTv = savingsMoneyTv;
        this.shadowContainer = shadowContainer;
        this.symbolTv = symbolTv;
        this.vipCycleTv = vipCycleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to produce layout
        // params from, so the view carries none until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build matching layout params. attachToRoot stays
        // false so the view is not added twice.
        View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
        // This branch needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyVipBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Checks run in field order, so if several views are missing, the message names the
            // earliest one, starting with extra_gifts_tv.
            id = R.id.extra_gifts_tv;
            TextView extraGiftsTv = ViewBindings.findChildViewById(rootView, id);
            if (extraGiftsTv == null) {
                break missingId;
            }

            id = R.id.item_view;
            ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.original_price_tv;
            TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTv == null) {
                break missingId;
            }

            id = R.id.price_label_tv;
            TextView priceLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (priceLabelTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.savings_money_tv;
            TextView savingsMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (savingsMoneyTv == null) {
                break missingId;
            }

            id = R.id.shadow_container;
            ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
            if (shadowContainer == null) {
                break missingId;
            }

            id = R.id.symbol_tv;
            TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
            if (symbolTv == null) {
                break missingId;
            }

            id = R.id.vip_cycle_tv;
            TextView vipCycleTv = ViewBindings.findChildViewById(rootView, id);
            if (vipCycleTv == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The root must also be a
            // FrameLayout, or the cast throws.
            return new ItemBuyVipBinding((FrameLayout) rootView, extraGiftsTv, itemView,
                    originalPriceTv, priceLabelTv, priceTv, savingsMoneyTv, shadowContainer,
                    symbolTv, vipCycleTv);
        }
        // id holds the id whose lookup failed. For example, if price_tv is absent, four lookups
        // succeed, id becomes R.id.price_tv, and getResourceName yields a package:id/price_tv
        // style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
