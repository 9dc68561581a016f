/*
 * Holds typed references to the required child views of the activity_medal_wall layout, so screen
 * code reads fields instead of searching the tree itself. Callers either use an inflate overload,
 * which builds the tree from that layout and hands it to bind, or call bind directly on a tree
 * they already inflated. bind looks up each child by id and calls the private constructor only
 * when all of them were found. So a binding exists only with every field set, and each public
 * field is final and non-null for as long as the binding lives.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders; getRoot gives the top of the tree, the view to show or attach,
 * and the fields reach into that same tree.
 */
public final class ActivityMedalWallBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout, so it is the tree's top view and
   * never one of the children below.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnEnterGallery;

  public final ImageView ivArrowLeft;

  public final ImageView ivArrowRight;

  public final ImageView ivBack;

  public final ImageView ivCenterHall;

  public final ImageView ivGalaxyBg;

  public final ImageView ivGiftBox;

  public final ImageView ivLeftHall;

  public final ImageView ivPageBg;

  public final ImageView ivRightHall;

  public final ImageView ivTitle;

  public final ImageView ivTopHall;

  public final FrameLayout layoutOrbitCenter;

  public final FrameLayout layoutOrbitLeft;

  public final FrameLayout layoutOrbitRight;

  public final ConstraintLayout layoutOrbitStage;

  public final FrameLayout layoutOrbitTop;

  public final ConstraintLayout layoutProgressPanel;

  public final FrameLayout layoutProgressTrack;

  public final LinearLayout layoutStardust;

  public final ProgressBar progressMedal;

  /**
   * Typed as plain View because bind stores whatever carries the status_bar_view id without any
   * cast, so any view class in the layout is accepted.
   */
  public final View statusBarView;

  /**
   * bind casts this lookup to SVGAImageView, so the layout must declare this id with that class or
   * a subclass, or bind fails with ClassCastException instead of the missing-view error.
   */
  public final SVGAImageView svgaGiftBox;

  public final TextView tvCenterBadge;

  public final TextView tvDistance;

  public final TextView tvGalleryMotto;

  public final TextView tvLeftBadge;

  public final TextView tvProgressValue;

  public final TextView tvRankName;

  public final TextView tvRightBadge;

  public final TextView tvStardustLabel;

  public final TextView tvStardustValue;

  public final TextView tvTopBadge;

  /**
   * Private so that bind is the only way to build an instance, and only after every lookup has
   * passed its null check; the body just copies each argument into its field.
   */
  private ActivityMedalWallBinding(ConstraintLayout rootView,
      ImageView btnEnterGallery, ImageView ivArrowLeft,
      ImageView ivArrowRight, ImageView ivBack, ImageView ivCenterHall,
      ImageView ivGalaxyBg, ImageView ivGiftBox, ImageView ivLeftHall,
      ImageView ivPageBg, ImageView ivRightHall, ImageView ivTitle,
      ImageView ivTopHall, FrameLayout layoutOrbitCenter,
      FrameLayout layoutOrbitLeft, FrameLayout layoutOrbitRight,
      ConstraintLayout layoutOrbitStage, FrameLayout layoutOrbitTop,
      ConstraintLayout layoutProgressPanel, FrameLayout layoutProgressTrack,
      LinearLayout layoutStardust, ProgressBar progressMedal,
      View statusBarView, SVGAImageView svgaGiftBox,
      TextView tvCenterBadge, TextView tvDistance,
      TextView tvGalleryMotto, TextView tvLeftBadge,
      TextView tvProgressValue, TextView tvRankName,
      TextView tvRightBadge, TextView tvStardustLabel,
      TextView tvStardustValue, TextView tvTopBadge) {
    this.rootView = rootView;
    this.btnEnterGallery = btnEnterGallery;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivCenterHall = ivCenterHall;
    this.ivGalaxyBg = ivGalaxyBg;
    this.ivGiftBox = ivGiftBox;
    this.ivLeftHall = ivLeftHall;
    this.ivPageBg = ivPageBg;
    this.ivRightHall = ivRightHall;
    this.ivTitle = ivTitle;
    this.ivTopHall = ivTopHall;
    this.layoutOrbitCenter = layoutOrbitCenter;
    this.layoutOrbitLeft = layoutOrbitLeft;
    this.layoutOrbitRight = layoutOrbitRight;
    this.layoutOrbitStage = layoutOrbitStage;
    this.layoutOrbitTop = layoutOrbitTop;
    this.layoutProgressPanel = layoutProgressPanel;
    this.layoutProgressTrack = layoutProgressTrack;
    this.layoutStardust = layoutStardust;
    this.progressMedal = progressMedal;
    this.statusBarView = statusBarView;
    this.svgaGiftBox = svgaGiftBox;
    this.tvCenterBadge = tvCenterBadge;
    this.tvDistance = tvDistance;
    this.tvGalleryMotto = tvGalleryMotto;
    this.tvLeftBadge = tvLeftBadge;
    this.tvProgressValue = tvProgressValue;
    this.tvRankName = tvRankName;
    this.tvRightBadge = tvRightBadge;
    this.tvStardustLabel = tvStardustLabel;
    this.tvStardustValue = tvStardustValue;
    this.tvTopBadge = tvTopBadge;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached.
   */
  public static ActivityMedalWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  public static ActivityMedalWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot: with true the inflater would return parent rather than
    // the new root, and bind needs the root. Passing parent still lets the inflater give root
    // layout params that match parent's type.
    View root = inflater.inflate(R.layout.activity_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain every id looked up below; a null result
   * from ViewBindings.findChildViewById is what ends the labeled block early.
   */
  public static ActivityMedalWallBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each null check breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was absent. For example, if iv_back is the first id
    // not found, the break at its check leaves id equal to R.id.iv_back, and the error names that
    // resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one in
      // the sequence is reported.
      id = R.id.btn_enter_gallery;
      ImageView btnEnterGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnterGallery == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_hall;
      ImageView ivCenterHall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterHall == null) {
        break missingId;
      }

      id = R.id.iv_galaxy_bg;
      ImageView ivGalaxyBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGalaxyBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_box;
      ImageView ivGiftBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_left_hall;
      ImageView ivLeftHall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHall == null) {
        break missingId;
      }

      id = R.id.iv_page_bg;
      ImageView ivPageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageBg == null) {
        break missingId;
      }

      id = R.id.iv_right_hall;
      ImageView ivRightHall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightHall == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_hall;
      ImageView ivTopHall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopHall == null) {
        break missingId;
      }

      id = R.id.layout_orbit_center;
      FrameLayout layoutOrbitCenter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitCenter == null) {
        break missingId;
      }

      id = R.id.layout_orbit_left;
      FrameLayout layoutOrbitLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitLeft == null) {
        break missingId;
      }

      id = R.id.layout_orbit_right;
      FrameLayout layoutOrbitRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitRight == null) {
        break missingId;
      }

      id = R.id.layout_orbit_stage;
      // A view that has the right id but a different class raises ClassCastException at the cast,
      // before its null check runs.
      ConstraintLayout layoutOrbitStage =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitStage == null) {
        break missingId;
      }

      id = R.id.layout_orbit_top;
      FrameLayout layoutOrbitTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitTop == null) {
        break missingId;
      }

      id = R.id.layout_progress_panel;
      ConstraintLayout layoutProgressPanel =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressPanel == null) {
        break missingId;
      }

      id = R.id.layout_progress_track;
      FrameLayout layoutProgressTrack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressTrack == null) {
        break missingId;
      }

      id = R.id.layout_stardust;
      LinearLayout layoutStardust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStardust == null) {
        break missingId;
      }

      id = R.id.progress_medal;
      ProgressBar progressMedal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressMedal == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast here, so any view class passes; only absence of the id fails.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_box;
      SVGAImageView svgaGiftBox = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_center_badge;
      TextView tvCenterBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenterBadge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gallery_motto;
      TextView tvGalleryMotto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryMotto == null) {
        break missingId;
      }

      id = R.id.tv_left_badge;
      TextView tvLeftBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBadge == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_right_badge;
      TextView tvRightBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightBadge == null) {
        break missingId;
      }

      id = R.id.tv_stardust_label;
      TextView tvStardustLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStardustLabel == null) {
        break missingId;
      }

      id = R.id.tv_stardust_value;
      TextView tvStardustValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStardustValue == null) {
        break missingId;
      }

      id = R.id.tv_top_badge;
      TextView tvTopBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopBadge == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root cast happens here, last, so a
      // root that holds every child but is not a ConstraintLayout still throws ClassCastException
      // rather than the missing-view error.
      return new ActivityMedalWallBinding((ConstraintLayout) rootView, btnEnterGallery,
          ivArrowLeft, ivArrowRight, ivBack, ivCenterHall, ivGalaxyBg, ivGiftBox, ivLeftHall,
          ivPageBg, ivRightHall, ivTitle, ivTopHall, layoutOrbitCenter, layoutOrbitLeft,
          layoutOrbitRight, layoutOrbitStage, layoutOrbitTop, layoutProgressPanel,
          layoutProgressTrack, layoutStardust, progressMedal, statusBarView, svgaGiftBox,
          tvCenterBadge, tvDistance, tvGalleryMotto, tvLeftBadge, tvProgressValue, tvRankName,
          tvRightBadge, tvStardustLabel, tvStardustValue, tvTopBadge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry; for example, it ends in id/tv_top_badge when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partly filled binding; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
