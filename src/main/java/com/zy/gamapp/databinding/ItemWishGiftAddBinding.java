/*
 * Wraps the item_wish_gift_add layout in typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up the flAdd and tvAddTitle children and throws if either is
 * absent, so callers reach both views without repeated id lookups.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWishGiftAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final TextView tvAddTitle;

  private ItemWishGiftAddBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Passing false
    // keeps inflate returning this layout's root, which bind needs, rather than the parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_wish_gift_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view that was not found, and
    // the exception below reports that view.
    missingId: {
      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, R.id.flAdd);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, R.id.tvAddTitle);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new ItemWishGiftAddBinding((ConstraintLayout) rootView, flAdd, tvAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
