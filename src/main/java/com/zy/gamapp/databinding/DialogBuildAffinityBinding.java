/*
 * Binds the build-affinity dialog layout to twenty-four typed child views under a ConstraintLayout
 * root. These are a nested ConstraintLayout, two avatar panels, five image views, a RecyclerView,
 * eight numbered affinity labels and seven other text views. Callers either use inflate, which
 * loads the layout and delegates to bind, or call bind directly on a view already inflated from
 * this layout. bind resolves the children one at a time in a fixed order and stops at the first
 * one missing, so no instance is ever built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuildAffinityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's children, so it is a separate view from rootView, which is the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBuildAffinity;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPushInvite;

  @NonNull
  public final RecyclerView rvKeepsakeList;

  /**
   * The eight affinity labels are separate fields with ids tv_affinity_1 to tv_affinity_8. There
   * is no array, so code that walks them must name each one.
   */
  @NonNull
  public final TextView tvAffinity1;

  @NonNull
  public final TextView tvAffinity2;

  @NonNull
  public final TextView tvAffinity3;

  @NonNull
  public final TextView tvAffinity4;

  @NonNull
  public final TextView tvAffinity5;

  @NonNull
  public final TextView tvAffinity6;

  @NonNull
  public final TextView tvAffinity7;

  @NonNull
  public final TextView tvAffinity8;

  @NonNull
  public final TextView tvBuildAffinity;

  @NonNull
  public final TextView tvLeftNickname;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvRightNickname;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind calls it, and only after every argument has passed its null check. This
   * keeps the NonNull marks true for each field.
   */
  private DialogBuildAffinityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuildAffinity, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivBottomBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivFourStar, @NonNull ImageView ivGift, @NonNull ImageView ivPushInvite,
      @NonNull RecyclerView rvKeepsakeList, @NonNull TextView tvAffinity1,
      @NonNull TextView tvAffinity2, @NonNull TextView tvAffinity3, @NonNull TextView tvAffinity4,
      @NonNull TextView tvAffinity5, @NonNull TextView tvAffinity6, @NonNull TextView tvAffinity7,
      @NonNull TextView tvAffinity8, @NonNull TextView tvBuildAffinity,
      @NonNull TextView tvLeftNickname, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvRightNickname,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBuildAffinity = clBuildAffinity;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivBottomBg = ivBottomBg;
    this.ivClose = ivClose;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivPushInvite = ivPushInvite;
    this.rvKeepsakeList = rvKeepsakeList;
    this.tvAffinity1 = tvAffinity1;
    this.tvAffinity2 = tvAffinity2;
    this.tvAffinity3 = tvAffinity3;
    this.tvAffinity4 = tvAffinity4;
    this.tvAffinity5 = tvAffinity5;
    this.tvAffinity6 = tvAffinity6;
    this.tvAffinity7 = tvAffinity7;
    this.tvAffinity8 = tvAffinity8;
    this.tvBuildAffinity = tvBuildAffinity;
    this.tvLeftNickname = tvLeftNickname;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
    this.tvRightNickname = tvRightNickname;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildAffinityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent and no attach. The caller then places getRoot
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildAffinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, because attaching inside inflate would return
    // the parent rather than the layout root. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_build_affinity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which then receives the root as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildAffinityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id set
    // to the view that was not found.
    missingId: {
      // Lookups run in the same order as the fields, so when two ids are missing the error names
      // the earlier one. For example, if head_right and tv_title are both absent, the message
      // reports head_right.
      id = R.id.cl_build_affinity;
      // findChildViewById returns null when no child carries the id, including when rootView is
      // not a ViewGroup.
      ConstraintLayout clBuildAffinity = ViewBindings.findChildViewById(rootView, id);
      if (clBuildAffinity == null) {
        break missingId;
      }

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

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_push_invite;
      ImageView ivPushInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivPushInvite == null) {
        break missingId;
      }

      id = R.id.rv_keepsake_list;
      // Only located here; nothing in this class sets its adapter or layout manager.
      RecyclerView rvKeepsakeList = ViewBindings.findChildViewById(rootView, id);
      if (rvKeepsakeList == null) {
        break missingId;
      }

      id = R.id.tv_affinity_1;
      TextView tvAffinity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity1 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_2;
      TextView tvAffinity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity2 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_3;
      TextView tvAffinity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity3 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_4;
      TextView tvAffinity4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity4 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_5;
      TextView tvAffinity5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity5 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_6;
      TextView tvAffinity6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity6 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_7;
      TextView tvAffinity7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity7 == null) {
        break missingId;
      }

      id = R.id.tv_affinity_8;
      TextView tvAffinity8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity8 == null) {
        break missingId;
      }

      id = R.id.tv_build_affinity;
      TextView tvBuildAffinity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildAffinity == null) {
        break missingId;
      }

      id = R.id.tv_left_nickname;
      TextView tvLeftNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNickname == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_nickname;
      TextView tvRightNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNickname == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here even though every child was found.
      return new DialogBuildAffinityBinding((ConstraintLayout) rootView, clBuildAffinity, headLeft,
          headRight, ivBottomBg, ivClose, ivFourStar, ivGift, ivPushInvite, rvKeepsakeList,
          tvAffinity1, tvAffinity2, tvAffinity3, tvAffinity4, tvAffinity5, tvAffinity6, tvAffinity7,
          tvAffinity8, tvBuildAffinity, tvLeftNickname, tvRelation, tvRelationTitle,
          tvRightNickname, tvSubtitle, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing any of the twenty-four views fails at
    // bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
