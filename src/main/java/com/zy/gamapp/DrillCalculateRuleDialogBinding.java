/*
 * Exposes the close ImageView of R.layout.dialog_drill_privilege_calculate_rule, with static
 * factories that inflate that layout or attach to an already inflated view. Each non-deprecated
 * inflate or bind overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * matching deprecated overload. That overload calls inflateInternal or ViewDataBinding.bind with
 * the layout id, so every path ends in one of those two library calls.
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
 * Data-binding class for R.layout.dialog_drill_privilege_calculate_rule; DrillCalculateRuleDialogBindingImpl supplies the views.
 */
public abstract class DrillCalculateRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  protected DrillCalculateRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    // _localFieldCount sizes the parent's table of observed fields;
    // DrillCalculateRuleDialogBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DrillCalculateRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrillCalculateRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrillCalculateRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrillCalculateRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DrillCalculateRuleDialogBinding>inflateInternal(inflater, R.layout.dialog_drill_privilege_calculate_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrillCalculateRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and the caller adds it
    // to a container itself.
    return ViewDataBinding.<DrillCalculateRuleDialogBinding>inflateInternal(inflater, R.layout.dialog_drill_privilege_calculate_rule, null, false, component);
  }

  @Deprecated
  public static DrillCalculateRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one; the cast holds only for a view from dialog_drill_privilege_calculate_rule.
    return (DrillCalculateRuleDialogBinding)bind(component, view, R.layout.dialog_drill_privilege_calculate_rule);
  }
}
