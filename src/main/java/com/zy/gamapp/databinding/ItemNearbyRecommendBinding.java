/*
 * Binds the twelve children of the item_nearby_recommend layout to public final fields. They
 * include image views, one of them a ShapeableImageView, an SVGAImageView, several TextView and
 * AppCompatTextView fields, a RadiusTextView and a LinearLayout. Both inflate overloads build the
 * layout and hand the root to bind, which searches the ids in field order and throws
 * NullPointerException naming the first one it cannot find. A returned binding therefore holds all
 * twelve views and its ConstraintLayout root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyRecommendBinding implements ViewBinding {
    public final ShapeableImageView ivHeadV2;

    public final ImageView ivLivingV2;

    public final LinearLayout layout1;

    public final SVGAImageView liveSvgaV2;

    public final AppCompatTextView numberV2;

    /**
     * RadiusTextView comes from the com.zy.gamlib widgets package rather than this app's widgets.
     * The view under tvGo must be of that type, or the assignment in bind throws
     * ClassCastException.
     */
    public final RadiusTextView tvGo;

    public final TextView tvInfoV2;

    public final TextView tvLivingV2;

    public final TextView tvNameV2;

    public final TextView tvSignatureV2;

    /**
     * value1V2 and value2V2 share the AppCompatTextView type with numberV2, so the compiler cannot
     * catch these three being passed in the wrong constructor positions.
     */
    public final AppCompatTextView value1V2;

    public final AppCompatTextView value2V2;

    private final ConstraintLayout rootView;

    /**
     * Private, with bind as the only caller, so each field is set once, to a view already checked
     * for null.
     */
    private ItemNearbyRecommendBinding(ConstraintLayout rootView, ShapeableImageView ivHeadV2,
            ImageView ivLivingV2, LinearLayout layout1, SVGAImageView liveSvgaV2,
            AppCompatTextView numberV2, RadiusTextView tvGo, TextView tvInfoV2,
            TextView tvLivingV2, TextView tvNameV2, TextView tvSignatureV2,
            AppCompatTextView value1V2, AppCompatTextView value2V2) {
        this.rootView = rootView;
        this.ivHeadV2 = ivHeadV2;
        this.ivLivingV2 = ivLivingV2;
        this.layout1 = layout1;
        this.liveSvgaV2 = liveSvgaV2;
        this.numberV2 = numberV2;
        this.tvGo = tvGo;
        this.tvInfoV2 = tvInfoV2;
        this.tvLivingV2 = tvLivingV2;
        this.tvNameV2 = tvNameV2;
        this.tvSignatureV2 = tvSignatureV2;
        this.value1V2 = value1V2;
        this.value2V2 = value2V2;
    }

    public static ItemNearbyRecommendBinding bind(View rootView) {
        int id;
        // Each step stores the id before searching, so the error path knows which lookup failed.
        // For example, with iv_head_v2 and ivLiving_v2 found but layout1 missing, the exception
        // names layout1 and the nine later ids are not searched.
        missingId: {
            id = R.id.iv_head_v2;
            ShapeableImageView ivHeadV2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadV2 == null) {
                break missingId;
            }

            id = R.id.ivLiving_v2;
            ImageView ivLivingV2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLivingV2 == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.liveSvga_v2;
            SVGAImageView liveSvgaV2 = ViewBindings.findChildViewById(rootView, id);
            if (liveSvgaV2 == null) {
                break missingId;
            }

            id = R.id.number_v2;
            AppCompatTextView numberV2 = ViewBindings.findChildViewById(rootView, id);
            if (numberV2 == null) {
                break missingId;
            }

            id = R.id.tvGo;
            RadiusTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvInfo_v2;
            TextView tvInfoV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoV2 == null) {
                break missingId;
            }

            id = R.id.tvLiving_v2;
            TextView tvLivingV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingV2 == null) {
                break missingId;
            }

            id = R.id.tv_name_v2;
            TextView tvNameV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameV2 == null) {
                break missingId;
            }

            id = R.id.tv_signature_v2;
            TextView tvSignatureV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignatureV2 == null) {
                break missingId;
            }

            id = R.id.value1_v2;
            AppCompatTextView value1V2 = ViewBindings.findChildViewById(rootView, id);
            if (value1V2 == null) {
                break missingId;
            }

            id = R.id.value2_v2;
            AppCompatTextView value2V2 = ViewBindings.findChildViewById(rootView, id);
            if (value2V2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // before any binding is created.
            return new ItemNearbyRecommendBinding((ConstraintLayout) rootView, ivHeadV2, ivLivingV2, layout1,
                    liveSvgaV2, numberV2, tvGo, tvInfoV2, tvLivingV2, tvNameV2, tvSignatureV2, value1V2, value2V2);
        }
        // Reached only through a break; the message uses the resource entry name rather than the
        // raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemNearbyRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNearbyRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the view. When attachToParent is true, addView attaches it,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_nearby_recommend, parent, false);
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
