/*
 * Declares typed view references for the dialog_watch_guide layout and static factories that
 * inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, so the data binding library returns the concrete binding class for the layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LiveWatchGuideDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKnow;

  /**
   * The fields are final and set once here; subclasses must pass views in the order container,
   * ivIcon, ivKnow.
   */
  public LiveWatchGuideDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivIcon, ImageView ivKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivKnow = ivKnow;
  }

  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return ViewDataBinding.<LiveWatchGuideDataBinding>inflateInternal(inflater, R.layout.dialog_watch_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters applied.
    return ViewDataBinding.<LiveWatchGuideDataBinding>inflateInternal(inflater, R.layout.dialog_watch_guide, null, false, component);
  }

  public static LiveWatchGuideDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveWatchGuideDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_watch_guide layout for the cast to this type to
    // succeed.
    return (LiveWatchGuideDataBinding)bind(component, view, R.layout.dialog_watch_guide);
  }
}
