/*
 * Wraps the activity_user_video_list layout in a binding that exposes no views as fields, so
 * callers use getRoot() to reach its content. Static overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call inflateInternal or bind
 * with R.layout.activity_user_video_list.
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
 * Data-binding class for R.layout.activity_user_video_list; UserVideoListDataBingImpl supplies the views.
 */
public abstract class UserVideoListDataBing extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views mapped by id; the subclass passes 0
   * for _localFieldCount.
   */
  protected UserVideoListDataBing(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserVideoListDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared by the non-deprecated inflate overloads; attachToRoot true adds the new views to
    // root.
    return ViewDataBinding.<UserVideoListDataBing>inflateInternal(inflater, R.layout.activity_user_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserVideoListDataBing>inflateInternal(inflater, R.layout.activity_user_video_list, null, false, component);
  }

  @Deprecated
  public static UserVideoListDataBing bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or new binding; the cast assumes the view is the root of
    // activity_user_video_list.
    return (UserVideoListDataBing)bind(component, view, R.layout.activity_user_video_list);
  }
}
