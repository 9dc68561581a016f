/*
 * Binds the item_live_donor layout, a ConstraintLayout root with two ImageViews, a RadiusTextView
 * and two TextViews, to typed fields. inflate creates the view tree and hands it to bind, and bind
 * resolves the five children in declared order and fails fast on the first missing one. Fields are
 * final and set once in the private constructor, so a binding always refers to the views it was
 * built from.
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

public final class ItemLiveDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemLiveDonorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuard,
      @NonNull ImageView ivHead, @NonNull RadiusTextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivGuard = ivGuard;
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but the real parent gives the root the parent's layout params.
    // Attaching, when asked, is a separate addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDonorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Example: if ivGuard and ivHead are found but tvAge is not, id equals R.id.tvAge at the
    // break, so the message names that ID and tvName and tvRank are skipped.
    missingId: {
      id = R.id.ivGuard;
      ImageView ivGuard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAge;
      // The cast throws ClassCastException if the view with this ID is not a RadiusTextView.
      RadiusTextView tvAge = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemLiveDonorBinding((ConstraintLayout) rootView, ivGuard, ivHead, tvAge, tvName,
          tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
