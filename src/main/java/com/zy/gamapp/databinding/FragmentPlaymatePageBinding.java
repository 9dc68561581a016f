/*
 * Binds the fragment_playmate_page layout to fields for its eight required child views under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and may attach it. bind
 * looks up each child by id in a fixed order and calls the private constructor only when all are
 * present. The first missing id is reported by resource name in a NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlaymatePageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTabBg;

    @NonNull
    public final ImageView ivTabSelect;

    @NonNull
    public final TextSwitcher textSwitcher;

    @NonNull
    public final TextView tvAffinity;

    @NonNull
    public final TextView tvFreeApply;

    @NonNull
    public final TextView tvPlaymate;

    /**
     * Held as a plain View. bind applies no cast to it, so a view of any type with that id
     * satisfies the lookup.
     */
    @NonNull
    public final View viewPlaymateBg;

    /**
     * A ViewPager2 from androidx.viewpager2, not the older ViewPager. The cast in bind throws
     * ClassCastException if the view with this id is another class.
     */
    @NonNull
    public final ViewPager2 vpPlaymate;

    /**
     * Arguments are positional. Three TextView and two ImageView parameters sit side by side, so a
     * swapped pair in bind's call would compile but bind the wrong views.
     */
    private FragmentPlaymatePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabBg,
            @NonNull ImageView ivTabSelect, @NonNull TextSwitcher textSwitcher, @NonNull TextView tvAffinity,
            @NonNull TextView tvFreeApply, @NonNull TextView tvPlaymate, @NonNull View viewPlaymateBg,
            @NonNull ViewPager2 vpPlaymate) {
        this.rootView = rootView;
        this.ivTabBg = ivTabBg;
        this.ivTabSelect = ivTabSelect;
        this.textSwitcher = textSwitcher;
        this.tvAffinity = tvAffinity;
        this.tvFreeApply = tvFreeApply;
        this.tvPlaymate = tvPlaymate;
        this.viewPlaymateBg = viewPlaymateBg;
        this.vpPlaymate = vpPlaymate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaymatePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaymatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the layout's own root is returned. The parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_playmate_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaymatePageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is kept for the error message.
        int id;
        // Ids here mix snake_case and camelCase, while every field is camelCase. Example: if
        // iv_tab_bg, iv_tab_select and textSwitcher are found but tv_affinity is not, the message
        // names tv_affinity and the last four views are never looked up.
        missingId: {
            id = R.id.iv_tab_bg;
            ImageView ivTabBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTabBg == null) {
                break missingId;
            }

            id = R.id.iv_tab_select;
            ImageView ivTabSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTabSelect == null) {
                break missingId;
            }

            id = R.id.textSwitcher;
            TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }

            id = R.id.tv_affinity;
            TextView tvAffinity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity == null) {
                break missingId;
            }

            id = R.id.tv_free_apply;
            TextView tvFreeApply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFreeApply == null) {
                break missingId;
            }

            id = R.id.tv_playmate;
            TextView tvPlaymate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaymate == null) {
                break missingId;
            }

            id = R.id.view_playmate_bg;
            View viewPlaymateBg = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaymateBg == null) {
                break missingId;
            }

            id = R.id.vp_playmate;
            ViewPager2 vpPlaymate = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpPlaymate == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after all eight lookups, so a root of another
            // type throws ClassCastException instead of the missing-view error.
            return new FragmentPlaymatePageBinding((ConstraintLayout) rootView, ivTabBg, ivTabSelect, textSwitcher,
                tvAffinity, tvFreeApply, tvPlaymate, viewPlaymateBg, vpPlaymate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
