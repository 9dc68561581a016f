/*
 * Declares typed references to the seven id-bearing views of the task-pick dialog layout: two
 * ImageViews, four TextViews and a RadiusTextView. It also provides the static factories for that
 * layout. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_live_task_pick, while bind attaches to a view tree inflated elsewhere. A
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.zy.gamapp;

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
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class LiveTaskPickDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final RadiusTextView textView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are in field-name order and each view is stored exactly as given, so the caller
   * must match every view to its parameter.
   */
  public LiveTaskPickDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView getBtn, ImageView iconIv, TextView rewardTv, TextView summaryTv,
      RadiusTextView textView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.getBtn = getBtn;
    this.iconIv = iconIv;
    this.rewardTv = rewardTv;
    this.summaryTv = summaryTv;
    this.textView = textView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root. With false, root, if non-null, is
    // used only for layout parameters.
    return ViewDataBinding.<LiveTaskPickDataBinding>inflateInternal(inflater, R.layout.dialog_live_task_pick, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTaskPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<LiveTaskPickDataBinding>inflateInternal(inflater, R.layout.dialog_live_task_pick, null, false, component);
  }

  public static LiveTaskPickDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTaskPickDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of dialog_live_task_pick for this cast to hold.
    return (LiveTaskPickDataBinding)bind(component, view, R.layout.dialog_live_task_pick);
  }
}
