/*
 * Binds the banner_recharge layout, a ConstraintLayout root with an image and a countdown text,
 * through inflate or bind. bind returns the binding only when both children are found and
 * otherwise throws naming the missing one.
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

public final class BannerRechargeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;

    public final TextView tvCountdown;

    private BannerRechargeBinding(
            ConstraintLayout rootView,
            ImageView image,
            TextView tvCountdown
    ) {
        this.rootView = rootView;
        this.image = image;
        this.tvCountdown = tvCountdown;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BannerRechargeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is attached by addView below, so
        // parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.banner_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerRechargeBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params are taken from a container, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static BannerRechargeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.tvCountdown;
                TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCountdown != null) {
                    return new BannerRechargeBinding((ConstraintLayout) rootView, image, tvCountdown);
                }
            }
            // Reached for either missing child. If image is found but tvCountdown is not, id was
            // already moved to R.id.tvCountdown, so the message names tvCountdown.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
