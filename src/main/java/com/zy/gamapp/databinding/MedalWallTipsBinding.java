/*
 * Typed access to the views of dialog_medal_wall_tip. The inflate overloads and the bind overloads
 * route through the data binding library to MedalWallTipsBindingImpl. That class passes the seven
 * views into this constructor, which stores them in final fields. Callers then set images and text
 * on those fields directly.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MedalWallTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClaimText;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Stores the views as given. With four image-like and two text parameters in a row, a subclass
   * passing them out of order would still compile but wire the wrong views.
   */
  public MedalWallTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView image1, ShapeableImageView image2, ImageView ivClose,
      TextView tvClaimText, TextView tvDescribe, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.ivClose = ivClose;
    this.tvClaimText = tvClaimText;
    this.tvDescribe = tvDescribe;
    this.view1 = view1;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MedalWallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static MedalWallTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalWallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource to dialog_medal_wall_tip for every inflate path.
    return ViewDataBinding.<MedalWallTipsBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalWallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedalWallTipsBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_tip, null, false, component);
  }

  public static MedalWallTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalWallTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so the view must have been inflated from dialog_medal_wall_tip.
    return (MedalWallTipsBinding)bind(component, view, R.layout.dialog_medal_wall_tip);
  }
}
