/*
 * Holds typed references to the eleven view fields of the dialog_affinity_apply_result layout, one
 * of which is the ConstraintLayout root itself. An instance is obtained either by inflating the
 * layout through an inflate overload or by wrapping an already inflated root with bind. Both paths
 * end in bind, which looks up each required child by id and fails fast if one is absent. The
 * references are final, so one instance stays tied to one inflated view tree.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAffinityApplyResultBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; in a bound instance it is the same object as clMatch.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clMatch;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final TextView tvAffinityRelationBg;

  @NonNull
  public final TextView tvGotoCheck;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;

  private DialogAffinityApplyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clMatch, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivRefuse, @NonNull SVGAImageView svg,
      @NonNull TextView tvAffinityRelationBg, @NonNull TextView tvGotoCheck,
      @NonNull TextView tvHint, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animView = animView;
    this.clBg = clBg;
    this.clMatch = clMatch;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivRefuse = ivRefuse;
    this.svg = svg;
    this.tvAffinityRelationBg = tvAffinityRelationBg;
    this.tvGotoCheck = tvGotoCheck;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_affinity_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id. When a view is missing, the break jumps past
    // the return with id still naming that view, and the exception after the block reports it.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // clMatch is not looked up because it is the root view itself, cast directly. The root must
      // therefore be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout clMatch = (ConstraintLayout) rootView;

      id = R.id.head_left;
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.tv_affinity_relation_bg;
      TextView tvAffinityRelationBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityRelationBg == null) {
        break missingId;
      }

      id = R.id.tv_goto_check;
      TextView tvGotoCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCheck == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as clMatch, so both fields refer to the
      // same object.
      return new DialogAffinityApplyResultBinding((ConstraintLayout) rootView, animView, clBg,
          clMatch, headLeft, headRight, ivRefuse, svg, tvAffinityRelationBg, tvGotoCheck, tvHint,
          tvTips);
    }
    // Reached only through a break. It turns the numeric id of the missing view into its full
    // resource name for the message, so a layout lacking the tv_tips child fails with a message
    // ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
