/*
 * Binds the fragment_popularity_list layout to fields for its thirty-one required views under a
 * ConstraintLayout root. inflate builds the tree and may attach it. bind then looks each view up
 * by id in field order and passes them all, with the root, to the private constructor. The first
 * id that yields no view stops the lookups and is reported by resource name in a
 * NullPointerException, so an instance exists only with every field set. Several views come in
 * numbered sets of three or six that differ only by suffix.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPopularityListBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot. bind's lookups search only below it, so it is not one
     * of the thirty-one looked-up views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout, distinct from the root. The cast in bind throws
     * ClassCastException if the view with this id is another type.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * A ConstraintLayout Group, a helper view that is looked up and null-checked like any other
     * child.
     */
    @NonNull
    public final Group group;

    /**
     * imageView1 through imageView6 are six separate required lookups. Each suffix maps to its own
     * id, and any one missing stops binding.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivIcon;

    /**
     * ivUserHead, tvUserName, tvValue, tvRankBg and layout each come as 1, 2 and 3. The fields of
     * a set share a type, so only the matching id names keep the indices apart.
     */
    @NonNull
    public final ImageView ivUserHead1;

    @NonNull
    public final ImageView ivUserHead2;

    @NonNull
    public final ImageView ivUserHead3;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    /**
     * A RecyclerView from androidx.recyclerview. Binding only finds it and sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView rcvRank;

    /**
     * ShadowLayout comes from the com.zy.gamlib.widgets package, and the cast in bind needs the
     * view with this id to be that class.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * SmartRefreshLayout comes from the com.scwang.smart.refresh library and is found by id like
     * the other children.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    /**
     * tvRankBg1 to tvRankBg3 are typed as RadiusTextView from com.zy.gamlib.widgets, unlike the
     * plain TextView fields around them, so their casts fail if the layout uses a plain TextView.
     */
    @NonNull
    public final RadiusTextView tvRankBg1;

    @NonNull
    public final RadiusTextView tvRankBg2;

    @NonNull
    public final RadiusTextView tvRankBg3;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvRomantic;

    @NonNull
    public final TextView tvUserName1;

    @NonNull
    public final TextView tvUserName2;

    @NonNull
    public final TextView tvUserName3;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    /**
     * Thirty-two positional parameters, with ten ImageView and ten TextView among them. A
     * reordered argument in bind's call still compiles but stores a view in the wrong field, so
     * keep the call and this list in the same order.
     */
    private FragmentPopularityListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
            @NonNull Group group, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull ImageView ivIcon, @NonNull ImageView ivUserHead1,
            @NonNull ImageView ivUserHead2, @NonNull ImageView ivUserHead3, @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull RecyclerView rcvRank,
            @NonNull ShadowLayout shadowLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull RadiusTextView tvRankBg1,
            @NonNull RadiusTextView tvRankBg2, @NonNull RadiusTextView tvRankBg3, @NonNull TextView tvRankNum,
            @NonNull TextView tvRomantic, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2,
            @NonNull TextView tvUserName3, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
            @NonNull TextView tvValue3) {
        // Plain stores into final fields, so a binding never changes which view it refers to.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.group = group;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.ivIcon = ivIcon;
        this.ivUserHead1 = ivUserHead1;
        this.ivUserHead2 = ivUserHead2;
        this.ivUserHead3 = ivUserHead3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.rcvRank = rcvRank;
        this.shadowLayout = shadowLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvRankBg1 = tvRankBg1;
        this.tvRankBg2 = tvRankBg2;
        this.tvRankBg3 = tvRankBg3;
        this.tvRankNum = tvRankNum;
        this.tvRomantic = tvRomantic;
        this.tvUserName1 = tvUserName1;
        this.tvUserName2 = tvUserName2;
        this.tvUserName3 = tvUserName3;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed narrower than the View that the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned view is the layout root. The parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_popularity_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopularityListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is kept for the error message.
        int id;
        // The lookups below follow field order. Example: if layout2 and tvValue3 are both missing,
        // layout2 is reached first, so the message names layout2 and the lookups after it,
        // including tvValue3, never run.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.group;
            // Group is a View subclass, so the generic lookup returns it like any widget.
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivUserHead1;
            ImageView ivUserHead1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead1 == null) {
                break missingId;
            }

            id = R.id.ivUserHead2;
            ImageView ivUserHead2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead2 == null) {
                break missingId;
            }

            id = R.id.ivUserHead3;
            ImageView ivUserHead3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead3 == null) {
                break missingId;
            }

            // layout1 to layout3 are cast to LinearLayout. A different container class under these
            // ids passes the null check but fails the cast.
            id = R.id.layout1;
            LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.rcvRank;
            RecyclerView rcvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvRank == null) {
                break missingId;
            }

            id = R.id.shadowLayout;
            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Three RadiusTextView casts in a row. A plain TextView under one of these ids passes
            // the null check but throws ClassCastException.
            id = R.id.tvRankBg1;
            RadiusTextView tvRankBg1 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankBg1 == null) {
                break missingId;
            }

            id = R.id.tvRankBg2;
            RadiusTextView tvRankBg2 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankBg2 == null) {
                break missingId;
            }

            id = R.id.tvRankBg3;
            RadiusTextView tvRankBg3 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankBg3 == null) {
                break missingId;
            }

            id = R.id.tvRankNum;
            TextView tvRankNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break missingId;
            }

            id = R.id.tvRomantic;
            TextView tvRomantic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRomantic == null) {
                break missingId;
            }

            // tvUserName1 to tvUserName3 and tvValue1 to tvValue3 are the last six lookups, so a
            // missing one here is reported only after all earlier views were found.
            id = R.id.tvUserName1;
            TextView tvUserName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName1 == null) {
                break missingId;
            }

            id = R.id.tvUserName2;
            TextView tvUserName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName2 == null) {
                break missingId;
            }

            id = R.id.tvUserName3;
            TextView tvUserName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserName3 == null) {
                break missingId;
            }

            id = R.id.tvValue1;
            TextView tvValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            TextView tvValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tvValue3;
            TextView tvValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue3 == null) {
                break missingId;
            }

            // Reached only when none of the thirty-one lookups broke out. The root cast to
            // ConstraintLayout happens last, so a wrong root type surfaces as ClassCastException
            // after every child was found.
            return new FragmentPopularityListBinding((ConstraintLayout) rootView, clBottom, group, imageView1,
                imageView2, imageView3, imageView4, imageView5, imageView6, ivIcon, ivUserHead1, ivUserHead2,
                ivUserHead3, layout1, layout2, layout3, rcvRank, shadowLayout, smartRefreshLayout, tvDistance, tvName,
                tvRankBg1, tvRankBg2, tvRankBg3, tvRankNum, tvRomantic, tvUserName1, tvUserName2, tvUserName3, tvValue1,
                tvValue2, tvValue3);
        }
        // id still holds the value set just before the failed lookup, so the resource name matches
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
