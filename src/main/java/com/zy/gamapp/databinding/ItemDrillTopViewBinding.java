/*
 * Connects the item_drill_top_view layout to sixteen typed child views under a ConstraintLayout
 * root. The children are six ImageViews, a Guideline, a ProgressBar, an SVGAImageView from the
 * svgaplayer library and seven TextViews. Both inflate overloads end in bind. bind looks up every
 * child in a fixed order and builds the immutable binding only when all sixteen are present;
 * otherwise it throws, naming the first id that failed. The fields are set once in the private
 * constructor and are the only way callers reach these views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code R.layout.item_drill_top_view}.
 */
public final class ItemDrillTopViewBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same instance.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameters are grouped by type and then alphabetically. bind passes them positionally, so
     * adding a view means changing this signature, the field list and the call in bind together.
     */
    private ItemDrillTopViewBinding(final ConstraintLayout rootView,
            final ImageView ivDrillLevel, final ImageView ivDrillName,
            final ImageView ivGradingPoint, final ImageView ivLevel,
            final ImageView ivQuestion, final ImageView ivTopLevelStatus,
            final Guideline leftGuideline, final ProgressBar progressBarDrill,
            final SVGAImageView svgDrill, final TextView tvCannotCheck,
            final TextView tvCurrentLevel, final TextView tvDistanceTips,
            final TextView tvGradingPoint, final TextView tvNextLevel,
            final TextView tvNotDrillTips, final TextView tvRemainTime1) {
        this.rootView = rootView;
        this.ivDrillLevel = ivDrillLevel;
        this.ivDrillName = ivDrillName;
        this.ivGradingPoint = ivGradingPoint;
        this.ivLevel = ivLevel;
        this.ivQuestion = ivQuestion;
        this.ivTopLevelStatus = ivTopLevelStatus;
        this.leftGuideline = leftGuideline;
        this.progressBarDrill = progressBarDrill;
        this.svgDrill = svgDrill;
        this.tvCannotCheck = tvCannotCheck;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvDistanceTips = tvDistanceTips;
        this.tvGradingPoint = tvGradingPoint;
        this.tvNextLevel = tvNextLevel;
        this.tvNotDrillTips = tvNotDrillTips;
        this.tvRemainTime1 = tvRemainTime1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrillTopViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent: the root's layout parameters are not resolved against a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrillTopViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the parent only resolves layout parameters. attachToParent true
        // with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.item_drill_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrillTopViewBinding bind(@NonNull final View rootView) {
        // id is assigned before each of the sixteen lookups, so after a break it holds the first
        // missing id. For example, if only svgDrill and tvNextLevel are absent, the message names
        // svgDrill, because it is checked earlier.
        int id;
        missingId: {
            id = R.id.iv_drill_level;
            final ImageView ivDrillLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivDrillLevel == null) {
                break missingId;
            }

            id = R.id.iv_drill_name;
            final ImageView ivDrillName = ViewBindings.findChildViewById(rootView, id);
            if (ivDrillName == null) {
                break missingId;
            }

            id = R.id.iv_grading_point;
            final ImageView ivGradingPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivGradingPoint == null) {
                break missingId;
            }

            id = R.id.iv_level;
            final ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_question;
            final ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_top_level_status;
            final ImageView ivTopLevelStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLevelStatus == null) {
                break missingId;
            }

            // The Guideline is looked up like any other child, so a layout without it fails to
            // bind even though it draws nothing.
            id = R.id.left_guideline;
            final Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            // Ids are used exactly as declared, including mixed case such as progressBar_drill and
            // svgDrill.
            id = R.id.progressBar_drill;
            final ProgressBar progressBarDrill = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDrill == null) {
                break missingId;
            }

            id = R.id.svgDrill;
            // findChildViewById is generic, so the result is typed as SVGAImageView here without a
            // cast, which requires the svgaplayer library at runtime.
            final SVGAImageView svgDrill = ViewBindings.findChildViewById(rootView, id);
            if (svgDrill == null) {
                break missingId;
            }

            id = R.id.tv_cannot_check;
            final TextView tvCannotCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCannotCheck == null) {
                break missingId;
            }

            id = R.id.tv_current_level;
            final TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLevel == null) {
                break missingId;
            }

            id = R.id.tv_distance_tips;
            final TextView tvDistanceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceTips == null) {
                break missingId;
            }

            id = R.id.tv_grading_point;
            final TextView tvGradingPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvGradingPoint == null) {
                break missingId;
            }

            id = R.id.tv_next_level;
            final TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvNextLevel == null) {
                break missingId;
            }

            id = R.id.tv_not_drill_tips;
            final TextView tvNotDrillTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNotDrillTips == null) {
                break missingId;
            }

            id = R.id.tv_remain_time1;
            final TextView tvRemainTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTime1 == null) {
                break missingId;
            }

            // Sixteen arguments in constructor order. The seven TextViews share a type, so a swap
            // here would bind the wrong view without any error. The cast requires a
            // ConstraintLayout root.
            return new ItemDrillTopViewBinding((ConstraintLayout) rootView, ivDrillLevel,
                    ivDrillName, ivGradingPoint, ivLevel, ivQuestion, ivTopLevelStatus,
                    leftGuideline, progressBarDrill, svgDrill, tvCannotCheck, tvCurrentLevel,
                    tvDistanceTips, tvGradingPoint, tvNextLevel, tvNotDrillTips, tvRemainTime1);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ImageView ivDrillLevel;

    @NonNull
    public final ImageView ivDrillName;

    @NonNull
    public final ImageView ivGradingPoint;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivTopLevelStatus;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ProgressBar progressBarDrill;

    @NonNull
    public final SVGAImageView svgDrill;

    @NonNull
    public final TextView tvCannotCheck;

    @NonNull
    public final TextView tvCurrentLevel;

    @NonNull
    public final TextView tvDistanceTips;

    @NonNull
    public final TextView tvGradingPoint;

    @NonNull
    public final TextView tvNextLevel;

    @NonNull
    public final TextView tvNotDrillTips;

    @NonNull
    public final TextView tvRemainTime1;
}
