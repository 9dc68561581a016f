/*
 * Binds item_love_story: a ConstraintLayout root with twelve required children, five TextViews,
 * six ImageViews and one FrameLayout. inflate builds the tree and delegates to bind. bind looks up
 * each child in the order the fields are declared and passes them all to the private constructor.
 * bind throws at the first id it cannot resolve, so at most one missing child is reported per
 * call.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoveStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditingTv;

  @NonNull
  public final TextView fromNameTv;

  @NonNull
  public final ImageView headFromIv;

  @NonNull
  public final ImageView headToIv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView loveIv;

  @NonNull
  public final TextView loveTv;

  /**
   * A container bound as FrameLayout, not as an ImageView or TextView like the other children.
   */
  @NonNull
  public final FrameLayout maskFl;

  @NonNull
  public final ImageView noPassIv;

  @NonNull
  public final TextView toNameTv;

  @NonNull
  public final ImageView wishesIv;

  @NonNull
  public final TextView wishesNumTv;

  /**
   * The argument order must match the lookup order in bind. Swapping two same-typed arguments,
   * such as fromNameTv and toNameTv, would still compile but bind the wrong views.
   */
  private ItemLoveStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auditingTv,
      @NonNull TextView fromNameTv, @NonNull ImageView headFromIv, @NonNull ImageView headToIv,
      @NonNull ImageView ivLabel, @NonNull ImageView loveIv, @NonNull TextView loveTv,
      @NonNull FrameLayout maskFl, @NonNull ImageView noPassIv, @NonNull TextView toNameTv,
      @NonNull ImageView wishesIv, @NonNull TextView wishesNumTv) {
    this.rootView = rootView;
    this.auditingTv = auditingTv;
    this.fromNameTv = fromNameTv;
    this.headFromIv = headFromIv;
    this.headToIv = headToIv;
    this.ivLabel = ivLabel;
    this.loveIv = loveIv;
    this.loveTv = loveTv;
    this.maskFl = maskFl;
    this.noPassIv = noPassIv;
    this.toNameTv = toNameTv;
    this.wishesIv = wishesIv;
    this.wishesNumTv = wishesNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins the parent only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks here to the error path, keeping in id the id that was not found.
    missingId: {
      id = R.id.auditing_tv;
      TextView auditingTv = ViewBindings.findChildViewById(rootView, id);
      if (auditingTv == null) {
        break missingId;
      }

      id = R.id.from_name_tv;
      TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = R.id.head_from_iv;
      ImageView headFromIv = ViewBindings.findChildViewById(rootView, id);
      if (headFromIv == null) {
        break missingId;
      }

      id = R.id.head_to_iv;
      ImageView headToIv = ViewBindings.findChildViewById(rootView, id);
      if (headToIv == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.love_iv;
      ImageView loveIv = ViewBindings.findChildViewById(rootView, id);
      if (loveIv == null) {
        break missingId;
      }

      id = R.id.love_tv;
      TextView loveTv = ViewBindings.findChildViewById(rootView, id);
      if (loveTv == null) {
        break missingId;
      }

      id = R.id.mask_fl;
      // A view under mask_fl that is not a FrameLayout throws ClassCastException at this
      // assignment.
      FrameLayout maskFl = ViewBindings.findChildViewById(rootView, id);
      if (maskFl == null) {
        break missingId;
      }

      id = R.id.no_pass_iv;
      ImageView noPassIv = ViewBindings.findChildViewById(rootView, id);
      if (noPassIv == null) {
        break missingId;
      }

      id = R.id.to_name_tv;
      TextView toNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameTv == null) {
        break missingId;
      }

      id = R.id.wishes_iv;
      ImageView wishesIv = ViewBindings.findChildViewById(rootView, id);
      if (wishesIv == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twelve children were found.
      id = R.id.wishes_num_tv;
      TextView wishesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wishesNumTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLoveStoryBinding((ConstraintLayout) rootView, auditingTv, fromNameTv,
          headFromIv, headToIv, ivLabel, loveIv, loveTv, maskFl, noPassIv, toNameTv, wishesIv,
          wishesNumTv);
    }
    // Example: if head_to_iv and love_tv are both absent, the fourth lookup breaks out first, so
    // only head_to_iv is named. Once it is present, the next bind call reports love_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
