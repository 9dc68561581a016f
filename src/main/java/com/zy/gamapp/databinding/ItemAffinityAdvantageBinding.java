/*
 * Wraps an item layout with four ImageViews and a TextView under a ConstraintLayout root. Either
 * inflate overload inflates without attaching, optionally adds the root to the parent, and passes
 * it to bind. bind looks up the five children in a fixed order and fails on the first one that is
 * absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAffinityAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvantage1;

  @NonNull
  public final ImageView ivAdvantage2;

  @NonNull
  public final ImageView ivAdvantage3;

  @NonNull
  public final ImageView ivAdvantage4;

  @NonNull
  public final TextView tvAdvantage;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ItemAffinityAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvantage1, @NonNull ImageView ivAdvantage2,
      @NonNull ImageView ivAdvantage3, @NonNull ImageView ivAdvantage4,
      @NonNull TextView tvAdvantage) {
    this.rootView = rootView;
    this.ivAdvantage1 = ivAdvantage1;
    this.ivAdvantage2 = ivAdvantage2;
    this.ivAdvantage3 = ivAdvantage3;
    this.ivAdvantage4 = ivAdvantage4;
    this.tvAdvantage = tvAdvantage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_affinity_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityAdvantageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if iv_advantage_1 and iv_advantage_2 exist but
      // iv_advantage_3 does not, id is left as iv_advantage_3 and the last two views are never
      // searched.
      id = R.id.iv_advantage_1;
      ImageView ivAdvantage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage1 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_2;
      ImageView ivAdvantage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage2 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_3;
      ImageView ivAdvantage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage3 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_4;
      ImageView ivAdvantage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage4 == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantage == null) {
        break missingId;
      }

      // Each view passed here was checked non-null above, which keeps the @NonNull fields true.
      return new ItemAffinityAdvantageBinding((ConstraintLayout) rootView, ivAdvantage1,
          ivAdvantage2, ivAdvantage3, ivAdvantage4, tvAdvantage);
    }
    // The thrown NullPointerException names the missing view by its full resource name, not its
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
