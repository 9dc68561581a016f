/*
 * Binds the seventeen children of the item_nearby layout to public final fields: image views, text
 * views, two LinearLayouts, a FrameLayout, an SVGAImageView and a NearbyImageView. inflate creates
 * the layout and passes its root to bind. bind searches the ids one after another, in the order
 * the fields are declared, and either builds the binding or stops at the first missing view and
 * throws NullPointerException naming it. Every field of a returned binding is therefore non-null,
 * and its root is the ConstraintLayout cast in bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.widgets.NearbyImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyBinding implements ViewBinding {
    public final ImageView goddessIv;

    /**
     * hiLayout and llHi are separate LinearLayouts, each found under its own id.
     */
    public final LinearLayout hiLayout;

    public final ImageView ivHead;

    public final ImageView ivLike;

    public final ImageView ivLiving;

    public final ImageView ivReal;

    public final ImageView ivVip;

    public final FrameLayout layout;

    /**
     * Typed as SVGAImageView from the svgaplayer library. The view under liveSvga must be that
     * type, or the assignment in bind throws ClassCastException.
     */
    public final SVGAImageView liveSvga;

    public final LinearLayout llHi;

    /**
     * The same type rule applies here: the view under nearby_iv must be a NearbyImageView.
     */
    public final NearbyImageView nearbyIv;

    public final TextView onlineIv;

    public final TextView tvAddress;

    public final TextView tvLiving;

    public final TextView tvLke;

    public final TextView tvName;

    public final TextView tvSignature;

    /**
     * Not a looked-up child: this is the view bind was given, so it is not searched by id and is
     * never null in a built binding.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemNearbyBinding(ConstraintLayout rootView, ImageView goddessIv,
            LinearLayout hiLayout, ImageView ivHead, ImageView ivLike,
            ImageView ivLiving, ImageView ivReal, ImageView ivVip,
            FrameLayout layout, SVGAImageView liveSvga, LinearLayout llHi,
            NearbyImageView nearbyIv, TextView onlineIv, TextView tvAddress,
            TextView tvLiving, TextView tvLke, TextView tvName,
            TextView tvSignature) {
        this.rootView = rootView;
        this.goddessIv = goddessIv;
        this.hiLayout = hiLayout;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivLiving = ivLiving;
        this.ivReal = ivReal;
        this.ivVip = ivVip;
        this.layout = layout;
        this.liveSvga = liveSvga;
        this.llHi = llHi;
        this.nearbyIv = nearbyIv;
        this.onlineIv = onlineIv;
        this.tvAddress = tvAddress;
        this.tvLiving = tvLiving;
        this.tvLke = tvLke;
        this.tvName = tvName;
        this.tvSignature = tvSignature;
    }

    public static ItemNearbyBinding bind(View rootView) {
        int id;
        // The labeled block turns seventeen lookups into one exit. The first null breaks out with
        // id still set to that lookup; for example, if iv_head is missing, the message names
        // iv_head and iv_like through tv_signature are never searched.
        missingId: {
            id = R.id.goddess_iv;
            ImageView goddessIv = ViewBindings.findChildViewById(rootView, id);
            if (goddessIv == null) {
                break missingId;
            }

            id = R.id.hiLayout;
            LinearLayout hiLayout = ViewBindings.findChildViewById(rootView, id);
            if (hiLayout == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLiving;
            ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivLiving == null) {
                break missingId;
            }

            id = R.id.iv_real;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.liveSvga;
            SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
            if (liveSvga == null) {
                break missingId;
            }

            id = R.id.ll_hi;
            LinearLayout llHi = ViewBindings.findChildViewById(rootView, id);
            if (llHi == null) {
                break missingId;
            }

            id = R.id.nearby_iv;
            NearbyImageView nearbyIv = ViewBindings.findChildViewById(rootView, id);
            if (nearbyIv == null) {
                break missingId;
            }

            id = R.id.online_iv;
            TextView onlineIv = ViewBindings.findChildViewById(rootView, id);
            if (onlineIv == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_lke;
            TextView tvLke = ViewBindings.findChildViewById(rootView, id);
            if (tvLke == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, such as ivLike and ivLiving as ImageView, so a swap would still compile and
            // bind the wrong view.
            return new ItemNearbyBinding((ConstraintLayout) rootView, goddessIv, hiLayout, ivHead, ivLike, ivLiving,
                    ivReal, ivVip, layout, liveSvga, llHi, nearbyIv, onlineIv, tvAddress, tvLiving, tvLke, tvName,
                    tvSignature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with parent for layout params but not attached. Attachment happens only through
        // addView when attachToParent is true, and the one-argument overload returns a detached
        // root.
        View root = inflater.inflate(R.layout.item_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout captured in bind, the same instance inflate produced or the
        // caller passed in.
        return rootView;
    }
}
