/*
 * Wraps the dialog_guard_bid layout: a ConstraintLayout root with four image views, two plain text
 * views and one RadiusTextView, all held as final fields. inflate builds the tree and hands it to
 * bind, which resolves the seven ids in declaration order. It builds the holder only if every id
 * is present, and otherwise throws naming the first absent one.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGuardBidBinding implements ViewBinding {
  /**
   * The root exposed by getRoot; bind gets it by casting the passed view, never by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  @NonNull
  public final ImageView ivGuardTargetHead;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the project's RadiusTextView, so the view under this id must be that class or a
   * subclass; findChildViewById's generic result is cast on assignment, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final RadiusTextView tvOneClickGuard;

  @NonNull
  public final TextView tvUpValue;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a view.
   */
  private DialogGuardBidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView ivGuardHead, @NonNull ImageView ivGuardTag,
      @NonNull ImageView ivGuardTargetHead, @NonNull TextView tvContent,
      @NonNull RadiusTextView tvOneClickGuard, @NonNull TextView tvUpValue) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardTag = ivGuardTag;
    this.ivGuardTargetHead = ivGuardTargetHead;
    this.tvContent = tvContent;
    this.tvOneClickGuard = tvOneClickGuard;
    this.tvUpValue = tvUpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params, since inflation passes false;
   * attaching happens afterwards through addView when attachToParent is true, which then requires
   * a non-null parent.
   */
  @NonNull
  public static DialogGuardBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guard_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so a break leaves id on the view that failed. For
   * example, if tvContent is absent, the four image lookups pass, id stays R.id.tvContent, and
   * tvOneClickGuard and tvUpValue are never searched.
   */
  @NonNull
  public static DialogGuardBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivGuardHead;
      ImageView ivGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardHead == null) {
        break missingId;
      }

      id = R.id.ivGuardTag;
      ImageView ivGuardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTag == null) {
        break missingId;
      }

      id = R.id.ivGuardTargetHead;
      ImageView ivGuardTargetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTargetHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOneClickGuard;
      RadiusTextView tvOneClickGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickGuard == null) {
        break missingId;
      }

      id = R.id.tvUpValue;
      TextView tvUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpValue == null) {
        break missingId;
      }

      // The root is cast, not searched: a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogGuardBidBinding((ConstraintLayout) rootView, imageView1, ivGuardHead,
          ivGuardTag, ivGuardTargetHead, tvContent, tvOneClickGuard, tvUpValue);
    }
    // Converts the int id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
