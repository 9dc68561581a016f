/*
 * Gives typed access to the views of the dialog_relation_space layout. Either inflate variant
 * builds the view tree and passes its root to bind, which looks up all seventeen child views by id
 * before any binding object exists. The result stores each view in a final field, and getRoot
 * returns the ConstraintLayout that the caller attaches or displays. If any child is not found,
 * bind throws instead of returning a partly filled binding, so every field of a returned instance
 * refers to a real view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per child view; instances only come from bind, because the constructor is
 * private.
 */
public final class DialogRelationSpaceBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTogetherTime;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlaymateUpgrade;

  @NonNull
  public final ImageView ivRelationOperation;

  @NonNull
  public final ImageView ivSubTabAll;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNotebook;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTogetherTime;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final ViewPager2 vp2RelationSpace;

  private DialogRelationSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTogetherTime, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlaymateUpgrade, @NonNull ImageView ivRelationOperation,
      @NonNull ImageView ivSubTabAll, @NonNull ImageView ivTabSelect,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNotebook,
      @NonNull TextView tvProgressText, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvTask, @NonNull TextView tvTogetherTime,
      @NonNull TextView tvUpgradeTips, @NonNull ViewPager2 vp2RelationSpace) {
    this.rootView = rootView;
    this.clTogetherTime = clTogetherTime;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivPlaymateUpgrade = ivPlaymateUpgrade;
    this.ivRelationOperation = ivRelationOperation;
    this.ivSubTabAll = ivSubTabAll;
    this.ivTabSelect = ivTabSelect;
    this.progressBar = progressBar;
    this.tvNotebook = tvNotebook;
    this.tvProgressText = tvProgressText;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
    this.tvTask = tvTask;
    this.tvTogetherTime = tvTogetherTime;
    this.tvUpgradeTips = tvUpgradeTips;
    this.vp2RelationSpace = vp2RelationSpace;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the caller can add it to a dialog or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static DialogRelationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params are resolved, and never attaches here; attaching is
    // done below, so when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_relation_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path is taken, the view lookup and validation happen in bind.
    return bind(root);
  }

  @NonNull
  public static DialogRelationSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block; the code after it is reached only on
    // failure, with id still holding the id that was not found.
    missingId: {
      id = R.id.cl_together_time;
      // Searches only the direct children of rootView; a view nested deeper in the tree returns
      // null here.
      ConstraintLayout clTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (clTogetherTime == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_playmate_upgrade;
      ImageView ivPlaymateUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaymateUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_relation_operation;
      ImageView ivRelationOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationOperation == null) {
        break missingId;
      }

      id = R.id.iv_sub_tab_all;
      ImageView ivSubTabAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTabAll == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_notebook;
      TextView tvNotebook = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebook == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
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

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_together_time;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.vp2_relation_space;
      ViewPager2 vp2RelationSpace = ViewBindings.findChildViewById(rootView, id);
      if (vp2RelationSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new DialogRelationSpaceBinding((ConstraintLayout) rootView, clTogetherTime, headLeft,
          headRight, ivClose, ivPlaymateUpgrade, ivRelationOperation, ivSubTabAll, ivTabSelect,
          progressBar, tvNotebook, tvProgressText, tvRelation, tvRelationTitle, tvTask,
          tvTogetherTime, tvUpgradeTips, vp2RelationSpace);
    }
    // The lookups run in a fixed order, so for example if cl_together_time exists but head_left
    // does not, id holds R.id.head_left and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
