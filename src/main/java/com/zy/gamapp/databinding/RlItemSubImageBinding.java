/*
 * Wraps a layout whose root is a single ShapeableImageView and exposes that same view as both
 * getRoot() and rlImgView. inflate builds the view and hands it to bind, which needs no child
 * lookup.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class RlItemSubImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView rlImgView;

  /**
   * Both arguments are the same object, as bind shows.
   */
  private RlItemSubImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView rlImgView) {
    this.rootView = rootView;
    this.rlImgView = rlImgView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RlItemSubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemSubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rl_item_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemSubImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlImgView is the root itself, not a child, so any root that is not a ShapeableImageView
    // fails here with ClassCastException.
    ShapeableImageView rlImgView = (ShapeableImageView) rootView;

    return new RlItemSubImageBinding((ShapeableImageView) rootView, rlImgView);
  }
}
