/*
 * Typed handle for fragment_rich_level that exposes no child views, only the root reachable
 * through ViewDataBinding. Its static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They then call ViewDataBinding
 * with this layout id, which constructs the subclass.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.fragment_rich_level; RichLevelDataBindingImpl supplies the views.
 */
public abstract class RichLevelDataBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so the constructor only forwards to ViewDataBinding.
   */
  protected RichLevelDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into root, attaching the result when attachToRoot is true.
   */
  @NonNull
  public static RichLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with a null parent.
   */
  @NonNull
  public static RichLevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichLevelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RichLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RichLevelDataBinding>inflateInternal(inflater, R.layout.fragment_rich_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RichLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RichLevelDataBinding>inflateInternal(inflater, R.layout.fragment_rich_level, null, false, component);
  }

  @Deprecated
  public static RichLevelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_rich_level.
    return (RichLevelDataBinding)bind(component, view, R.layout.fragment_rich_level);
  }
}
