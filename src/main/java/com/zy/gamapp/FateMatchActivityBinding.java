/*
 * Exposes the parts of R.layout.activity_fate_match: a nested ToolBarBinding for the toolbar, a
 * status TextView and two button TextViews. It also offers static factories that inflate the
 * layout or bind an existing view. Non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which call inflateInternal
 * or ViewDataBinding.bind with the layout id. FateMatchActivityBindingImpl builds the instances,
 * binding the toolbar view with ToolBarBinding.bind before calling this constructor.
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
 * Data-binding class for R.layout.activity_fate_match; FateMatchActivityBindingImpl supplies the views.
 */
public abstract class FateMatchActivityBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view; reach the toolbar's own views through it.
   * FateMatchActivityBindingImpl passes null here when the layout has no view with id toolBar.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding toolBar;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnCancel;

  protected FateMatchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zy.gamapp.databinding.ToolBarBinding toolBar, android.widget.TextView tvStatus,
      android.widget.TextView btnConfirm, android.widget.TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvStatus = tvStatus;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateMatchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, and only this one can attach the
    // view to a parent.
    return ViewDataBinding.<FateMatchActivityBinding>inflateInternal(inflater, R.layout.activity_fate_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateMatchActivityBinding>inflateInternal(inflater, R.layout.activity_fate_match, null, false, component);
  }

  @Deprecated
  public static FateMatchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateMatchActivityBinding)bind(component, view, R.layout.activity_fate_match);
  }
}
