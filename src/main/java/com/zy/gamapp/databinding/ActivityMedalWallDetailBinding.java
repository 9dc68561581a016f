/*
 * Binds the required children of the activity_medal_wall_detail layout to typed final fields for
 * the detail screen's code. inflate creates the tree from that layout and passes it to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only after all are
 * present; otherwise it throws, naming the first absent id. Some ids here, such as iv_back,
 * iv_page_bg and status_bar_view, are also looked up by the medal wall binding. Each binding
 * searches only its own tree, so the same id resolves to different views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMedalWallDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  /**
   * bind casts this lookup to Banner, so the view under this id must be that class or a subclass.
   */
  public final Banner bannerHeroMedals;

  public final ImageView ivBack;

  public final ImageView ivBottomCenter;

  public final ImageView ivBottomLeft;

  public final ImageView ivBottomRight;

  public final ImageView ivPageBg;

  public final ImageView ivShare;

  public final ConstraintLayout layoutBottomMedals;

  public final FrameLayout layoutClaimButton;

  public final ConstraintLayout layoutHeroStage;

  public final FrameLayout layoutShare;

  public final View statusBarView;

  public final TextView tvClaimText;

  public final TextView tvHeroDesc;

  public final TextView tvHeroName;

  /**
   * Three fields are typed RadiusTextView rather than TextView. bind casts to that class, so a
   * plain TextView under these ids fails at the cast.
   */
  public final RadiusTextView tvHeroStatus;

  public final TextView tvHeroTime;

  public final RadiusTextView tvMedalValue;

  public final RadiusTextView tvMineStatus;

  public final TextView tvPageTip;

  public final TextView tvShareText;

  /**
   * Like statusBarView, both line views are bound as plain View with no cast, so only their
   * presence is checked.
   */
  public final View viewLineLeft;

  public final View viewLineRight;

  /**
   * Private, so only bind creates instances, once every lookup has succeeded; it only assigns the
   * arguments to fields.
   */
  private ActivityMedalWallDetailBinding(ConstraintLayout rootView,
      Banner bannerHeroMedals, ImageView ivBack, ImageView ivBottomCenter,
      ImageView ivBottomLeft, ImageView ivBottomRight,
      ImageView ivPageBg, ImageView ivShare,
      ConstraintLayout layoutBottomMedals, FrameLayout layoutClaimButton,
      ConstraintLayout layoutHeroStage, FrameLayout layoutShare,
      View statusBarView, TextView tvClaimText, TextView tvHeroDesc,
      TextView tvHeroName, RadiusTextView tvHeroStatus,
      TextView tvHeroTime, RadiusTextView tvMedalValue,
      RadiusTextView tvMineStatus, TextView tvPageTip,
      TextView tvShareText, View viewLineLeft, View viewLineRight) {
    this.rootView = rootView;
    this.bannerHeroMedals = bannerHeroMedals;
    this.ivBack = ivBack;
    this.ivBottomCenter = ivBottomCenter;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivPageBg = ivPageBg;
    this.ivShare = ivShare;
    this.layoutBottomMedals = layoutBottomMedals;
    this.layoutClaimButton = layoutClaimButton;
    this.layoutHeroStage = layoutHeroStage;
    this.layoutShare = layoutShare;
    this.statusBarView = statusBarView;
    this.tvClaimText = tvClaimText;
    this.tvHeroDesc = tvHeroDesc;
    this.tvHeroName = tvHeroName;
    this.tvHeroStatus = tvHeroStatus;
    this.tvHeroTime = tvHeroTime;
    this.tvMedalValue = tvMedalValue;
    this.tvMineStatus = tvMineStatus;
    this.tvPageTip = tvPageTip;
    this.tvShareText = tvShareText;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMedalWallDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView.
   */
  public static ActivityMedalWallDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root instead of parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_medal_wall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, root is already in parent before bind runs, even if bind then throws.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is absent, and ClassCastException if the root
   * or a typed child has the wrong class.
   */
  public static ActivityMedalWallDetailBinding bind(View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the lookup that returned null. For example, if only view_line_right is
    // absent, every earlier check passes and the final break leaves id equal to
    // R.id.view_line_right.
    missingId: {
      // The order of these lookups decides which absent view is reported when several are missing.
      id = R.id.banner_hero_medals;
      Banner bannerHeroMedals = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroMedals == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_center;
      ImageView ivBottomCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_page_bg;
      ImageView ivPageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom_medals;
      ConstraintLayout layoutBottomMedals =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMedals == null) {
        break missingId;
      }

      id = R.id.layout_claim_button;
      FrameLayout layoutClaimButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimButton == null) {
        break missingId;
      }

      id = R.id.layout_hero_stage;
      ConstraintLayout layoutHeroStage =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeroStage == null) {
        break missingId;
      }

      id = R.id.layout_share;
      FrameLayout layoutShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_claim_text;
      TextView tvClaimText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimText == null) {
        break missingId;
      }

      id = R.id.tv_hero_desc;
      TextView tvHeroDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDesc == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroName == null) {
        break missingId;
      }

      id = R.id.tv_hero_status;
      RadiusTextView tvHeroStatus = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroStatus == null) {
        break missingId;
      }

      id = R.id.tv_hero_time;
      TextView tvHeroTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTime == null) {
        break missingId;
      }

      id = R.id.tv_medal_value;
      RadiusTextView tvMedalValue = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedalValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_status;
      RadiusTextView tvMineStatus = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineStatus == null) {
        break missingId;
      }

      id = R.id.tv_page_tip;
      TextView tvPageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageTip == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // No cast, so any view class is accepted under this id.
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Runs only when all lookups returned non-null; the root is cast to ConstraintLayout only at
      // this point.
      return new ActivityMedalWallDetailBinding((ConstraintLayout) rootView, bannerHeroMedals,
          ivBack, ivBottomCenter, ivBottomLeft, ivBottomRight, ivPageBg, ivShare,
          layoutBottomMedals, layoutClaimButton, layoutHeroStage, layoutShare, statusBarView,
          tvClaimText, tvHeroDesc, tvHeroName, tvHeroStatus, tvHeroTime, tvMedalValue, tvMineStatus,
          tvPageTip, tvShareText, viewLineLeft, viewLineRight);
    }
    // Reached only through a break; converts id into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix plus that name, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
