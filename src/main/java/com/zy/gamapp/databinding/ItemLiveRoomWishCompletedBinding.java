/*
 * Binds the item_live_room_wish_completed layout: a ConstraintLayout root with three required
 * ImageViews found by id in the order imageView, ivHead, ivIcon. Both inflate overloads end in
 * bind, as does any caller that already holds an inflated view.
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

public final class ItemLiveRoomWishCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private ItemLiveRoomWishCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivHead, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomWishCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form: no parent is supplied, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomWishCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. The root joins the parent only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_wish_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomWishCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the last id
    // tried.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLiveRoomWishCompletedBinding((ConstraintLayout) rootView, imageView, ivHead,
          ivIcon);
    }
    // Example: if only ivHead is absent, the first lookup succeeds, the second breaks out with id
    // equal to R.id.ivHead, and ivIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
