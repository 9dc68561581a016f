/*
 * Declares the binding type for the interview layout, exposes a RecyclerView and two toolbar
 * views, and offers static factories to inflate or bind that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * inflateInternal or the base bind with R.layout.activity_interview, and the views themselves are
 * supplied through the subclass constructor.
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
 * Data-binding class for R.layout.activity_interview; InterViewDataBingingImpl supplies the views.
 */
public abstract class InterViewDataBinging extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView interviewRcv;

  @NonNull
  public final android.widget.LinearLayout toolbarBackAll;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Views arrive in the order interviewRcv, toolbarBackAll, toolbarTitle, so callers must pass
   * them in that order.
   */
  protected InterViewDataBinging(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView interviewRcv,
      android.widget.LinearLayout toolbarBackAll,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interviewRcv = interviewRcv;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the tree is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterViewDataBinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InterViewDataBinging>inflateInternal(inflater, R.layout.activity_interview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<InterViewDataBinging>inflateInternal(inflater, R.layout.activity_interview, null, false, component);
  }

  @Deprecated
  public static InterViewDataBinging bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_interview.
    return (InterViewDataBinging)bind(component, view, R.layout.activity_interview);
  }
}
