/*
 * Binds the recommended-dynamic item layout. inflate produces the view tree, and bind reuses the
 * root as clView and then requires five children before building the holder. The first child
 * absent from the tree aborts binding with a NullPointerException that names its id.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_recommend_dynamic.xml layout file.
 */
public final class ItemRecommendDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind casts the root once and
   * passes it for both.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemRecommendDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivHead, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivType, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below does the attaching.
    // attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_recommend_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failed view. For example, a
    // missing tv_msg is reported even though the three image lookups succeeded.
    missingId: {
      // The root is taken directly instead of searched for, because findChildViewById looks only
      // below rootView. A root of another type fails here with ClassCastException before any child
      // lookup runs.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecommendDynamicBinding((ConstraintLayout) rootView, clView, ivHead, ivImage,
          ivType, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
