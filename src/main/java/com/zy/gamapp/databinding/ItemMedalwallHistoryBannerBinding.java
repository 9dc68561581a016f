/*
 * Inflates the medal-wall history banner item and keeps typed references to its ConstraintLayout
 * root and its two ImageViews. Both inflate methods end in bind, and bind can also be called on a
 * view inflated elsewhere. bind either finds every child or throws, so a returned binding never
 * holds a null field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalwallHistoryBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMedal;

  private ItemMedalwallHistoryBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.image = image;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalwallHistoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalwallHistoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the addView below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_medalwall_history_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalwallHistoryBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the first child that was not
      // found. For example, if image is found but ivMedal is absent, the message names ivMedal.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      return new ItemMedalwallHistoryBannerBinding((ConstraintLayout) rootView, image, ivMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
