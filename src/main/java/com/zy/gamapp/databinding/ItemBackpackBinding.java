/*
 * Gives typed access to the item_backpack layout, whose RelativeLayout root contains an ImageView,
 * a ConstraintLayout and four TextViews. Code gets a holder through inflate, which builds the tree
 * from the layout resource and then calls bind, or through bind on an existing root. bind looks up
 * the six children by id in field order and returns a holder only when every one is present. The
 * first absent id ends the search and is reported in a NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackpackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropsIcon;

  @NonNull
  public final ConstraintLayout llSelect;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsNumber;

  @NonNull
  public final TextView tvPropsValue;

  /**
   * Private, so a holder can only come from bind, after every reference has been checked for null.
   */
  private ItemBackpackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPropsIcon,
      @NonNull ConstraintLayout llSelect, @NonNull TextView tvExpired,
      @NonNull TextView tvPropsName, @NonNull TextView tvPropsNumber,
      @NonNull TextView tvPropsValue) {
    this.rootView = rootView;
    this.ivPropsIcon = ivPropsIcon;
    this.llSelect = llSelect;
    this.tvExpired = tvExpired;
    this.tvPropsName = tvPropsName;
    this.tvPropsNumber = tvPropsNumber;
    this.tvPropsValue = tvPropsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With a non-null parent, the root still receives layout params
    // suited to that parent's type.
    View root = inflater.inflate(R.layout.item_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If, say, tvExpired is missing, the break happens with id equal to R.id.tvExpired, and the
    // lookups for the name, number and value texts are never run.
    missingId: {
      id = R.id.ivPropsIcon;
      ImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, R.id.ivPropsIcon);
      if (ivPropsIcon == null) {
        break missingId;
      }

      id = R.id.llSelect;
      ConstraintLayout llSelect = ViewBindings.findChildViewById(rootView, R.id.llSelect);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, R.id.tvExpired);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, R.id.tvPropsName);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsNumber;
      TextView tvPropsNumber = ViewBindings.findChildViewById(rootView, R.id.tvPropsNumber);
      if (tvPropsNumber == null) {
        break missingId;
      }

      id = R.id.tvPropsValue;
      TextView tvPropsValue = ViewBindings.findChildViewById(rootView, R.id.tvPropsValue);
      if (tvPropsValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBackpackBinding((RelativeLayout) rootView, ivPropsIcon, llSelect, tvExpired,
          tvPropsName, tvPropsNumber, tvPropsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
