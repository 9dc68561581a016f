/*
 * Binds item_live_room_wish_set, whose FrameLayout root holds one required ImageView; the root
 * itself is also exposed as layoutSet. bind looks up only the ImageView by id, so that child is
 * the only one whose absence makes it throw.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveRoomWishSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSetIcon;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout layoutSet;

  private ItemLiveRoomWishSetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSetIcon,
      @NonNull FrameLayout layoutSet) {
    this.rootView = rootView;
    this.ivSetIcon = ivSetIcon;
    this.layoutSet = layoutSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_wish_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding bind(@NonNull View rootView) {
    // The root itself doubles as the layoutSet view.
    int id;
    missingId: {
      id = R.id.ivSetIcon;
      // The only id lookup in this binding.
      ImageView ivSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSetIcon == null) {
        break missingId;
      }

      // This cast runs only after the lookup succeeded. A root of another type throws
      // ClassCastException here rather than reporting a missing id.
      FrameLayout layoutSet = (FrameLayout) rootView;

      return new ItemLiveRoomWishSetBinding((FrameLayout) rootView, ivSetIcon, layoutSet);
    }
    // Reached only when ivSetIcon is missing, so id here is always R.id.ivSetIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
