/*
 * Declares the view holder for the dialog_only_image layout, exposing its two ImageViews, closeIv
 * and image. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads go through ViewDataBinding.bind; both use the default component when none
 * is passed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class OnlyImageDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses pass views by position, so the order closeIv then image must match the caller;
   * swapping the two ImageView arguments would still compile but bind the wrong views.
   */
  public OnlyImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.image = image;
  }

  @NonNull
  public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned binding is cast to this type by
    // the generic parameter.
    return ViewDataBinding.<OnlyImageDataBinding>inflateInternal(inflater, R.layout.dialog_only_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlyImageDataBinding>inflateInternal(inflater, R.layout.dialog_only_image, null, false, component);
  }

  public static OnlyImageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlyImageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was not inflated from dialog_only_image.
    return (OnlyImageDataBinding)bind(component, view, R.layout.dialog_only_image);
  }
}
