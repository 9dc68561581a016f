/*
 * Gives typed access to the children of the view_config_pay_gift_item layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * six required children by id and either wraps them in an instance or throws, naming the first one
 * it could not find. bind can also be called on a tree inflated elsewhere.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewConfigPayGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftCard;

  @NonNull
  public final ShapeableImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftCorner;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ImageView tvGiftTag;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ViewConfigPayGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftCard, @NonNull ShapeableImageView ivGiftBg,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftCorner, @NonNull TextView tvGiftName,
      @NonNull ImageView tvGiftTag) {
    this.rootView = rootView;
    this.flGiftCard = flGiftCard;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCorner = tvGiftCorner;
    this.tvGiftName = tvGiftName;
    this.tvGiftTag = tvGiftTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // which is what bind needs. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_config_pay_gift_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.flGiftCard;
      FrameLayout flGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (flGiftCard == null) {
        break missingId;
      }

      id = R.id.ivGiftBg;
      ShapeableImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftCorner;
      TextView tvGiftCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCorner == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      ImageView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewConfigPayGiftItemBinding((ConstraintLayout) rootView, flGiftCard, ivGiftBg,
          ivGiftIcon, tvGiftCorner, tvGiftName, tvGiftTag);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, if
    // tvGiftName is absent, the four earlier lookups succeed, tvGiftTag is never checked, and the
    // message ends with tvGiftName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
