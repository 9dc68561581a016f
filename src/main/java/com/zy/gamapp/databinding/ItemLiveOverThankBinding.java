/*
 * Binds the item_live_over_thank layout, a ConstraintLayout root with two ImageViews, a
 * LinearLayout, two RadiusTextViews and two TextViews, to typed fields. inflate creates the view
 * tree and passes it to bind, and bind looks up the seven children in a fixed order and stops at
 * the first missing one. Two of the IDs are snake_case in the layout, tv_age and tv_level, but
 * appear as the camelCase fields tvAge and tvLevel.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveOverThankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHead;

  /**
   * Holds the child with R.id.layout, which must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemLiveOverThankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHead, @NonNull LinearLayout layout, @NonNull RadiusTextView tvAge,
      @NonNull RadiusTextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.layout = layout;
    this.tvAge = tvAge;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOverThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOverThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params. addView
    // handles attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_over_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOverThankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run ivCheck, ivHead, layout, tv_age, tv_level, tvName, tvValue. For example, if
    // ivCheck through tv_age succeed and tv_level is missing, id is R.id.tv_level when the block
    // is left and tvName and tvValue are not looked up.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      RadiusTextView tvAge = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RadiusTextView tvLevel = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemLiveOverThankBinding((ConstraintLayout) rootView, ivCheck, ivHead, layout,
          tvAge, tvLevel, tvName, tvValue);
    }
    // Resolves the ID recorded at the break to its resource name, for example the tv_level entry,
    // so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
