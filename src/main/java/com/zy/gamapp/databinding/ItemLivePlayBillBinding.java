/*
 * Binds the item_live_play_bill layout, whose ConstraintLayout root holds two ImageViews, a
 * LinearLayout and three TextViews, to typed fields. Inflation and binding are split: inflate
 * produces the root and bind finds the six children by ID, throwing on the first one that is
 * absent. getRoot returns the same ConstraintLayout that bind received.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLivePlayBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvValue;

  private ItemLivePlayBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivSelect, @NonNull LinearLayout layout, @NonNull TextView tvName,
      @NonNull TextView tvSort, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. When attachToParent is true,
    // addView attaches it instead, so parent cannot be null then.
    View root = inflater.inflate(R.layout.item_live_play_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlayBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The checks run in the order ivGift, ivSelect, layout, tvName, tvSort, tvValue. For example,
    // with ivSelect absent, id equals R.id.ivSelect at the break and the remaining four lookups
    // never run.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout;
      // A ClassCastException, not the missing-view exception, results if the view with R.id.layout
      // exists but is not a LinearLayout.
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and the cast needs the root to be a
      // ConstraintLayout.
      return new ItemLivePlayBillBinding((ConstraintLayout) rootView, ivGift, ivSelect, layout,
          tvName, tvSort, tvValue);
    }
    // The resource name of the failing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
