/*
 * Binds the item_nearby_banner_entry layout, whose only required child is a BannerView under
 * ivBanner. bind looks it up once and throws NullPointerException with the id's resource name if
 * it is absent. Both inflate overloads build the layout and delegate to bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyBannerEntryBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, after the cast to ConstraintLayout; getRoot hands back
     * this same instance.
     */
    private final ConstraintLayout rootView;

    public final BannerView ivBanner;

    private ItemNearbyBannerEntryBinding(ConstraintLayout rootView, BannerView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNearbyBannerEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyBannerEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. addView below attaches it only
        // when asked, so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_nearby_banner_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNearbyBannerEntryBinding bind(View rootView) {
        int id = R.id.ivBanner;
        BannerView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemNearbyBannerEntryBinding((ConstraintLayout) rootView, ivBanner);
    }
}
