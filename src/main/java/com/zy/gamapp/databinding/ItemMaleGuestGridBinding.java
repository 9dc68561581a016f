/*
 * Binds the item_male_guest_grid layout, a ConstraintLayout root holding two ImageViews and a
 * nickname TextView. Both inflate methods finish by calling bind, which checks each child before
 * it constructs the binding.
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

public final class ItemMaleGuestGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView headImg;

  /**
   * Refers to the same object as rootView, because bind sets it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView nicknameTv;

  private ItemMaleGuestGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull ImageView headImg,
      @NonNull ConstraintLayout itemView, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.headImg = headImg;
    this.itemView = itemView;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaleGuestGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the result is the layout root, then adds it to parent by
   * hand when asked; that case needs parent to be non-null.
   */
  @NonNull
  public static ItemMaleGuestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_male_guest_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaleGuestGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // itemView is taken from the root by a cast instead of a lookup, because findChildViewById
      // searches only below rootView and would never return the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      return new ItemMaleGuestGridBinding((ConstraintLayout) rootView, checkImg, headImg, itemView,
          nicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
