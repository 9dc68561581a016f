/*
 * Typed entry point for R.layout.activity_cover_video_layout, whose binding exposes no views. The
 * inflate and bind factories resolve the layout through ViewDataBinding, and the overloads without
 * a component substitute DataBindingUtil's default. The concrete subclass reaches ViewDataBinding
 * through the protected constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_cover_video_layout; CoverVideoDataBindingImpl supplies the views.
 */
public abstract class CoverVideoDataBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields to fill.
   */
  protected CoverVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverVideoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<CoverVideoDataBinding>inflateInternal(inflater, R.layout.activity_cover_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverVideoDataBinding>inflateInternal(inflater, R.layout.activity_cover_video_layout, null, false, component);
  }

  @Deprecated
  public static CoverVideoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id lets ViewDataBinding choose the concrete class before
    // the cast.
    return (CoverVideoDataBinding)bind(component, view, R.layout.activity_cover_video_layout);
  }
}
