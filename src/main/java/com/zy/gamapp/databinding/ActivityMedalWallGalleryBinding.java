/*
 * Gives typed, final references to thirty-three child views of the medal wall gallery layout and
 * to its ConstraintLayout root. A caller either inflates the layout through an inflate overload,
 * which always ends in bind, or hands an already inflated root to bind. bind looks each id up in a
 * fixed order and builds the instance only when every lookup succeeds. The first absent view stops
 * it with a NullPointerException that names that view's resource. Nothing here sets listeners,
 * adapters or content, so all behaviour is left to the code that holds the binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamapp.ui.mine.medalwall.DanmakuItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets shared code ask any binding for its root through getRoot without
 * knowing which layout it came from.
 */
public final class ActivityMedalWallGalleryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts the passed root to
   * ConstraintLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four danmaku views are separate fields with separate ids rather than a collection, so code
   * that fills or animates them in turn must address each one by name.
   */
  @NonNull
  public final DanmakuItemView danmakuItem1;

  @NonNull
  public final DanmakuItemView danmakuItem2;

  @NonNull
  public final DanmakuItemView danmakuItem3;

  @NonNull
  public final DanmakuItemView danmakuItem4;

  @NonNull
  public final ImageView image3;

  /**
   * Typed as the tuicore MarginRightImageListView; if the view under this id in the layout is
   * another class, the implicit cast on assignment in bind throws ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHallCenter;

  @NonNull
  public final ImageView ivHallFarLeft;

  @NonNull
  public final ImageView ivHallFarRight;

  @NonNull
  public final ImageView ivHallLeft;

  @NonNull
  public final ImageView ivHallRight;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoadingWebp;

  @NonNull
  public final ImageView ivStageOrbit;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout layoutClaimButton;

  @NonNull
  public final FrameLayout layoutCountBadge;

  @NonNull
  public final FrameLayout layoutGalleryLoading;

  @NonNull
  public final FrameLayout layoutHallStage;

  /**
   * No adapter or layout manager is attached here, so the owner must set both before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvGalleryMedals;

  /**
   * Declared as a plain View, so only View methods such as visibility or layout params are
   * available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvClaimButton;

  @NonNull
  public final TextView tvClaimProgress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalLabel;

  @NonNull
  public final TextView tvMedalPercent;

  @NonNull
  public final TextView tvStardust;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomScrim;

  private ActivityMedalWallGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuItemView danmakuItem1, @NonNull DanmakuItemView danmakuItem2,
      @NonNull DanmakuItemView danmakuItem3, @NonNull DanmakuItemView danmakuItem4,
      @NonNull ImageView image3, @NonNull MarginRightImageListView imgListView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHallCenter, @NonNull ImageView ivHallFarLeft,
      @NonNull ImageView ivHallFarRight, @NonNull ImageView ivHallLeft,
      @NonNull ImageView ivHallRight, @NonNull ImageView ivHelp, @NonNull ImageView ivHistory,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoadingWebp, @NonNull ImageView ivStageOrbit,
      @NonNull ImageView ivTrophy, @NonNull LinearLayout layoutClaimButton,
      @NonNull FrameLayout layoutCountBadge, @NonNull FrameLayout layoutGalleryLoading,
      @NonNull FrameLayout layoutHallStage, @NonNull RecyclerView rvGalleryMedals,
      @NonNull View statusBarView, @NonNull TextView tvClaimButton,
      @NonNull TextView tvClaimProgress, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMedalCount, @NonNull TextView tvMedalLabel,
      @NonNull TextView tvMedalPercent, @NonNull TextView tvStardust, @NonNull TextView tvTitle,
      @NonNull View viewBottomScrim) {
    // Each argument is stored as given, with no checks or setup, so the fields refer to the very
    // views inside the inflated tree.
    this.rootView = rootView;
    this.danmakuItem1 = danmakuItem1;
    this.danmakuItem2 = danmakuItem2;
    this.danmakuItem3 = danmakuItem3;
    this.danmakuItem4 = danmakuItem4;
    this.image3 = image3;
    this.imgListView = imgListView;
    this.ivBack = ivBack;
    this.ivHallCenter = ivHallCenter;
    this.ivHallFarLeft = ivHallFarLeft;
    this.ivHallFarRight = ivHallFarRight;
    this.ivHallLeft = ivHallLeft;
    this.ivHallRight = ivHallRight;
    this.ivHelp = ivHelp;
    this.ivHistory = ivHistory;
    this.ivLike = ivLike;
    this.ivLoadingWebp = ivLoadingWebp;
    this.ivStageOrbit = ivStageOrbit;
    this.ivTrophy = ivTrophy;
    this.layoutClaimButton = layoutClaimButton;
    this.layoutCountBadge = layoutCountBadge;
    this.layoutGalleryLoading = layoutGalleryLoading;
    this.layoutHallStage = layoutHallStage;
    this.rvGalleryMedals = rvGalleryMedals;
    this.statusBarView = statusBarView;
    this.tvClaimButton = tvClaimButton;
    this.tvClaimProgress = tvClaimProgress;
    this.tvLikeNum = tvLikeNum;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalLabel = tvMedalLabel;
    this.tvMedalPercent = tvMedalPercent;
    this.tvStardust = tvStardust;
    this.tvTitle = tvTitle;
    this.viewBottomScrim = viewBottomScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind for the whole life of the binding; this is the
    // view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build LayoutParams from, so the
    // root's layout_ attributes are dropped and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because inflate with attachToRoot true returns the
    // parent instead of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_medal_wall_gallery, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and falls through to the throw below; the block's only
    // normal exit is the return at its end.
    missingId: {
      // The lookup order decides which id is reported: if both iv_help and tv_title were absent,
      // the break at iv_help comes first and the message names only that one.
      id = R.id.danmaku_item_1;
      // findChildViewById takes its return type from the variable it is assigned to, so no
      // explicit cast is written here.
      DanmakuItemView danmakuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem1 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_2;
      DanmakuItemView danmakuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem2 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_3;
      DanmakuItemView danmakuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem3 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_4;
      DanmakuItemView danmakuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem4 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imgListView;
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hall_center;
      ImageView ivHallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHallCenter == null) {
        break missingId;
      }

      id = R.id.iv_hall_far_left;
      ImageView ivHallFarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHallFarLeft == null) {
        break missingId;
      }

      id = R.id.iv_hall_far_right;
      ImageView ivHallFarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHallFarRight == null) {
        break missingId;
      }

      id = R.id.iv_hall_left;
      ImageView ivHallLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHallLeft == null) {
        break missingId;
      }

      id = R.id.iv_hall_right;
      ImageView ivHallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHallRight == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_loading_webp;
      ImageView ivLoadingWebp = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingWebp == null) {
        break missingId;
      }

      id = R.id.iv_stage_orbit;
      ImageView ivStageOrbit = ViewBindings.findChildViewById(rootView, id);
      if (ivStageOrbit == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.layout_claim_button;
      LinearLayout layoutClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimButton == null) {
        break missingId;
      }

      id = R.id.layout_count_badge;
      FrameLayout layoutCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountBadge == null) {
        break missingId;
      }

      id = R.id.layout_gallery_loading;
      FrameLayout layoutGalleryLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryLoading == null) {
        break missingId;
      }

      id = R.id.layout_hall_stage;
      FrameLayout layoutHallStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHallStage == null) {
        break missingId;
      }

      id = R.id.rv_gallery_medals;
      RecyclerView rvGalleryMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryMedals == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_claim_button;
      TextView tvClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_progress;
      TextView tvClaimProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimProgress == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_label;
      TextView tvMedalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLabel == null) {
        break missingId;
      }

      id = R.id.tv_medal_percent;
      TextView tvMedalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalPercent == null) {
        break missingId;
      }

      id = R.id.tv_stardust;
      TextView tvStardust = ViewBindings.findChildViewById(rootView, id);
      if (tvStardust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_scrim;
      View viewBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomScrim == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed; the root is cast to ConstraintLayout
      // only now, so a wrong root type is reported after the lookups rather than before them.
      return new ActivityMedalWallGalleryBinding((ConstraintLayout) rootView, danmakuItem1,
          danmakuItem2, danmakuItem3, danmakuItem4, image3, imgListView, ivBack, ivHallCenter,
          ivHallFarLeft, ivHallFarRight, ivHallLeft, ivHallRight, ivHelp, ivHistory, ivLike,
          ivLoadingWebp, ivStageOrbit, ivTrophy, layoutClaimButton, layoutCountBadge,
          layoutGalleryLoading, layoutHallStage, rvGalleryMedals, statusBarView, tvClaimButton,
          tvClaimProgress, tvLikeNum, tvMedalCount, tvMedalLabel, tvMedalPercent, tvStardust,
          tvTitle, viewBottomScrim);
    }
    // getResourceName turns the int id into its package:type/name string, so the message carries
    // the view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so callers that want to recover from
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
