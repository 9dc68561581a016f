/*
 * Binds the dialog_fragment_charm_level_up layout, keeping 27 views from beneath its
 * ConstraintLayout root as public final fields; two of those views are ConstraintLayouts as well.
 * inflate creates the tree without letting the inflater attach it, optionally adds it to the
 * parent, and passes it to bind. bind looks up every field's id under the root in declaration
 * order and stops at the first missing one with a NullPointerException naming it. Only a complete
 * set reaches the private constructor, and getRoot returns the root, the one field kept private.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCharmLevelUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind rather than a
   * view looked up by id, so it needs no id of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout like the root, but found by id. The layout view with id cardContainer
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBackground;

  @NonNull
  public final ImageView ivHeaderHeart;

  @NonNull
  public final ImageView ivLevelArrow;

  /**
   * Each of the three benefit arrows is its own required id, and bind fails if any one of them is
   * absent. Taking one out of the layout therefore means taking out its field, its lookup and its
   * constructor argument together.
   */
  @NonNull
  public final ImageView ivTextBenefitArrow;

  @NonNull
  public final ImageView ivVideoBenefitArrow;

  @NonNull
  public final ImageView ivVoiceBenefitArrow;

  /**
   * A FrameLayout by type. Changing the layout element to another container class without changing
   * this field makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout layoutBenefitPanel;

  @NonNull
  public final ConstraintLayout layoutLevels;

  @NonNull
  public final FrameLayout layoutNewLevel;

  @NonNull
  public final FrameLayout layoutOldLevel;

  @NonNull
  public final LinearLayout layoutTextBenefit;

  @NonNull
  public final LinearLayout layoutVideoBenefit;

  @NonNull
  public final LinearLayout layoutVoiceBenefit;

  @NonNull
  public final TextView tvBadgeLabel;

  @NonNull
  public final TextView tvBadgeLevel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyBenefit;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvNewLevel;

  @NonNull
  public final TextView tvNewLevelDesc;

  @NonNull
  public final TextView tvOldLevel;

  @NonNull
  public final TextView tvOldLevelDesc;

  @NonNull
  public final TextView tvTextBenefit;

  @NonNull
  public final TextView tvVideoBenefit;

  @NonNull
  public final TextView tvVoiceBenefit;

  /**
   * Takes the root plus 27 views in the same order bind passes them. Neighbouring parameters often
   * share a type, such as the seven ImageViews after cardContainer, so a reordered argument list
   * would still compile while swapping views between fields.
   */
  private DialogFragmentCharmLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialogBackground, @NonNull ImageView ivHeaderHeart,
      @NonNull ImageView ivLevelArrow, @NonNull ImageView ivTextBenefitArrow,
      @NonNull ImageView ivVideoBenefitArrow, @NonNull ImageView ivVoiceBenefitArrow,
      @NonNull FrameLayout layoutBenefitPanel, @NonNull ConstraintLayout layoutLevels,
      @NonNull FrameLayout layoutNewLevel, @NonNull FrameLayout layoutOldLevel,
      @NonNull LinearLayout layoutTextBenefit, @NonNull LinearLayout layoutVideoBenefit,
      @NonNull LinearLayout layoutVoiceBenefit, @NonNull TextView tvBadgeLabel,
      @NonNull TextView tvBadgeLevel, @NonNull TextView tvConfirm, @NonNull TextView tvEmptyBenefit,
      @NonNull TextView tvHeadline, @NonNull TextView tvNewLevel, @NonNull TextView tvNewLevelDesc,
      @NonNull TextView tvOldLevel, @NonNull TextView tvOldLevelDesc,
      @NonNull TextView tvTextBenefit, @NonNull TextView tvVideoBenefit,
      @NonNull TextView tvVoiceBenefit) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.ivHeaderHeart = ivHeaderHeart;
    this.ivLevelArrow = ivLevelArrow;
    this.ivTextBenefitArrow = ivTextBenefitArrow;
    this.ivVideoBenefitArrow = ivVideoBenefitArrow;
    this.ivVoiceBenefitArrow = ivVoiceBenefitArrow;
    this.layoutBenefitPanel = layoutBenefitPanel;
    this.layoutLevels = layoutLevels;
    this.layoutNewLevel = layoutNewLevel;
    this.layoutOldLevel = layoutOldLevel;
    this.layoutTextBenefit = layoutTextBenefit;
    this.layoutVideoBenefit = layoutVideoBenefit;
    this.layoutVoiceBenefit = layoutVoiceBenefit;
    this.tvBadgeLabel = tvBadgeLabel;
    this.tvBadgeLevel = tvBadgeLevel;
    this.tvConfirm = tvConfirm;
    this.tvEmptyBenefit = tvEmptyBenefit;
    this.tvHeadline = tvHeadline;
    this.tvNewLevel = tvNewLevel;
    this.tvNewLevelDesc = tvNewLevelDesc;
    this.tvOldLevel = tvOldLevel;
    this.tvOldLevelDesc = tvOldLevelDesc;
    this.tvTextBenefit = tvTextBenefit;
    this.tvVideoBenefit = tvVideoBenefit;
    this.tvVoiceBenefit = tvVoiceBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCharmLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCharmLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself rather than the parent. The
    // parent, when non-null, is still consulted for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_charm_level_up, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCharmLevelUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Twenty-seven lookups follow in field order, and the first absent id ends the block, so later
    // ids are never tried. For example, if both ivClose and tvConfirm are missing, only ivClose is
    // reported; once it is restored, the next run reports tvConfirm.
    missingId: {
      id = R.id.cardContainer;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. A view found with the wrong class throws ClassCastException at this assignment rather
      // than breaking out.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialogBackground;
      ImageView ivDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ivHeaderHeart;
      ImageView ivHeaderHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHeart == null) {
        break missingId;
      }

      id = R.id.ivLevelArrow;
      ImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      id = R.id.ivTextBenefitArrow;
      ImageView ivTextBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBenefitArrow == null) {
        break missingId;
      }

      id = R.id.ivVideoBenefitArrow;
      ImageView ivVideoBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBenefitArrow == null) {
        break missingId;
      }

      id = R.id.ivVoiceBenefitArrow;
      ImageView ivVoiceBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBenefitArrow == null) {
        break missingId;
      }

      id = R.id.layoutBenefitPanel;
      FrameLayout layoutBenefitPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitPanel == null) {
        break missingId;
      }

      // The second ConstraintLayout looked up by id. Like cardContainer, the layout view must be
      // exactly compatible with that class.
      id = R.id.layoutLevels;
      ConstraintLayout layoutLevels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevels == null) {
        break missingId;
      }

      id = R.id.layoutNewLevel;
      FrameLayout layoutNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLevel == null) {
        break missingId;
      }

      id = R.id.layoutOldLevel;
      FrameLayout layoutOldLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldLevel == null) {
        break missingId;
      }

      id = R.id.layoutTextBenefit;
      LinearLayout layoutTextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBenefit == null) {
        break missingId;
      }

      id = R.id.layoutVideoBenefit;
      LinearLayout layoutVideoBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBenefit == null) {
        break missingId;
      }

      id = R.id.layoutVoiceBenefit;
      LinearLayout layoutVoiceBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceBenefit == null) {
        break missingId;
      }

      id = R.id.tvBadgeLabel;
      TextView tvBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeLabel == null) {
        break missingId;
      }

      id = R.id.tvBadgeLevel;
      TextView tvBadgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeLevel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmptyBenefit;
      TextView tvEmptyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBenefit == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvNewLevel;
      TextView tvNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLevel == null) {
        break missingId;
      }

      id = R.id.tvNewLevelDesc;
      TextView tvNewLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvOldLevel;
      TextView tvOldLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLevel == null) {
        break missingId;
      }

      id = R.id.tvOldLevelDesc;
      TextView tvOldLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvTextBenefit;
      TextView tvTextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBenefit == null) {
        break missingId;
      }

      id = R.id.tvVideoBenefit;
      TextView tvVideoBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBenefit == null) {
        break missingId;
      }

      id = R.id.tvVoiceBenefit;
      TextView tvVoiceBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBenefit == null) {
        break missingId;
      }

      // Reached only if all 27 locals are non-null. The root cast requires the layout's top
      // element to be a ConstraintLayout, which no lookup above checked.
      return new DialogFragmentCharmLevelUpBinding((ConstraintLayout) rootView, cardContainer,
          ivClose, ivDialogBackground, ivHeaderHeart, ivLevelArrow, ivTextBenefitArrow,
          ivVideoBenefitArrow, ivVoiceBenefitArrow, layoutBenefitPanel, layoutLevels,
          layoutNewLevel, layoutOldLevel, layoutTextBenefit, layoutVideoBenefit, layoutVoiceBenefit,
          tvBadgeLabel, tvBadgeLevel, tvConfirm, tvEmptyBenefit, tvHeadline, tvNewLevel,
          tvNewLevelDesc, tvOldLevel, tvOldLevelDesc, tvTextBenefit, tvVideoBenefit,
          tvVoiceBenefit);
    }
    // id holds the id of the view that ended the block, and getResourceName gives its full
    // resource name for the message. Throwing here instead of returning null means callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
